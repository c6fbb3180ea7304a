/*
 * Polls for pending authentication requests and turns each one found into an AuthenticationResult.
 * Its clients, image loader, context and timing settings are taken lazily from the SDK Koin scope.
 * handle starts pollRequest as a child job kept in pendingState. The poller publishes into
 * requestFlow and clears pendingState when done, and clear empties the flow.
 * loadAuthenticationResult fetches the client image, filters claims by the request's consent
 * display type, and maps type and restriction names to the app's enums.
 */
package authrequest

import android.content.Context
import android.net.Uri
import app.cert.LanguageSettings
import android.graphics.drawable.Drawable
import authentication.AuthenticationResult
import com.pririvia.mia.sdk.sdk.requests.AuthenticationType
import authentication.AuthorizationMethod
import authentication.AuthorizationMode
import authentication.ClaimInfo
import authentication.ClaimTranslator
import com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType
import authentication.PollApi
import coil.ImageLoader
import coil.request.ImageRequest
import com.pririvia.mia.sdk.sdk.requests.AuthenticationRequest
import com.pririvia.mia.sdk.sdk.requests.ClaimResponse
import app.fields.FieldInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.certificate.ActiveState
import app.certificate.DeviceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.logging.CardLogger
import org.koin.core.Koin
import org.koin.core.scope.Scope
import app.sdk.MiaSdk
import app.sdk.ScopeProvider
import app.ui4.KoinHelper

internal class AuthRequestRepository: ScopeProvider {
    private val sdkKoin: Lazy<Koin> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }
    override val scope: Scope
        get() = KoinHelper.sdkScope(this, "SDK_KOIN_SCOPE")
    /**
     * The timing properties below read this during construction, so AuthenticatorInfo must already
     * be available in the SDK scope when this repository is created.
     */
    private val config: AuthenticatorInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<AuthenticatorInfo>() }


    val requestClient: Lazy<PollApi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<PollApi>() }

    private val imageClient: Lazy<ImageLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ImageLoader>() }

    private val contextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<Context>() }

    var cachedValue: AuthenticationResult? = null

    // internal constants
    val backoffFactor = config.authRequestBackoffFactor
    /**
     * Together with the factor above, these set the poller's pause. It starts at initialDelayMs,
     * grows by the factor on each further round, and polling stops once it reaches maxDelayMs.
     */
    val initialDelayMs = config.authRequestInitialDelayMs
    val maxDelayMs = config.authRequestMaxDelayMs

    // Requests
    val requestFlow: MutableStateFlow<AuthenticationResult?> = MutableStateFlow(null)

    /**
     * Non-null while a poll runs. handle uses it to refuse a second poll, and pollRequest's
     * finally block sets it back to null.
     */
    var pendingState: Job? = null

    override fun getKoin(): Koin = KoinHelper.sdkKoin()

    fun clear() {
        // Resetting to null means collectors see no pending request.
        requestFlow.update { null}
    }

    /**
     * Looks for a pending approval request while the device is active: one long poll at a time
     * (pendingState), its answer lands in requestFlow. Other states leave polling alone.
     */
    suspend fun handle(state: DeviceState) {
        if (state !is ActiveState || pendingState != null) return
        // coroutineScope waits for its children, so handle suspends until the poll finishes.
        // maxDelayMs also serves as the timeout passed to each poll call.
        coroutineScope { pendingState = launch { pollRequest(maxDelayMs) } }
    }

    internal suspend fun AuthenticationRequest.loadAuthenticationResult(): AuthenticationResult {
        val translator = ClaimTranslator()

        var image: Drawable? = null

        // The image path is built from the receiver's own id, before it is shadowed below. It lies
        // under the backend's API base (as the API clients' base URL is built), since the image
        // loader has no base URL of its own.
        val imageUrl = Uri.parse(LanguageSettings.buildFlavor).buildUpon().appendEncodedPath("app/api/v13/requests/$id/client/image").build()
        val clientImage = ImageRequest.Builder(contextLazy.value).data(imageUrl.toString()).build()
        // execute suspends until loading ends. A failed load can leave drawable null, so the
        // result may carry no image.
        image = imageClient.value.execute(clientImage).drawable

        val id = id.toLong()
        val clientName = clientName
        val claims = (claims as List<ClaimResponse>).mapNotNull { claim ->
            val claimTranslation = translator.translate(claim.type)

            // The branch is chosen by the request's single consentDisplayType, so all claims take
            // the same path. None drops every claim, giving an empty set, and Text keeps a claim
            // only when the translator knows its type.
            when (consentDisplayType) {
                ConsentDisplayType.None -> null
                ConsentDisplayType.Text -> {
                    if (claimTranslation != null) {
                        ClaimInfo(claim.type, claimTranslation)
                    } else {
                        null
                    }
                }

                ConsentDisplayType.ProfileData -> {
                    // first() waits for the profile flow's first value, which is read again for
                    // each claim. With no profile, the claim is dropped.
                    val profile = MiaSdk.getNetwork().profileFlow.first() ?: return@mapNotNull null

                    // Keeps the profile fields whose type appears in the matching claim
                    // definition's resources. For example, resources [email] against fields typed
                    // email and phone keeps only the email field. No definition or no resources
                    // gives an empty list.
                    val restrictedFields = translator.repository.claimDefinitions.firstOrNull { it.name == claim.type }?.resources?.let { resources ->
                        (profile.fields as List<FieldInfo>).filter { field ->
                            resources.contains(
                                field.type
                            )
                        }
                    } ?: emptyList()

                    if (claimTranslation != null) {
                        ClaimInfo(claim.type, claimTranslation, restrictedFields)
                    } else {
                        null
                    }
                }
            }
        }.toSet()

        // As an expression, this when must cover every AuthenticationType, so a new type needs a
        // branch here.
        val authenticationMode = when(this.authenticationType) {
            AuthenticationType.ConfirmInApp -> AuthorizationMode.CONSENT_REQUIRED
            AuthenticationType.RequireAuthentication -> AuthorizationMode.AUTHORIZATION_REQUIRED
            AuthenticationType.AutomaticallyAccepted -> AuthorizationMode.AUTOMATICALLY_ACCEPTED
        }
        // Names are upper-cased before valueOf, so matching ignores case. An unknown name is
        // logged and skipped instead of failing the whole result.
        val authenticationRestriction = (authRestrictions as List<String>).mapNotNull { restrictionType ->
            try {
                AuthorizationMethod.valueOf(restrictionType.uppercase())
            } catch (e: IllegalArgumentException) {
                CardLogger.logger.debug("Unknown AuthorizationMethod Restriction: $restrictionType")
                null
            }
        }

        return AuthenticationResult(id, clientName, image, claims, authenticationMode, consentDisplayType, authenticationRestriction)
    }
}
