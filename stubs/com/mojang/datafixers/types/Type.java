// Stand-in for Mojang DataFixerUpper's Type (not served by any registry here): only named by
// BlockEntityType.Builder.build, which is always handed null.
package com.mojang.datafixers.types;

public interface Type<A> {
}
