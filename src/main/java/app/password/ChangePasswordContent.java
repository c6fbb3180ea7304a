/*
 * Draws a whole password screen inside AppScaffold.Scaffold from a captured state and callbacks.
 * The index chooses the state type. Index 0 builds the change-password screen from
 * ChangePasswordFields and PasswordRequirementsContent. Any other index builds the set-password
 * screen from ChangePasswordFields and FidoStatusLambda. Every value is captured in final fields
 * in the constructor and read only when the composer calls invoke, so showing a different state
 * needs a new instance.
 */
package app.password;

import kotlin.Unit;
import app.fido.ui.SetPasswordUiState;
import app.fido.ui.FidoStatusLambda;


import app.ui4.AppScaffold;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Index 0 casts state to ChangePasswordUiState and any other index casts it to SetPasswordUiState. A
 * non-null state of the other type makes the cast throw ClassCastException.
 */
public final class ChangePasswordContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.compose.ui.focus.FocusRequester takeFocus;
    public final SoftwareKeyboardController keyboardController;
    public final kotlin.jvm.functions.Function0 onNavigate;
    public final kotlin.jvm.functions.Function1 onSave;
    /**
     * Kept as Object so one class serves both state types; it is cast again on every composition.
     */
    public final Object state;

    /**
     * The state comes first and the index last. The focus requester is stored as takeFocus and
     * handed to both field lambdas.
     */
    public ChangePasswordContent(Object obj, kotlin.jvm.functions.Function1 onDone, androidx.compose.ui.focus.FocusRequester focusManager, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onNavigate, kotlin.jvm.functions.Function1 onSave, int i) {
        this.index = i;
        this.state = obj;
        this.onDone = onDone;
        this.takeFocus = focusManager;
        this.keyboardController = keyboardController;
        this.onNavigate = onNavigate;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Draws unless the flags masked with 3 equal 2 and the composer may skip. Changed
                // = 2 on a skipping composer skips; changed = 0, 1 or 3 always draws.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Scaffold gets four remembered lambdas in this order, followed by null. First
                    // is ChangePasswordFields kind 6 with the done callback. Second is
                    // ChangePasswordFields kind 1 with the keyboard, navigate and save callbacks.
                    // Then come PasswordRequirementsContent index 0 and index 1.
                    AppScaffold.Scaffold(3510, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1232788008, true, new ChangePasswordFields((ChangePasswordUiState) this.state, this.onDone, this.takeFocus, 6), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-280956169, true, new ChangePasswordFields(this.takeFocus, (ChangePasswordUiState) this.state, this.keyboardController, this.onNavigate, this.onSave, 1), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(670875670, true, new PasswordRequirementsContent((ChangePasswordUiState) this.state, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1622707509, true, new PasswordRequirementsContent((ChangePasswordUiState) this.state, 1), composer, 54), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Same slot layout as the change-password branch, but with
                    // ChangePasswordFields kinds 11 and 2 and the two FidoStatusLambda indices.
                    AppScaffold.Scaffold(3510, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-870195950, true, new ChangePasswordFields((SetPasswordUiState) this.state, this.onDone, this.takeFocus, 11), composer2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(840454897, true, new ChangePasswordFields(this.takeFocus, (SetPasswordUiState) this.state, this.keyboardController, this.onNavigate, this.onSave, 2), composer2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1743861552, true, new FidoStatusLambda((SetPasswordUiState) this.state, 0), composer2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-33210705, true, new FidoStatusLambda((SetPasswordUiState) this.state, 1), composer2, 54), null, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
