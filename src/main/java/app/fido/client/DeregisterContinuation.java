/*
 * Keeps the suspended state of FidoRegistrationClient.deregister between suspension points and
 * calls back into it on resumption.
 */
package app.fido.client;

import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeregisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionData session;
    public ActivityProxy activityProxy;
    public final FidoRegistrationClient service;

    public DeregisterContinuation(FidoRegistrationClient fidoRegistrationClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = fidoRegistrationClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells deregister it is being resumed, so it reuses this
        // frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.service.deregister(null, null, this);
    }
}
