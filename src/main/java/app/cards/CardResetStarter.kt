package app.cards

import app.sdk.MiaSdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CardResetStarter(private val scope: DocumentDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    // The view model launches this class as a coroutine block; the completion it passes is not kept.
    constructor(scope: DocumentDetailsViewModel, completion: Continuation<Unit>?) : this(scope)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * Suspends while the flow emits and forwards every card list to the details view model.
     */
    suspend fun invoke() {
        MiaSdk.getSettings().cardsFlow.collect { cards ->
            scope.onCardsChanged(cards)
        }
    }
}
