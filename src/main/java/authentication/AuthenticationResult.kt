package authentication

import android.graphics.drawable.Drawable
import com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType

/**
 * An approval request as the app shows it (AuthRequestRepository.loadAuthenticationResult): the
 * request id, the asking client with its image, the claims it wants, whether the user must confirm
 * or authenticate, how the claims are shown and which sign-in methods the request allows (empty:
 * any).
 */
data class AuthenticationResult(
    val id: Long,
    val clientName: String?,
    val clientImage: Drawable?,
    val claims: Set<ClaimInfo>,
    val authorizationMode: AuthorizationMode,
    val consentDisplayType: ConsentDisplayType,
    val authorizationRestriction: List<AuthorizationMethod>,
)
