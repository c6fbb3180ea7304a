/*
 * No-argument callback whose classId picks a navigation decision, read from a Compose State and
 * passed to onNavigate. Id 0 forwards the current requested documents unchanged. Ids 1, 2 and any
 * higher id each check the app-start state and choose between registration selection and app
 * requirements. They differ only in which trigger type they emit.
 */
package app.handout;

import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import app.consent.AppStartLoadingUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import applock.KeyStatus;
import app.navigation.UsageSelectionTrigger;
import app.navigation.RegistrationSelectionTrigger;
import app.navigation.OnboardingTrigger;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class NavigationLambda implements Function0 {
    public final int classId;
    public final Function1 onNavigate;
    /**
     * Holds RequestedDocuments for id 0 and AppStartLoadingUiState for every other id. The value
     * is read when the callback runs, not when it is constructed.
     */
    public final State stateHolder;

    public NavigationLambda(Function1 function1, State stateHolder, int i) {
        this.classId = i;
        this.onNavigate = function1;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                RequestedDocuments requestedDocuments = (RequestedDocuments) this.stateHolder.getValue();
                this.onNavigate.invoke(requestedDocuments);
                return Unit.INSTANCE;
            case 1:
                State stateHolder = (State) this.stateHolder;
                // Requirements are skipped only when the app lock key status is Initialized and
                // the terms are accepted. If either condition fails, the app-requirements trigger
                // is sent.
                if (((AppStartLoadingUiState) stateHolder.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) stateHolder.getValue()).tosAccepted) {
                    this.onNavigate.invoke(UsageSelectionTrigger.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(UsageSelectionTrigger.ShowAppRequirements);
                }
                return Unit.INSTANCE;
            case 2:
                State stateHolder2 = (State) this.stateHolder;
                // Same rule as id 1, emitting OnboardingTrigger values.
                if (((AppStartLoadingUiState) stateHolder2.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) stateHolder2.getValue()).tosAccepted) {
                    this.onNavigate.invoke(OnboardingTrigger.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(OnboardingTrigger.ShowAppRequirements);
                }
                return Unit.INSTANCE;
            default:
                State stateHolder3 = (State) this.stateHolder;
                // Same rule, emitting RegistrationSelectionTrigger values; reached for id 3 and
                // for any other unmatched id.
                if (((AppStartLoadingUiState) stateHolder3.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) stateHolder3.getValue()).tosAccepted) {
                    this.onNavigate.invoke(RegistrationSelectionTrigger.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(RegistrationSelectionTrigger.ShowAppRequirements);
                }
                return Unit.INSTANCE;
        }
    }
}
