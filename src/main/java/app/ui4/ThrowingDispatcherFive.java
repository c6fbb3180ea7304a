/*
 * An ObjectEncoder whose a throws the result of HashUtils.unsupported for any object, so nothing
 * is ever encoded.
 */
package app.ui4;

import helpers.HashUtils;

public final class ThrowingDispatcherFive implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingDispatcherFive INSTANCE = new ThrowingDispatcherFive();

    static {
        Class<ThrowingType> aClass = ThrowingType.class;
        Class<ThrowingType> aClass2 = ThrowingType.class;
        // Class loading registers ThrowingType descriptions nested three deep, tagged 1 innermost,
        // then 2, then 3.
        HashUtils.register(HashUtils.describe(ThrowingType.class, HashUtils.tag(HashUtils.describe(aClass2, HashUtils.tag(HashUtils.describe(aClass, new ThrowingTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }
}
