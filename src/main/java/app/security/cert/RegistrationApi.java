/*
 * Declares a Retrofit endpoint that posts a registration request as the body to the relative path
 * registrations and returns the reply wrapped in Response, as a Kotlin suspend call.
 */
package app.security.cert;

import com.pririvia.mia.sdk.sdk.registration.RegistrationRequest;
import com.pririvia.mia.sdk.sdk.registration.RegistrationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** An API interface for the registration route. */
public interface RegistrationApi {
    @POST("registrations")
    Object register(@Body RegistrationRequest registrationRequest, Continuation<? super Response<RegistrationResponse>> continuation);
}
