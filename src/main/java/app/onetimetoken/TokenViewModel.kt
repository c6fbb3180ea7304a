/*
 * Drives a one-time token screen: it fetches a token, then counts down its validity in the UI
 * state. The init block collects the state flow and runs fetchToken for each collected value.
 * Because collect handles one value at a time, the next value is only taken after fetchToken
 * returns, countdown included. fetchToken checks the network and asks the SDK's TokenFetcher for a
 * token. It then either stores the token and starts runCountdown, or sets an error trigger. Every
 * change is a state.update with a copy whose mask picks which fields keep their old values.
 */
package app.onetimetoken

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.AppErrorType
import app.logging.CardLogger
import app.network.NetworkState
import app.sdk.KoinScopeHolder
import minerix.TokenFetcher
import app.ui4.KoinHelper
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Clock
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class TokenViewModel : ViewModel(), KoinComponent {

    @JvmField
    val state = MutableStateFlow(OneTimeTokenRequestUiState(null, null, 0f, null))
    val stateFlow: StateFlow<OneTimeTokenRequestUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            stateFlow.collect { fetchToken() }
        }
    }

    private suspend fun fetchToken() {
        val isConnectionOkay = NetworkState.isConnected()
        if (!isConnectionOkay) {
            // Mask 7 keeps token, seconds and fraction from oldState and sets only the ErrorA01NTW
            // trigger, so no fetch is tried while offline.
            state.update { oldState ->
                OneTimeTokenRequestUiState.`copy$default`(oldState, null, null, 0f, ErrorNavTrigger(AppErrorType.ErrorA01NTW), 7)
            }
            return
        }

        KoinHelper.sdkScope(KoinScopeHolder.INSTANCE, "SDK_KOIN_SCOPE").get<TokenFetcher>().fetchToken()
            .onSuccess {
                // Mask 14 sets only the token and keeps seconds, fraction and error trigger.
                state.update { oldState -> OneTimeTokenRequestUiState.`copy$default`(oldState, it.token, null, 0f, null, 14) }
                CardLogger.debug("Token received; Valid until: ${it.validUntil}")

                runCountdown(it.validUntil)
            }
            .onFailure {
                CardLogger.error(it)
                state.update { oldState ->
                    OneTimeTokenRequestUiState.`copy$default`(oldState, null, null, 0f, ErrorNavTrigger(AppErrorType.ErrorA03RBE), 7)
                }
            }
    }

    private suspend fun runCountdown(validUntil: Date) {
        // The remaining time starts from the wall clock, then is tracked with the monotonic
        // elapsedRealtime. Example: validUntil 30 s ahead gives totalTime 30000; after 15000 ms
        // the fraction is 0.5 and seconds is 15, and 1400 ms left rounds to 1.
        val now = Clock.System.now().toEpochMilliseconds()
        var leftMeasuredTime = validUntil.time - now
        val totalTime = leftMeasuredTime
        val start = SystemClock.elapsedRealtime()
        while (leftMeasuredTime > 0) {
            val fraction = leftMeasuredTime / totalTime.toFloat()
            val seconds = Math.round(leftMeasuredTime / 1000f)
            // Mask 9 keeps token and error trigger and sets seconds and fraction.
            state.update { oldState -> OneTimeTokenRequestUiState.`copy$default`(oldState, null, seconds, fraction, null, 9) }
            // Rereads the elapsed time after each tick, so delay overruns do not stretch the
            // countdown.
            delay(25L)
            leftMeasuredTime = totalTime - (SystemClock.elapsedRealtime() - start)
        }
        // If validUntil is already past, the loop is skipped. Either way, the last state holds for
        // one second before seconds is cleared to null and fraction to 0.
        delay(1000L)
        state.update { oldState -> OneTimeTokenRequestUiState.`copy$default`(oldState, null, null, 0f, null, 9) }
    }

    override fun getKoin(): Koin = KoinHelper.getKoin()
}
