/*
 * Singleton ObjectEncoder whose a method always throws HashUtils.failCast(value) and leaves target
 * unread. Class loading builds four nested withProperty calls on d_2.class around new a_2(1).
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerKappa implements com.google.firebase.encoders.ObjectEncoder {

    public static final ThrowingHandlerKappa INSTANCE = new ThrowingHandlerKappa();

    static {
        // Chains one property per tag, tags 1 to 4
        HashUtils.build(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class,
                HashUtils.nextTag(HashUtils.withProperty(d_2.class, new a_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
