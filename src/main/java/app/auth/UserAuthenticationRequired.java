/*
 * Marker value with one shared instance whose text form is its class name; it carries no data.
 */
package app.auth;

public final class UserAuthenticationRequired {
    public static final UserAuthenticationRequired INSTANCE = new UserAuthenticationRequired();

    @Override
    public final String toString() {
        return "UserAuthenticationRequired";
    }
}
