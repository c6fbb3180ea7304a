package authentication

import com.pririvia.mia.sdk.sdk.requests.AuthenticationRequest
import com.pririvia.mia.sdk.sdk.requests.RequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's approval requests (base app/api/v13/), long-polled by authrequest.RequestPoller:
 * 200 with the pending request, 204 when none came within the timeout, 404 when it is unknown.
 * A request's client image sits under requests/{id}/client/image. The person's answer goes to
 * POST requests/{id}: consent, with the password when the request is confirmed by password.
 */
interface PollApi {
    @GET("requests")
    suspend fun poll(@Query("timeout") timeoutMs: Long): Response<AuthenticationRequest>

    @POST("requests/{id}")
    suspend fun answer(@Path("id") id: Long, @Body response: RequestResponse): Response<Unit>
}
