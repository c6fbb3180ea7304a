package app.authenticity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.CardLogger
import app.sdk.KoinScopeHolder
import app.security.jwt.CertificateJwtHandler
import app.security.jwt.TokenExpiryWindow
import app.ui4.KoinHelper
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class JwtRefreshViewModel : ViewModel(), KoinComponent {

    private val jwtState = MutableStateFlow(
        AuthenticityHolderUiState(null)
    )

    val jwt: StateFlow<AuthenticityHolderUiState> = jwtState.asStateFlow()

    /**
     * Runs once per ViewModel instance. Until it finishes, jwt holds a null token.
     */
    init {
        viewModelScope.launch {
            refreshJwt()
        }
    }

    private suspend fun refreshJwt() {
        // The token is valid for five minutes from now.
        val timeoutSeconds = 5L * 60
        val expireDate = Date.from(Date().toInstant().plusSeconds(timeoutSeconds))
        // Both bounds are epoch milliseconds, so a start of t gives an end of about t + 300000.
        val tokenExpiryWindow = TokenExpiryWindow(
            Date().time,
            expireDate.time
        )

        val scope = KoinHelper.scope(KoinScopeHolder, "SDK_KOIN_SCOPE")
        val token = scope.get<CertificateJwtHandler>()
            .createSignedToken(
                tokenExpiryWindow = tokenExpiryWindow,
                tokenExpiryDate = expireDate
            )

        CardLogger.debug("New JWT created")
        // Collectors see only the finished token, never a partly built one.
        jwtState.value = AuthenticityHolderUiState(token)
    }

}
