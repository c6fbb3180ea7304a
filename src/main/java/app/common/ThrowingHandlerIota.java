/*
 * Singleton ObjectEncoder: a always throws what HashUtils.failCast returns for the value, and
 * class loading passes HashUtils.build three nested d_2.class properties seeded by new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerIota implements com.google.firebase.encoders.ObjectEncoder {

    public static final ThrowingHandlerIota INSTANCE = new ThrowingHandlerIota();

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
