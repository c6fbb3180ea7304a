package app.handout

import androidx.lifecycle.viewModelScope
import app.sdk.MiaSdk
import kotlinx.coroutines.launch

suspend fun BleDocumentViewModel.requestMdlCoroutine() {
    // A fixed "Mdl" string is sent, and unlike requestDocumentsCoroutine the connection stays
    // open.
    MiaSdk.getTracking().sendErrorResponse("Mdl")
}

/** Runs [requestMdlCoroutine] in the view model's scope (for Java callers, which cannot call it). */
fun BleDocumentViewModel.launchMdlRequest() {
    viewModelScope.launch { requestMdlCoroutine() }
}
