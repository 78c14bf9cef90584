// Stand-in for Mojang DataFixerUpper's MapCodec (not served by any registry here). Blocks hand one out
// from getCodec; this stand-in keeps only the factory that builds the block from its settings.
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    private final Function<?, A> factory;

    public MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }

    public Function<?, A> factory() {
        return factory;
    }
}
