package app.handout

import app.sdk.MiaSdk

suspend fun BleDocumentViewModel.requestMdlCoroutine() {
    // A fixed "Mdl" string is sent, and unlike requestDocumentsCoroutine the connection stays
    // open.
    MiaSdk.getTracking().sendErrorResponse("Mdl")
}
