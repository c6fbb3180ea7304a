package app.password;

import X7.A_2;
import app.fido.ui.FidoState;
import app.fido.ui.FidoStatusLambda;
import app.language.settings.LanguageSelectionContent;
import app.ui.compose.ComposeLambda;
import app.ui4.AppScaffold;
import f1.G0_2;

/**
 * Index 0 casts state to ChangePasswordUiState and any other index casts it to FidoState. A
 * non-null state of the other type makes the cast throw ClassCastException.
 */
public final class ChangePasswordContent implements k8.d_2 {
    public final int index;
    public final k8.b_2 onDone;
    public final L0.o_2 takeFocus;
    public final G0_2 keyboardController;
    public final k8.a_2 onNavigate;
    public final k8.b_2 onSave;
    public final Object state;

    /**
     * The focusManager argument is stored as takeFocus.
     */
    public ChangePasswordContent(Object obj, k8.b_2 onDone, L0.o_2 focusManager, G0_2 keyboardController, k8.a_2 onNavigate, k8.b_2 onSave, int i) {
        this.index = i;
        this.state = obj;
        this.onDone = onDone;
        this.takeFocus = focusManager;
        this.keyboardController = keyboardController;
        this.onNavigate = onNavigate;
        this.onSave = onSave;
    }

    @Override
    public final Object h(Object composerObj, Object changed) {
        switch (this.index) {
            case 0:
                u0.o_2 composer = (u0.o_2) composerObj;
                // The same skip rule applies: content is emitted unless the low two bits equal 2
                // and x() is true.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    // All four slots are bound to the same state. PasswordRequirementsContent
                    // index 0 fills the match-message slot and index 1 fills the requirements-list
                    // slot.
                    AppScaffold.Scaffold(3510, C0.e_2.c(-1232788008, new ComposeLambda((ChangePasswordUiState) this.state, this.onDone, this.takeFocus, 6), composer), C0.e_2.c(-280956169, new LanguageSelectionContent(this.takeFocus, (ChangePasswordUiState) this.state, this.keyboardController, this.onNavigate, this.onSave, 1), composer), C0.e_2.c(670875670, new PasswordRequirementsContent((ChangePasswordUiState) this.state, 0), composer), C0.e_2.c(1622707509, new PasswordRequirementsContent((ChangePasswordUiState) this.state, 1), composer), null, composer);
                } else {
                    composer.K();
                }
                return A_2.a;
            default:
                u0.o_2 composer2 = (u0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    AppScaffold.Scaffold(3510, C0.e_2.c(-870195950, new ComposeLambda((FidoState) this.state, this.onDone, this.takeFocus, 11), composer2), C0.e_2.c(840454897, new LanguageSelectionContent(this.takeFocus, (FidoState) this.state, this.keyboardController, this.onNavigate, this.onSave, 2), composer2), C0.e_2.c(-1743861552, new FidoStatusLambda((FidoState) this.state, 0), composer2), C0.e_2.c(-33210705, new FidoStatusLambda((FidoState) this.state, 1), composer2), null, composer2);
                } else {
                    composer2.K();
                }
                return A_2.a;
        }
    }
}
