package app.behaviour

import androidx.datastore.preferences.core.stringPreferencesKey
import app.card.CardRepository
import app.certificate.CertificateManager
import app.common.preferenceFlow
import app.consent.FlowOperator
import app.flows.AppBehaviourCollector
import app.profile.repository.ProfileRepository
import app.sdk.MiaSdk
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import state.AppLockState

internal class SetupDataFlows(
    private val viewModel: PushTokenViewModel
) {
    /**
     * Suspends while the combined flows keep emitting. combine waits until each of the three
     * sources has emitted once, then fires on every later emission, and each firing launches a
     * fresh observer.
     */
    suspend fun run() {
        /**
         * Core flows from the [CertificateManager], [ProfileRepository], [CardRepository] and the
         * evaluation handler, kept together on the view model.
         */
        val certManager: CertificateManager = MiaSdk.getUserState()
        val profileManager: ProfileRepository = MiaSdk.getNetwork()
        val cardManager: CardRepository = MiaSdk.getSettings()
        val evalHandler = MiaSdk.getSessionStore().authRequests.value

        // Assigned before combine reads it below; sdkDataFlows is lateinit, so any earlier read
        // throws.
        viewModel.sdkDataFlows = FlowOperator(
            arrayOf(
                certManager.deviceUpdateStateHolder,
                profileManager.profileFlow,
                cardManager.cardsFlow,
                evalHandler.requestFlow
            )
        ) // Core services.

        val brand = MiaSdk.getAnalytics()
        val fidoAppIdFlow = viewModel.context.preferenceFlow(stringPreferencesKey("fido_app_identifier"))

        // The core flows' latest values (in the order above) as one SdkDataFlowCombination.
        val sdkData = viewModel.sdkDataFlows.map { it as List<*> }
            .map { (userState, profile, cards, request) -> SdkDataFlowFactory.INSTANCE.invoke(userState, profile, cards, request, null) }

        /**
         * Listen to the app lock's state, the stored FIDO app identifier and the core flows together.
         */
        @Suppress("UNCHECKED_CAST")
        combine(brand.state, fidoAppIdFlow, sdkData, AppBehaviourFlowFactory.INSTANCE as suspend (AppLockState, String?, Any?) -> AppBehaviourFlowCombination)
            .collect(AppBehaviourCollector(viewModel))
    }
}
