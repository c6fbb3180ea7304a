/*
 * Registers a single FailureHandler(1) bound to FailureType with HashUtils at class load, and
 * throws on every encode call.
 */
package app.ui4;

import app.util.HashUtils;

public final class SimpleTypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final SimpleTypeRegistry INSTANCE = new SimpleTypeRegistry();

    static {
        HashUtils.register(HashUtils.withType(FailureType.class, new FailureHandler(1)));
    }

    @Override
    public final void a(Object key, Object expected) {
        throw HashUtils.throwFor(key);
    }
}
