/*
 * Singleton ObjectEncoder whose a method always throws HashUtils.failCast(value). Class loading
 * builds one withProperty on d_2.class with new a_2(1) and no nextTag.
 */
package app.common;

import app.common.a_2;
import app.common.d_2;
import hashing.HashUtils;

public final class ThrowingHandlerEta implements com.google.firebase.encoders.ObjectEncoder {

    public static final ThrowingHandlerEta INSTANCE = new ThrowingHandlerEta();

    static {
        // A single property with tag 1
        HashUtils.build(HashUtils.withProperty(d_2.class, new a_2(1)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw HashUtils.failCast(value);
    }
}
