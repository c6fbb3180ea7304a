package app.fido.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Backs the set-password screen of the setup (route setup_password). Typing updates uiState
 * through the shared lambda classes, which check the password rules against the patterns in the
 * string resources read through lazyDelegate.
 */
public final class SetPasswordViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    /** The application context, resolved from Koin on first use. */
    public final Object lazyDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 22));
    /** Starts like the change screen: empty fields, every rule Initial, input enabled. */
    public final MutableStateFlow uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SetPasswordUiState(null, "", "", RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, true));
    public final StateFlow uiStateWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);

    /** The app's Koin (the merged app.fields.ServiceFactory takes this view model as a Koin component, case 22). */
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
    /** The setup steps the backend still requires, as the SDK holds them (GET setup fills them; a finished step leaves them). */
    public final StateFlow setupSteps = ((app.certificate.ConnectionStateHolder) app.sdk.KoinScopeHolder.INSTANCE.getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.certificate.ConnectionStateHolder.class), null, null)).observable;
}
