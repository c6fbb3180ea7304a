package app.navigation;

import app.lock.RegistrationArgs;

/**
 * Kind 0 takes an ExitEvent and any other kind takes a ConfirmEvent. In both, ordinal 0 calls q(),
 * ordinal 1 navigates to a route built from destination, and any other ordinal throws.
 */
public final class NavigationActionHandler2 implements k8.b_2 {
    public final int kind;
    public final G2.F_2 navigator;
    public final RegistrationArgs destination;

    public NavigationActionHandler2(G2.F_2 navigator, RegistrationArgs destination, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.destination = destination;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                ExitEvent exitEvent = (ExitEvent) obj;
                l8.k.f("navigationTrigger", exitEvent);
                int ordinal = exitEvent.ordinal();
                G2.F_2 navController = this.navigator;
                if (ordinal == 0) {
                    navController.q();
                } else {
                    if (ordinal != 1) {
                        throw new F8.a_2();
                    }
                    // An ExitEvent goes to the registration-code route with options block 0.
                    navController.o(RegistrationCodeOnlineDestination.instance.createRoute(this.destination), new NavigationActionBlock(0));
                }
                return X7.A_2.a;
            default:
                ConfirmEvent confirmEvent = (ConfirmEvent) obj;
                l8.k.f("navigationTrigger", confirmEvent);
                int ordinal2 = confirmEvent.ordinal();
                G2.F_2 navController2 = this.navigator;
                if (ordinal2 == 0) {
                    navController2.q();
                } else {
                    if (ordinal2 != 1) {
                        throw new F8.a_2();
                    }
                    // A ConfirmEvent goes to the QR-code route with options block 14.
                    navController2.o(RegistrationQrCodeDestination.instance.createRoute(this.destination), new NavigationActionBlock(14));
                }
                return X7.A_2.a;
        }
    }
}
