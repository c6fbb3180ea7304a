/*
 * An ObjectEncoder whose a throws the result of HashUtils.unsupported for any object, so every
 * call ends in an exception.
 */
package app.ui4;

import helpers.HashUtils;

public final class ThrowingDispatcherOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingDispatcherOne INSTANCE = new ThrowingDispatcherOne();

    static {
        Class<ThrowingType> aClass = ThrowingType.class;
        Class<ThrowingType> aClass2 = ThrowingType.class;
        Class<ThrowingType> aClass3 = ThrowingType.class;
        // Four describe calls on ThrowingType nest innermost-out with tags 1 to 4, and only the
        // outermost result is registered.
        HashUtils.register(HashUtils.describe(ThrowingType.class, HashUtils.tag(HashUtils.describe(aClass3, HashUtils.tag(HashUtils.describe(aClass2, HashUtils.tag(HashUtils.describe(aClass, new ThrowingTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }
}
