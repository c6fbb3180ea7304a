package app.state3;

/**
 * Result of a definition flow: the request was denied. A singleton; equals accepts any instance of the class.
 */
public final class DeniedResult extends DefinitionResult {
    public static final DeniedResult INSTANCE = new DeniedResult();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DeniedResult);
    }

    public final int hashCode() {
        return "Denied".hashCode();
    }

    public final String toString() {
        return "Denied";
    }
}
