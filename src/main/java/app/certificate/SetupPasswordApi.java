/*
 * Retrofit POST to setup/passwords sending a SetupPasswordRequest body; the Unit response means
 * success shows only in the HTTP status.
 */
package app.certificate;

import com.pririvia.mia.sdk.sdk.users.SetupPasswordRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface SetupPasswordApi {

    @POST("setup/passwords")
    Object setSetupPassword(@Body SetupPasswordRequest request, Continuation<? super Response<Unit>> continuation);
}
