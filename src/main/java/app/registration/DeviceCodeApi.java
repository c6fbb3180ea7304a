package app.registration;

import com.pririvia.mia.sdk.sdk.registration.DeviceCodeResponse;

import app.coroutines.c_2;
import hc.S_2;

/**
 * Suspending call; the continuation receives the response for the registrations/tokens path.
 */
public interface DeviceCodeApi {
    @ic.f_2("registrations/tokens")
    public Object requestDeviceCode(c_2<? super S_2<DeviceCodeResponse>> continuation);
}
