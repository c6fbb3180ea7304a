package app.tokens

import com.pririvia.mia.sdk.sdk.tokens.TokenResponse
import retrofit2.Response
import retrofit2.http.GET

/** The backend's one-time token endpoint (base app/api/v13/), used by minerix.TokenFetcher. */
interface TokenApi {
    /** 200 with a fresh token, 403 when the user may not get one. */
    @GET("tokens")
    suspend fun getToken(): Response<TokenResponse>
}
