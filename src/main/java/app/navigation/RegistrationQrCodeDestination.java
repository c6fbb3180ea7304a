/*
 * Singleton route descriptor for the registration QR code screen. Its route carries the use-case
 * key as a path argument, and all instances are equal by type.
 */
package app.navigation;

public final class RegistrationQrCodeDestination extends RouteBase {
    public static final String route = "registration_qr_code";
    public static final RegistrationQrCodeDestination instance = new RegistrationQrCodeDestination(1);

    @Override
    public final String getRoute() {
        // Yields registration_qr_code/ followed by USE_CASE_KEY in braces, which makes the key a
        // navigation argument taken from the path.
        return route + "/{" + USE_CASE_KEY + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationQrCodeDestination)) {
            return false;
        }
        // Every instance of this class compares equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 796071015;
    }

    @Override
    public final String toString() {
        return "RegistrationQrCodeDestination";
    }

    public RegistrationQrCodeDestination(int i) {
        super(i);
    }
}
