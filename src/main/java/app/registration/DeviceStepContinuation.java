/*
 * Coroutine frame for RegistrationService.registerDevice. It records the value it is resumed with,
 * flags the call as a resumption, and re-enters registerDevice with itself so that method can
 * carry on from its saved label.
 */
package app.registration;

import com.pririvia.mia.sdk.sdk.registration.Device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class DeviceStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RegistrationService service;
    public  Device device;
    public RegistrationService savedService;

    public DeviceStepContinuation(RegistrationService registrationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = registrationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets registerDevice tell a resume apart from a fresh call,
        // so it reuses this frame.
        this.label |= Integer.MIN_VALUE;
        Object outcome =this.service.registerDevice(this);
        // The suspended marker passes through unchanged, and any finished value is boxed in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
