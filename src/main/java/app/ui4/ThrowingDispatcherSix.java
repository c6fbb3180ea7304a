/*
 * An ObjectEncoder whose a throws the result of HashUtils.unsupported for any object. Its static
 * block builds the deepest registration in this set of encoders.
 */
package app.ui4;

import helpers.HashUtils;

public final class ThrowingDispatcherSix implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingDispatcherSix INSTANCE = new ThrowingDispatcherSix();

    static {
        Class<ThrowingType> aClass = ThrowingType.class;
        Class<ThrowingType> aClass2 = ThrowingType.class;
        Class<ThrowingType> aClass3 = ThrowingType.class;
        Class<ThrowingType> aClass4 = ThrowingType.class;
        Class<ThrowingType> aClass5 = ThrowingType.class;
        Class<ThrowingType> aClass6 = ThrowingType.class;
        // Seven describe calls on ThrowingType nest innermost-out with tags 1 through 7, and only
        // the outermost result is registered. The six local class variables all hold
        // ThrowingType.class.
        HashUtils.register(HashUtils.describe(ThrowingType.class,
                HashUtils.tag(HashUtils.describe(aClass6,
                HashUtils.tag(HashUtils.describe(aClass5,
                HashUtils.tag(HashUtils.describe(aClass4,
                HashUtils.tag(HashUtils.describe(aClass3, HashUtils.tag(HashUtils.describe(aClass2, HashUtils.tag(HashUtils.describe(aClass, new ThrowingTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * A call on the shared INSTANCE always ends in an exception and writes no output.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw HashUtils.unsupported(obj);
    }
}
