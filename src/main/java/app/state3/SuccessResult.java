/*
 * A stateless DefinitionResult marking success, exposed as one shared instance. Every
 * SuccessResult equals every other, and all share one fixed hash.
 */
package app.state3;

public final class SuccessResult extends DefinitionResult {
    public static final SuccessResult instance = new SuccessResult();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessResult);
    }

    public final int hashCode() {
        return -1036554874;
    }

    public final String toString() {
        return "Success";
    }
}
