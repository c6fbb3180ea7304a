/*
 * Wraps a footer composable as a Compose content lambda: invoke reads the composer and change
 * flags, then draws the footer chosen by kind and passes it the navigation callback.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

/**
 * A screen's footer content taking the navigation callback; kind selects it. Kind 6: the setup's
 * password info step (app.ui4.SetupPasswordInfoLambdas.Footer).
 */
public final class NavigationContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public NavigationContent(int kind, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.kind = kind;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean no parameter changed; if the composer may skip, the footer
        // keeps what it drew before.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 6:
                app.ui4.SetupPasswordInfoLambdas.Footer(this.onNavigationTrigger, composer, 0);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 6 throws IllegalStateException when first drawn.
            default:
                throw new IllegalStateException("NavigationContent kind " + this.kind + " is not written yet");
        }
    }
}
