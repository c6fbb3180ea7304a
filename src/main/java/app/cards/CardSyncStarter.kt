package app.cards

import app.sdk.MiaSdk

class CardSyncStarter(private val scope: DocumentsViewModel) {

    /**
     * Returns only when the settings flow completes; each emitted card list goes to the view
     * model.
     */
    suspend fun invoke() {
        MiaSdk.settings.cardsFlow.collect { cards ->
            scope.onCardsChanged(cards)
        }
    }
}
