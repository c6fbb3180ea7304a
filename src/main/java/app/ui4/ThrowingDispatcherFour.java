/*
 * An ObjectEncoder whose a throws the result of HashUtils.unsupported for any object. Class
 * loading registers one ThrowingType description with ThrowingTag 1.
 */
package app.ui4;

import helpers.HashUtils;

public final class ThrowingDispatcherFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingDispatcherFour INSTANCE = new ThrowingDispatcherFour();

    static {
        HashUtils.register(HashUtils.describe(ThrowingType.class, new ThrowingTag(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }
}
