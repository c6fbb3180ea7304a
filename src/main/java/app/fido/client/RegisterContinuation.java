/*
 * Holds the suspended state of a FidoRegistrationClient.register2 call, including session and
 * activity proxy, and re-enters that method when resumed.
 */
package app.fido.client;

import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionData session;
    public ActivityProxy activityProxy;
    public final FidoRegistrationClient service;

    public RegisterContinuation(FidoRegistrationClient fidoRegistrationClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = fidoRegistrationClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so register2 continues from
        // its saved step with this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.register2(null, null, this);
    }
}
