/*
 * Retrofit GET on profiles, decoding the body into a map from names to JSON elements.
 */
package app.certificate;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;
import java.util.Map;

public interface ProfileApi {

    @GET("profiles")
    Object getProfiles(Continuation<? super Response<Map<String, kotlinx.serialization.json.JsonElement>>> continuation);
}
