/*
 * Singleton ObjectEncoder whose a method always throws HashUtils.failCast(value), never reading
 * target. Loading the class builds three nested withProperty calls on d_2.class from new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerGamma implements com.google.firebase.encoders.ObjectEncoder {

    public static final ThrowingHandlerGamma INSTANCE = new ThrowingHandlerGamma();

    static {
        // Chains one property per tag, tags 1 to 3
        HashUtils.build(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
