/*
 * Registers with HashUtils, when the class loads, a FailureHandler(1) bound to FailureType and
 * then wrapped and rebound four times with tags 2 through 5; every encode call throws.
 */
package app.ui4;

import app.util.HashUtils;

public final class DeepTypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final DeepTypeRegistry INSTANCE = new DeepTypeRegistry();

    static {
        HashUtils.register(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, new FailureHandler(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object key, Object expected) {
        throw HashUtils.throwFor(key);
    }
}
