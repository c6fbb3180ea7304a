package app.password;

import androidx.lifecycle.ViewModel;
import app.fields.ServiceFactory;
import app.fido.ui.RequirementStatus;
import z8.Q_2;
import z8.W_2;
import z8.j0_2;

public final class ChangePasswordViewModel extends ViewModel implements Sb.a_2 {
    public final String navigationArg;
    public final Object passwordRepository$delegate;
    public final j0_2 uiState;
    public final Q_2 uiStateWrapper;

    public ChangePasswordViewModel(String str) {
        this.navigationArg = str;
        // The repository delegate is built in SYNCHRONIZED mode around ServiceFactory with tag 18.
        this.passwordRepository$delegate = app.common.K2_2.c(X7.i_2.SYNCHRONIZED, new ServiceFactory(this, 18));
        // Start state: no trigger, empty passwords, every requirement Initial and input enabled.
        // isValid therefore starts false.
        j0_2 MutableFlag = W_2.c(new ChangePasswordUiState(null, "", "", RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, true));
        this.uiState = MutableFlag;
        // uiStateWrapper is built on the same flow object that uiState holds.
        this.uiStateWrapper = new Q_2(MutableFlag);
    }

    @Override
    public final Rb.a_2 a() {
        return g4.l_2.c();
    }
}
