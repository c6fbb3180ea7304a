/*
 * A shared ValueEncoder that cannot encode: encode always throws the exception
 * support.Shared.unsupported returns for the value.
 */
package app.ui4;

public final class ClassRegistrationThrower implements encoders.ValueEncoder {
    public static final ClassRegistrationThrower INSTANCE = new ClassRegistrationThrower();

    static {
        Class<FieldProperty> firstType = FieldProperty.class;
        Class<FieldProperty> secondType = FieldProperty.class;
        Class<FieldProperty> thirdType = FieldProperty.class;
        // Runs on class load, after INSTANCE is created. It nests four annotate calls on
        // FieldProperty: the first value carries 1, and nextTag adds 2, 3 and 4 between the
        // annotate calls. The value finish returns is discarded.
        support.Shared.finish(support.Shared.annotate(FieldProperty.class,
                support.Shared.nextTag(support.Shared.annotate(thirdType,
                        support.Shared.nextTag(support.Shared.annotate(secondType,
                                support.Shared.nextTag(support.Shared.annotate(firstType, new FieldPropertyValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw support.Shared.unsupported(value);
    }
}
