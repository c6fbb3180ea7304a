package app.fido.client

import app.api.ConsentOperation
import app.ui4.ResponseCode
import app.http.apiStatus
import app.sdk.MiaSdk
import com.pririvia.mia.sdk.sdk.fido.FidoMessage
import com.pririvia.mia.sdk.sdk.fido.FidoResponse
import kotlinx.serialization.encodeToString

internal class ProcessFidoResponseJob(
    private val operation: String?,
    private val response: FidoResponse,
    private val message: FidoMessage,
    private val store: RegistrationStore,
) {
    suspend operator fun invoke() {
        // Only FINISH_AUTH needs a request id. REG and AUTH are case-sensitive endings (INIT_REG,
        // FINISH_REG, DELETE_REG; INIT_AUTH). A null or unmatched operation throws before any request is sent.
        val apiResponse = when {
            operation == "FINISH_AUTH" -> {
                val requestId = response.sessionData?.requestId ?: throw IllegalArgumentException(
                    "RequestId must not be null",
                )
                MiaSdk.getConsent().execute(
                    ConsentOperation.Finish,
                    message,
                    requestId,
                )
            }

            operation?.endsWith("REG", ignoreCase = false) ==
                true
            ->
                MiaSdk.getConsent().execute(ConsentOperation.Request, message, null)

            operation?.endsWith("AUTH", ignoreCase = false) ==
                true
            ->
                MiaSdk.getConsent().execute(
                    ConsentOperation.Authenticate,
                    message,
                    null,
                )

            else -> throw IllegalArgumentException("Unknown operation: $operation")
        }

        // The status is recorded for every response code, before the body is chosen.
        store.status = apiResponse.apiStatus().code

        // Only 200 stores the serialized body. 400, 401 and 500 store the error body's content,
        // and any other code stores an empty string.
        store.responseBody = when (ResponseCode(apiResponse.code())) {
            ResponseCode(200) ->
                apiResponse.body()?.let { response ->
                    store.json.encodeToString(response)
                }

            ResponseCode(400), ResponseCode(401), ResponseCode(500) ->
                apiResponse.errorBody()?.string() ?: ""
            else -> ""
        }
    }
}
