package app.password;

import androidx.lifecycle.ViewModel;
import app.fields.ServiceFactory;
import app.fido.ui.RequirementStatus;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangePasswordViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public final String navigationArg;
    public final Object passwordRepository$delegate;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateWrapper;

    public ChangePasswordViewModel(String str) {
        this.navigationArg = str;
        // The repository delegate is built in SYNCHRONIZED mode around ServiceFactory with tag 18.
        this.passwordRepository$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(this, 18));
        // Start state: no trigger, empty passwords, every requirement Initial and input enabled.
        // isValid therefore starts false.
        MutableStateFlow MutableFlag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ChangePasswordUiState(null, "", "", RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, true));
        this.uiState = MutableFlag;
        // uiStateWrapper is built on the same flow object that uiState holds.
        this.uiStateWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(MutableFlag);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
