package app.handout

import app.sdk.MiaSdk

suspend fun BleDocumentViewModel.requestDocumentsCoroutine(docType: String?) {
    // A null docType falls back to the mDL doc type; the connection is closed afterwards.
    MiaSdk.getTracking().sendErrorResponse(docType ?: "org.iso.18013.5.1.mDL")
    disconnect()
}

/**
 * [requestDocumentsCoroutine] as the coroutine body that compiled callers launch:
 * new RequestDocumentsCoroutine(docType, viewModel, null), the continuation being unused.
 */
class RequestDocumentsCoroutine(private val docType: String?, private val viewModel: BleDocumentViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(docType: String?, viewModel: BleDocumentViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(docType, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestDocumentsCoroutine(docType)
}
