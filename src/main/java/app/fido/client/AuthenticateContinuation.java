/*
 * Holds the suspended state of a deleteRegistrations call on FidoRegistrationClient and calls back
 * into that method each time the coroutine resumes.
 */
package app.fido.client;

import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation extends ContinuationImpl {
    public int label;
    public ActivityProxy activityProxy;
    public Object result;
    public Object input;
    public SessionData session;
    public final FidoRegistrationClient service;

    public AuthenticateContinuation(FidoRegistrationClient fidoRegistrationClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = fidoRegistrationClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call as a resumption, so deleteRegistrations
        // reuses this object instead of starting a fresh frame.
        this.label |= Integer.MIN_VALUE;
        return this.service.deleteRegistrations(null, null, this);
    }
}
