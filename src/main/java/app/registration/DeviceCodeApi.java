/*
 * Declares a Retrofit GET to registrations/tokens. The trailing Continuation makes the call resume
 * with the raw Response that wraps a DeviceCodeResponse.
 */
package app.registration;

import com.pririvia.mia.sdk.sdk.registration.DeviceCodeResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;

public interface DeviceCodeApi {
    @GET("registrations/tokens")
    public Object requestDeviceCode(Continuation<? super Response<DeviceCodeResponse>> continuation);
}
