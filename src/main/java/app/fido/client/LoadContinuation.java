/*
 * Stores the suspended locals of FidoRegistrationClient.clearRegistrations, including an activity
 * and an operation id, and calls back into that method on resumption.
 */
package app.fido.client;

import android.app.Activity;

import com.dorrotro.android.client.utils.ActivityProxy;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public String operationId;
    public Object result;
    public Activity activity;
    public ActivityProxy activityProxy;
    public final FidoRegistrationClient service;

    public LoadContinuation(FidoRegistrationClient fidoRegistrationClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = fidoRegistrationClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells clearRegistrations it is resuming with this frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.service.clearRegistrations(null, this);
    }
}
