package app.api

import com.pririvia.mia.sdk.sdk.fido.FidoLoginResponse
import retrofit2.Response
import retrofit2.http.POST

/**
 * Asks the backend for the session key that a FIDO registration or approval runs under
 * (FidoRegistrationManager.requestSessionKey). The first commit names no path for it; this one
 * sits beside the FIDO server endpoints (fido/uaf/reg, fido/uaf/auth).
 */
interface FidoLoginApi {
    @POST("fido/login")
    suspend fun login(): Response<FidoLoginResponse>
}
