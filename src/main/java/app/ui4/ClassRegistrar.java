/*
 * A shared ValueEncoder whose encode never returns normally: every call throws whatever
 * support.Shared.unsupported builds for the value.
 */
package app.ui4;

public final class ClassRegistrar implements encoders.ValueEncoder {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<FieldProperty> firstType = FieldProperty.class;
        Class<FieldProperty> secondType = FieldProperty.class;
        // Runs once when the class loads, after INSTANCE exists. It chains three annotate calls
        // over FieldProperty with tags 1, 2 and 3, and the result of finish is not kept.
        support.Shared.finish(support.Shared.annotate(FieldProperty.class,
                support.Shared.nextTag(support.Shared.annotate(secondType,
                        support.Shared.nextTag(support.Shared.annotate(firstType, new FieldPropertyValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw support.Shared.unsupported(value);
    }
}
