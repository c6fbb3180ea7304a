package app.handout

suspend fun BleDocumentViewModel.requestMdlCoroutine() {
    // A fixed "Mdl" string is sent, and unlike requestDocumentsCoroutine the connection stays
    // open.
    MiaSdk.tracking.sendErrorResponse("Mdl")
}
