package app.state3;

/**
 * Result of a definition flow: the user is asked for the password instead. A singleton; equals accepts any instance of the class.
 */
public final class PasswordResult extends DefinitionResult {
    public static final PasswordResult INSTANCE = new PasswordResult();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PasswordResult);
    }

    public final int hashCode() {
        return "Password".hashCode();
    }

    public final String toString() {
        return "Password";
    }
}
