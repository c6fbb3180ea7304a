package app.handout

import app.sdk.MiaSdk

suspend fun BleDocumentViewModel.requestDocumentsCoroutine(docType: String?) {
    // A null docType falls back to the mDL doc type; the connection is closed afterwards.
    MiaSdk.getTracking().sendErrorResponse(docType ?: "org.iso.18013.5.1.mDL")
    disconnect()
}
