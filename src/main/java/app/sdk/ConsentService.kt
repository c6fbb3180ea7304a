package app.sdk

import app.api.ConsentOperation
import app.consent.ConsentApi
import com.pririvia.mia.sdk.sdk.fido.FidoMessage
import com.pririvia.mia.sdk.sdk.fido.FidoResponse
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Response

/**
 * Sends the FIDO server messages of the app's FIDO client to the backend (MiaSdk.getConsent()).
 * The answer is handed back unchanged, so callers read its status and body themselves.
 */
class ConsentService : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    /**
     * Resolved on every call, so a Koin restart after a certificate switch is picked up.
     */
    private val api: ConsentApi get() = scope.get<ConsentApi>()

    /**
     * @param requestId the request that a Finish message approves; it must be given for Finish and
     * is ignored otherwise.
     */
    suspend fun execute(operation: ConsentOperation, message: FidoMessage, requestId: String?): Response<FidoResponse> =
        when (operation) {
            ConsentOperation.Request -> api.sendRequest(message)
            ConsentOperation.Authenticate -> api.authenticate(message)
            ConsentOperation.Finish -> api.finish(requireNotNull(requestId) { "RequestId must not be null" }, message)
        }
}
