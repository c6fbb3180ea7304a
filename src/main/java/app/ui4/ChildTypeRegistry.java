/*
 * Registers with HashUtils, once at class load, a FailureHandler(1) bound to FailureType, wrapped
 * with tag 2 and bound again; every encode call throws.
 */
package app.ui4;

import app.util.HashUtils;

public final class ChildTypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
    public static final ChildTypeRegistry INSTANCE = new ChildTypeRegistry();

    static {
        HashUtils.register(HashUtils.withType(FailureType.class, HashUtils.wrap(HashUtils.withType(FailureType.class, new FailureHandler(1)), 2)));
    }

    @Override
    public final void a(Object key, Object expected) {
        throw HashUtils.throwFor(key);
    }
}
