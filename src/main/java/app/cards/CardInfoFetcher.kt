/*
 * Loads one document card for the requested document type and reports the outcome by writing a
 * LoadingDocumentsUiState into the holder's state. It checks connectivity, lists the available
 * cards, picks the one whose type matches the request, downloads it, and confirms that the
 * download returned that type. Every exit path writes one state and returns. A card that is
 * missing from the list or the download gives notFoundError, while a failed call gives
 * downloadError, or a network error when there is no connection.
 */
package app.cards

import app.dispatch.KeyData
import app.error2.AppErrorType
import app.logging.CardLogger
import app.network.NetworkStatus
import app.network.NoConnectionException
import app.sdk.MiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class CardInfoFetcher(
    private val holder: LoadingDocumentsViewModel,
    private val notFoundError: AppErrorType,
    private val downloadError: AppErrorType,
    private val request: DocumentsUseCase
) : suspend (CoroutineScope) -> Unit {
    // LoadDocumentCoroutine launches this class as a coroutine block; the completion it passes is not kept.
    constructor(holder: LoadingDocumentsViewModel, notFoundError: AppErrorType, downloadError: AppErrorType, request: DocumentsUseCase, completion: Continuation<Unit>?) :
        this(holder, notFoundError, downloadError, request)

    /**
     * The coroutine scope argument is ignored, and all the work runs in the no-argument invoke.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        val useCase = request.screens
        val state = holder.state
        // Without a connection, no SDK call is made and only the network error state is set.
        if (!NetworkStatus.isConnected()) {
            state.update { LoadingDocumentsUiState(ErrorState(AppErrorType.ErrorA01NTW)) }
            return
        }

        // look up the desired card among the available ones, then download it
        val repo = MiaSdk.getSettings()
        val cardsResult = repo.getAvailableCards()
        val cards = cardsResult.getOrNull()
        if (cards == null) {
            val ex = cardsResult.exceptionOrNull()
            CardLogger.log("Get CardInfo failed: ${cardsResult.exceptionOrNull()}")
            // A connection failure while listing cards is reported as a network error; any other failure
            // is reported as a download error.
            if (ex is NoConnectionException) {
                state.update { LoadingDocumentsUiState(ErrorState(AppErrorType.ErrorA01NTW)) }
            } else {
                state.update { LoadingDocumentsUiState(ErrorState(downloadError)) }
            }
            return
        }
        // Only the first card whose type equals the requested docType is used, and any later
        // duplicates are ignored.
        val cardInfo = cards.firstOrNull { card ->
            card.type == useCase.docType
        }

        if (cardInfo == null) {
            CardLogger.log("CardInfo doesn't contain desired card: ${KeyData.find(useCase.docType)?.name}")
            state.update { LoadingDocumentsUiState(ErrorState(notFoundError)) }
            return
        }
        // Only the single matched card is passed in, so the download is limited to it.
        val downloadResult = repo.getFilteredCards(listOf(cardInfo))
        val results = downloadResult.getOrNull()
        if (results == null) {
            CardLogger.log("CardDownload failed: ${downloadResult.exceptionOrNull()}}")
            state.update { LoadingDocumentsUiState(ErrorState(downloadError)) }
            return
        }
        // Each entry is its own Result, and a failed entry yields a null type and never matches. A
        // card counts as found only if at least one download succeeded with the requested type.
        val card = results.firstOrNull {
            it.getOrNull()?.type == useCase.docType
        }
        if (card == null) {
            CardLogger.log("CardResult doesn't contain desired card: ${results.last().exceptionOrNull()}}")
            state.update { LoadingDocumentsUiState(ErrorState(notFoundError)) }
            return
        }
        // The success state carries the original request rather than the downloaded card.
        state.update { LoadingDocumentsUiState(SuccessState(request)) }
    }
}
