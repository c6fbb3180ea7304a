package app.cards

import app.sdk.MiaSdk

class CardResetStarter(private val scope: DocumentDetailsViewModel) {

    /**
     * Suspends while the flow emits and forwards every card list to the details view model.
     */
    suspend fun invoke() {
        MiaSdk.settings.cardsFlow.collect { cards ->
            scope.onCardsChanged(cards)
        }
    }
}
