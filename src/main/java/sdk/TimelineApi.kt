package sdk

import kotlinx.serialization.json.JsonArray
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's timeline on the backend, reached with the main certificate: one page of events, newest
 * first, each a JSON object whose "type" names its kind (deviceChanged, requestAccepted,
 * requestDenied, requestTimeout).
 */
interface TimelineApi {
    @GET("timeline")
    suspend fun getEvents(@Query("page") page: Int, @Query("size") size: Int): Response<JsonArray>
}
