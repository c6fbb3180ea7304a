/*
 * Shared ObjectEncoder singleton whose a method always throws what HashUtils.failCast makes from
 * the value. Loading the class passes HashUtils.build six nested withProperty calls on d_2.class,
 * seeded with new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerAlpha implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Set before the static block runs, since Java runs static initializers in source order.
     */
    public static final ThrowingHandlerAlpha INSTANCE = new ThrowingHandlerAlpha();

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
