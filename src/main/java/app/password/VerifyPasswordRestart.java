/*
 * Lets Compose rerun one of two verify-password composables with the arguments of its first call.
 * The constructor stores the caller's changed flags, which function to rerun, and the argument
 * array. invoke casts the arguments back in order and calls that function with the given composer.
 */
package app.password;

import androidx.compose.runtime.Composer;

/**
 * Restart blocks of the verify-password screen: kind 24 recomposes TitledDialogs.LoginRoute(view
 * model, callback), kind 4 TitledDialogs.PasswordContent(state, onPasswordChanged, verifyPassword,
 * showForgotPassword); the caller's changed flags get the low bit.
 */
public final class VerifyPasswordRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object[] arguments;

    public VerifyPasswordRestart(int changed, int kind, Object... arguments) {
        this.changed = changed;
        this.kind = kind;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets the force bit of the stored flags, so the rerun is not skipped; the
        // caller's other bits are kept.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Object[] a = this.arguments;
        // Any kind other than 24 goes to PasswordContent, so the array must then hold a state and
        // three callbacks in that order.
        if (this.kind == 24) {
            app.ui4.TitledDialogs.LoginRoute((PasswordViewModel) a[0], (kotlin.jvm.functions.Function1) a[1], composer, flags);
        } else {
            app.ui4.TitledDialogs.PasswordContent((PasswordUiState) a[0], (kotlin.jvm.functions.Function1) a[1], (kotlin.jvm.functions.Function0) a[2], (kotlin.jvm.functions.Function0) a[3], composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
