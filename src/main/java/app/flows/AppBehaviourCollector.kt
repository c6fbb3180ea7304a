package app.flows

import app.behaviour.AppBehaviourFlowCombination
import app.behaviour.PushTokenViewModel
import app.certificate.ActiveState
import kotlinx.coroutines.flow.FlowCollector
import state.AppLockState

/**
 * Collects the view model's behaviour flows (SetupDataFlows): each combination starts the observer of approval
 * requests; once the app is unlocked and the person active, the profile is fetched (with the card, claim and profile
 * definitions it syncs first), again on later combinations until that succeeds.
 */
internal class AppBehaviourCollector(private val owner: PushTokenViewModel) : FlowCollector<AppBehaviourFlowCombination> {
    private var profileFetched = false

    override suspend fun emit(value: AppBehaviourFlowCombination) {
        owner.startObserving()
        if (!profileFetched && value.lockState is AppLockState.AuthenticateSuccessful && value.sdkDataFlows.userState is ActiveState) {
            profileFetched = owner.isTokenReady()
        }
    }
}
