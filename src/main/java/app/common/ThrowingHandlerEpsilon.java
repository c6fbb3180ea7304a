/*
 * Shared ObjectEncoder singleton whose a method always throws HashUtils.failCast(value). Class
 * loading builds six nested withProperty calls on d_2.class, starting from new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerEpsilon implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Set before the static block below, as static initializers run in source order.
     */
    public static final ThrowingHandlerEpsilon INSTANCE = new ThrowingHandlerEpsilon();

    static {
        // Chains one property per tag, tags 1 to 6
        HashUtils.build(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class, new a_2(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
