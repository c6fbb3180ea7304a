/*
 * A shared ValueEncoder whose encode always throws the exception that support.Shared.unsupported
 * builds for the given value.
 */
package app.ui4;

public final class ClassRegistrarSimple implements encoders.ValueEncoder {
    public static final ClassRegistrarSimple INSTANCE = new ClassRegistrarSimple();

    static {
        Class<FieldProperty> firstType = FieldProperty.class;
        Class<FieldProperty> secondType = FieldProperty.class;
        // Runs once when the class loads, after INSTANCE is built. It nests three annotate calls
        // on FieldProperty, joined by nextTag with tags 2 and 3 after the first value's 1, and the
        // result of finish is dropped.
        support.Shared.finish(support.Shared.annotate(FieldProperty.class,
                support.Shared.nextTag(support.Shared.annotate(secondType,
                        support.Shared.nextTag(support.Shared.annotate(firstType, new FieldPropertyValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw support.Shared.unsupported(value);
    }
}
