/*
 * Registers with HashUtils at class load a FailureHandler(1) bound to FailureType, then wrapped
 * and rebound with tags 2 and 3; every encode call throws.
 */
package app.ui4;

import app.util.HashUtils;

public final class NestedTypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final NestedTypeRegistry INSTANCE = new NestedTypeRegistry();

    static {
        HashUtils.register(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, new FailureHandler(1)), 2)), 3)));
    }

    @Override
    public final void a(Object key, Object expected) {
        throw HashUtils.throwFor(key);
    }
}
