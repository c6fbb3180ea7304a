/*
 * Holds the state and callbacks of one verify-password pane and draws it when Compose calls the
 * slot. With kind 1, first, second and third go to VerifyPasswordParts.Body as the password
 * callback, the keyboard controller and the verify action. With any other kind, first and second
 * go to Footer as the verify and forgot-password actions.
 */
package app.password;

import androidx.compose.runtime.Composer;

/**
 * The body (kind 1) and footer (kind 8) panes of the verify-password screen, holding what
 * TitledDialogs.PasswordContent hands them (see VerifyPasswordParts).
 */
public final class VerifyPasswordSlots implements kotlin.jvm.functions.Function2 {
    public final PasswordUiState uiState;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public VerifyPasswordSlots(PasswordUiState uiState, Object first, Object second, Object third, int kind) {
        this.uiState = uiState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // group is skipped and the last drawn pane stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 1) {
            VerifyPasswordParts.Body(this.uiState, (kotlin.jvm.functions.Function1) this.first,
                    (androidx.compose.ui.platform.SoftwareKeyboardController) this.second, (kotlin.jvm.functions.Function0) this.third, composer, 0);
        } else {
            VerifyPasswordParts.Footer(this.uiState, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
