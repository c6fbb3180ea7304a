package app.session

import com.pririvia.mia.sdk.sdk.tokens.OidcSessionRequest
import com.pririvia.mia.sdk.sdk.tokens.OidcSessionResponse
import com.pririvia.mia.sdk.sdk.tokens.OidcStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's OIDC session endpoints (base app/api/v13/), used by minerix.OidcSessionFlow: start a
 * session from a deep link's query, register the handout token for it, then poll its status until
 * the redirect address is known.
 */
interface SessionApi {
    @POST("oidc/sessions")
    suspend fun startSession(@Body request: OidcSessionRequest): Response<OidcSessionResponse>

    @POST("oidc/sessions/{sid}/authentication")
    suspend fun startAuthentication(
        @Path("sid") sid: String,
        @Query("token") token: String,
        @Query("clientId") externalClientId: String,
    ): Response<Unit>

    /** 202 while the session is still pending, 200 with the redirect address once it is done. */
    @GET("oidc/sessions/{sid}/status")
    suspend fun getStatus(@Path("sid") sid: String): Response<OidcStatusResponse>
}
