package app.registration;

import com.pririvia.mia.sdk.sdk.registration.AnonymousDeviceEnrollmentResponse;
import com.pririvia.mia.sdk.sdk.registration.DeviceSwitch;

import app.coroutines.c_2;
import hc.S_2;

/**
 * Suspending call for the devices path; the continuation receives the enrollment response.
 */
public interface DeviceEnrollApi {
    @ic.o_2("devices")
    public Object enrollDevice(@ic.a_2 DeviceSwitch deviceSwitch, c_2<? super S_2<AnonymousDeviceEnrollmentResponse>> continuation);

}
