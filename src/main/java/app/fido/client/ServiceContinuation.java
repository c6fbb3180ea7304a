/*
 * Keeps the suspended state of FidoRegistrationManager's static requestSessionKey, including a
 * SessionData field, and calls it again when resumed.
 */
package app.fido.client;

import com.dorrotro.android.client.appsdk_plus.SessionData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public int label;
    public SessionData session;
    public Object result;
    public final FidoRegistrationManager this$0;

    public ServiceContinuation(FidoRegistrationManager fidoRegistrationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fidoRegistrationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this as a resumption, so requestSessionKey continues from its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return FidoRegistrationManager.requestSessionKey(this.this$0, this);
    }
}
