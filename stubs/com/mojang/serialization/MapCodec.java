// Stand-in for Mojang DataFixerUpper's MapCodec (not served by any registry here). Blocks hand one out
// from getCodec; nothing here encodes or decodes, so this stand-in is only the type.
package com.mojang.serialization;

public class MapCodec<A> {
}
