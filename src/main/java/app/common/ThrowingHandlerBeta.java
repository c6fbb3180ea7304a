/*
 * Shared ObjectEncoder singleton whose a method always throws HashUtils.failCast(value). Class
 * loading builds five nested withProperty calls on d_2.class around new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerBeta implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Assigned before the static block, which follows it in source order.
     */
    public static final ThrowingHandlerBeta INSTANCE = new ThrowingHandlerBeta();

    static {
        // Chains one property per tag, tags 1 to 5
        HashUtils.build(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class, new a_2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
