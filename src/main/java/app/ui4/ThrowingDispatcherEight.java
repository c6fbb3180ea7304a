/*
 * An ObjectEncoder whose a throws the result of HashUtils.unsupported for any object. Loading the
 * class registers ThrowingType descriptions nested two deep, tagged 1 innermost and then 2.
 */
package app.ui4;

import helpers.HashUtils;

public final class ThrowingDispatcherEight implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingDispatcherEight INSTANCE = new ThrowingDispatcherEight();

    static {
        Class<ThrowingType> aClass = ThrowingType.class;
        HashUtils.register(HashUtils.describe(ThrowingType.class, HashUtils.tag(HashUtils.describe(aClass, new ThrowingTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }
}
