package app.state3;

/**
 * Result of a definition flow: the authenticator has to be registered first. A singleton; equals accepts any instance of the class.
 */
public final class RegistrationRequiredResult extends DefinitionResult {
    public static final RegistrationRequiredResult INSTANCE = new RegistrationRequiredResult();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RegistrationRequiredResult);
    }

    public final int hashCode() {
        return "RegistrationRequired".hashCode();
    }

    public final String toString() {
        return "RegistrationRequired";
    }
}
