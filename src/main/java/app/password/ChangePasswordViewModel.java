package app.password;

import androidx.lifecycle.ViewModel;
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
        // The delegate is the Context from Koin's root scope, built in SYNCHRONIZED mode (the case 18
        // of the merged app.fields.ServiceFactory: this view model is no scope component).
        this.passwordRepository$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, () -> org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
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
