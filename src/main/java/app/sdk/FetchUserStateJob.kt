/*
 * Runs a polling loop as a coroutine block: invoke hands off to run, which, while the controller's
 * updating flag is true, fetches user state, checks the certificate and then waits ten seconds.
 */
package app.sdk

import app.cert.LanguageSettings
import app.certificate.SdkState
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FetchUserStateJob(
    private val settings: UpdateLoopController
) : suspend (CoroutineScope) -> Unit {
    // UpdateLoopController launches this class as a coroutine block; the completion it passes is not kept.
    constructor(settings: UpdateLoopController, completion: Continuation<Unit>?) : this(settings)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The flag is read only here, so clearing it ends the loop once the current delay has
        // finished rather than at once.
        while(settings.updating) {
            val delayMs = when (LanguageSettings.retryMode) {
                SdkState.NORMAL -> 10 * 1000L
                else -> 10000L
            }
            Timber.i("Fetching UserState")
            settings.lazyPrimaryService.value.fetchUserState()
            settings.lazyPrimaryService.value.checkCertificateAndUpdateIfNeeded()
            delay(delayMs)
        }
    }
}
