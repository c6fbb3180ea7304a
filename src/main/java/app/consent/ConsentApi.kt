package app.consent

import com.pririvia.mia.sdk.sdk.fido.FidoMessage
import com.pririvia.mia.sdk.sdk.fido.FidoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's FIDO UAF server endpoints (base app/api/v13/, reached with the main certificate),
 * used by app.sdk.ConsentService: the FIDO client's registration and authentication messages, and
 * the finishing message that approves an approval request.
 */
interface ConsentApi {
    @POST("fido/uaf/reg")
    suspend fun sendRequest(@Body message: FidoMessage): Response<FidoResponse>

    @POST("fido/uaf/auth")
    suspend fun authenticate(@Body message: FidoMessage): Response<FidoResponse>

    @POST("requests/{requestId}/fido")
    suspend fun finish(@Path("requestId") requestId: String, @Body message: FidoMessage): Response<FidoResponse>
}
