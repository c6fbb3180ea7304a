package app.handout;

import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import app.consent.AppStartLoadingUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import applock.KeyStatus;
import navigation.RouteAfterLaunch;
import navigation.RouteAfterSetup;
import navigation.RouteAfterUpdate;
import runtime.MutableFlag;
import kotlin.Unit;

/**
 * Navigation callbacks chosen by classId. 0 forwards the requested documents; 1, 2 and 3 pick the
 * next route after launch, update or setup.
 */
public final class NavigationLambda implements Function0 {
    public final int classId;
    public final Function1 onNavigate;
    public final MutableFlag stateHolder;

    public NavigationLambda(Function1 function1, MutableFlag mutableFlag, int i) {
        this.classId = i;
        this.onNavigate = function1;
        this.stateHolder = mutableFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Case 0 reads the holder as RequestedDocuments, while the other cases read it as
                // AppStartLoadingUiState, so the holder type must match classId.
                RequestedDocuments requestedDocuments = (RequestedDocuments) this.stateHolder.getValue();
                this.onNavigate.invoke(requestedDocuments);
                return Unit.INSTANCE;
            case 1:
                MutableFlag mutableFlag = (MutableFlag) this.stateHolder;
                // Registration selection is chosen only when the app lock key is Initialized and
                // the terms are accepted. Any other key status, or unaccepted terms, leads to the
                // requirements route.
                if (((AppStartLoadingUiState) mutableFlag.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) mutableFlag.getValue()).isTosAccepted) {
                    this.onNavigate.invoke(RouteAfterLaunch.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(RouteAfterLaunch.ShowAppRequirements);
                }
                return Unit.INSTANCE;
            case 2:
                MutableFlag mutableFlag2 = (MutableFlag) this.stateHolder;
                if (((AppStartLoadingUiState) mutableFlag2.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) mutableFlag2.getValue()).isTosAccepted) {
                    this.onNavigate.invoke(RouteAfterUpdate.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(RouteAfterUpdate.ShowAppRequirements);
                }
                return Unit.INSTANCE;
            // Reached by classId 3 and any other unlisted value.
            default:
                MutableFlag mutableFlag3 = (MutableFlag) this.stateHolder;
                if (((AppStartLoadingUiState) mutableFlag3.getValue()).appLockSetupState == KeyStatus.Initialized && ((AppStartLoadingUiState) mutableFlag3.getValue()).isTosAccepted) {
                    this.onNavigate.invoke(RouteAfterSetup.ShowRegistrationSelection);
                } else {
                    this.onNavigate.invoke(RouteAfterSetup.ShowAppRequirements);
                }
                return Unit.INSTANCE;
        }
    }
}
