/*
 * Handles a navigation trigger from a registration screen, with kind choosing the event type: 0
 * expects an ExitEvent and any other kind a ConfirmEvent. In both, ordinal 0 pops the back stack,
 * and ordinal 1 navigates to a route built from the stored RegistrationUseCase, with NavOptions
 * from a NavigationActionBlock. Other ordinals throw NoWhenBranchMatchedException.
 */
package app.navigation;

import app.lock.RegistrationUseCase;

public final class NavigationActionHandler2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Passed to createRoute so the target route carries this use case.
     */
    public final RegistrationUseCase destination;

    public NavigationActionHandler2(androidx.navigation.NavHostController navigator, RegistrationUseCase destination, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ExitEvent exitEvent = (ExitEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exitEvent, "navigationTrigger");
                int ordinal = exitEvent.ordinal();
                androidx.navigation.NavHostController navController = this.navigator;
                if (ordinal == 0) {
                    navController.popBackStack();
                } else {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // ExitEvent ordinal 1 leads to the online registration-code route, using
                    // options block 0.
                    navController.navigate(RegistrationCodeOnlineDestination.instance.createRoute(this.destination), new NavigationActionBlock(0));
                }
                return kotlin.Unit.INSTANCE;
            default:
                ConfirmEvent confirmEvent = (ConfirmEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmEvent, "navigationTrigger");
                int ordinal2 = confirmEvent.ordinal();
                androidx.navigation.NavHostController navController2 = this.navigator;
                if (ordinal2 == 0) {
                    navController2.popBackStack();
                } else {
                    if (ordinal2 != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // ConfirmEvent ordinal 1 leads to the QR-code route instead, with options
                    // block 14.
                    navController2.navigate(RegistrationQrCodeDestination.instance.createRoute(this.destination), new NavigationActionBlock(14));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
