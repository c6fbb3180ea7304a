package app.cards

import app.sdk.MiaSdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the document details view model while the device is online: fetches the shown card
 * again from the backend (CardRepository.getCardById), so the stored copy, and through
 * CardResetStarter the screen, follow the backend's current card. A failed fetch leaves the stored
 * card as it is.
 */
class StateCollector(private val viewModel: DocumentDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    // The view model launches this class as a coroutine block; the completion it passes is not kept.
    constructor(viewModel: DocumentDetailsViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        MiaSdk.getSettings().getCardById(viewModel.documentId)
    }
}
