package app.cards

import app.sdk.MiaSdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardSyncStarter(private val scope: DocumentsViewModel) : suspend (CoroutineScope) -> Unit {
    // The view model launches this class as a coroutine block; the completion it passes is not kept.
    constructor(scope: DocumentsViewModel, completion: Continuation<Unit>?) : this(scope)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * Returns only when the settings flow completes; each emitted card list goes to the view
     * model.
     */
    suspend fun invoke() {
        MiaSdk.getSettings().cardsFlow.collect { cards ->
            scope.onCardsChanged(cards)
        }
    }
}
