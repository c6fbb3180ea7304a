/*
 * One restart block serves four ChangePasswordScreens composables: kind picks the target and
 * arguments holds that call's parameters by position. invoke casts each slot back to the type the
 * target expects, so the array's order and length must match the kind, and the flags are derived
 * once for whichever branch runs.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Restart blocks of ChangePasswordScreens' composables, split out of the merged restart lambdas
 * (ScreenRestartLambda 15, ComposeRestartLambda, IntArgRestartLambda 6, app.sdk.internal.ActionHandler):
 * kind 0 ChangePasswordScreen(modifier, onBack), 1 ChangePasswordPreview, 2
 * ChangePasswordDestination(credentialId, view model, callback), 3 ChangePasswordForm(state and its
 * four callbacks); the caller's changed flags get the low bit.
 */
public final class ChangePasswordRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    /**
     * Positional parameters for each kind: 0 needs two slots, 1 none, 2 three and any other kind
     * five. A slot of the wrong type fails with a ClassCastException, and too short an array fails
     * with an index error.
     */
    public final Object[] arguments;

    public ChangePasswordRestart(int kind, int changed, Object... arguments) {
        this.kind = kind;
        this.changed = changed;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Computed before the switch, so every kind gets the same flags: the stored ones with the
        // low bit set.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Object[] a = this.arguments;
        switch (this.kind) {
            case 0:
                ChangePasswordScreens.ChangePasswordScreen((androidx.compose.ui.Modifier) a[0], (kotlin.jvm.functions.Function0) a[1], composer, flags);
                break;
            case 1:
                // The preview takes its flags before the composer, unlike the other three targets.
                ChangePasswordScreens.ChangePasswordPreview(flags, composer);
                break;
            case 2:
                ChangePasswordScreens.ChangePasswordDestination((String) a[0], (app.password.ChangePasswordViewModel) a[1], (kotlin.jvm.functions.Function1) a[2], composer, flags);
                break;
            // Any kind other than 0 to 2 lands here and is treated as the form: state, two
            // one-argument callbacks, then two no-argument ones.
            default:
                ChangePasswordScreens.ChangePasswordForm((app.password.ChangePasswordUiState) a[0], (kotlin.jvm.functions.Function1) a[1], (kotlin.jvm.functions.Function1) a[2],
                        (kotlin.jvm.functions.Function0) a[3], (kotlin.jvm.functions.Function0) a[4], composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
