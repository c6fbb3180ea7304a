/*
 * Retrofit GET on setup returning the required setup steps inside a Response that keeps the HTTP
 * status.
 */
package app.certificate;

import com.pririvia.mia.sdk.sdk.registration.RequiredSetupSteps;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.Response;

public interface SetupStepsApi {

    @GET("setup")
    Object getRequiredSetupSteps(Continuation<? super Response<RequiredSetupSteps>> continuation);
}
