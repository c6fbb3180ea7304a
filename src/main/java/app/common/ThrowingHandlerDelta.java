/*
 * Shared ObjectEncoder singleton whose a method always throws the result of
 * HashUtils.failCast(value). Class loading hands HashUtils.build seven nested withProperty calls
 * on d_2.class, innermost new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerDelta implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Initialized before the static block runs, because static initializers run in the order
     * written.
     */
    public static final ThrowingHandlerDelta INSTANCE = new ThrowingHandlerDelta();

    static {
        // Chains one property per tag, tags 1 to 7
        HashUtils.build(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class, new a_2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
