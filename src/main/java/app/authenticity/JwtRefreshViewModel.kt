/*
 * Creates one signed JWT when the view model is constructed and exposes it as a read-only
 * StateFlow. Until that coroutine finishes, collectors see a state holding null. The signing
 * handler is fetched from the Koin scope kept by KoinScopeHolder.
 */
package app.authenticity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sdk.KoinScopeHolder
import app.security.jwt.CertificateJwtHandler
import app.security.jwt.JwtClaim
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber

class JwtRefreshViewModel : ViewModel(), KoinComponent {

    private val jwtState = MutableStateFlow(
        AuthenticityHolderUiState(null)
    )

    val jwt: StateFlow<AuthenticityHolderUiState> = jwtState.asStateFlow()

    init {
        viewModelScope.launch {
            refreshJwt()
        }
    }

    private suspend fun refreshJwt() {
        // The token is valid for five minutes from now.
        val timeoutSeconds = 5L * 60
        val expireDate = Date.from(Date().toInstant().plusSeconds(timeoutSeconds))
        // The claim carries issue and expiry times in epoch milliseconds, for example t and t +
        // 300000, and the same expiry is passed separately as date.
        val tokenExpiryWindow = JwtClaim(
            Date().time,
            expireDate.time
        )

        val scope = KoinScopeHolder.INSTANCE.scope
        val token = scope.get<CertificateJwtHandler>()
            .createJwt(
                claim = tokenExpiryWindow,
                date = expireDate
            )

        Timber.Forest.d("New JWT created")
        // The new state replaces the null placeholder and notifies collectors.
        jwtState.value = AuthenticityHolderUiState(token)
    }

}
