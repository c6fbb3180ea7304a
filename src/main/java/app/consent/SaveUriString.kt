package app.consent

import android.net.Uri
import app.sdk.MiaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/** The deep link the activity was opened with, until the start has routed. */
private val savedUri = AtomicReference<String?>()

/** Keeps a deep link the activity was opened with until the start has routed (handleSavedUri). */
suspend fun SaveUriString(uri: Uri) {
    savedUri.set(uri.toString())
}

/**
 * Once the start is done (unlocked, or no app lock set up) and has routed: hands a kept deep link, once, to the SDK's
 * OIDC session flow in [scope], so that its screens come over the routed one.
 */
fun handleSavedUri(scope: CoroutineScope) {
    savedUri.getAndSet(null)?.let { scope.launch { MiaSdk.getCertificates().handleDeepLink(it) } }
}
