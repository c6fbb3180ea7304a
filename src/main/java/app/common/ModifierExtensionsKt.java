package app.common;

import app.error2.ButtonContent;

public abstract class ModifierExtensionsKt {
    public static final G0.o_2 clipModifier(G0.o_2 modifier) {
        l8.k.f("<this>", modifier);
        // Chains ButtonContent kind 3 onto modifier and returns the result.
        return G0.a_2.b(modifier, new ButtonContent(3));
    }
}
