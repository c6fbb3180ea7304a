/*
 * Declares a Retrofit POST to devices that sends a DeviceSwitch as the request body. Through the
 * trailing Continuation, the call resumes with the full Response carrying an
 * AnonymousDeviceEnrollmentResponse.
 */
package app.registration;

import com.pririvia.mia.sdk.sdk.registration.AnonymousDeviceEnrollmentResponse;
import com.pririvia.mia.sdk.sdk.registration.DeviceSwitch;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceEnrollApi {
    @POST("devices")
    public Object enrollDevice(@Body DeviceSwitch deviceSwitch, Continuation<? super Response<AnonymousDeviceEnrollmentResponse>> continuation);

}
