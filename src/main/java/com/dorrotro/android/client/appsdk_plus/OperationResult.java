/*
 * Holds the arguments of one onComplete or onFailure call together with session data, in final
 * fields set once by the constructor. The constructor checks nothing, so any reference may be
 * null, and the maps are the caller's own objects and are not copied.
 */
package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;

/** One callback of IOperationResultListener, as OperationResultObserver posts it. */
public class OperationResult {
    /**
     * Tells which callback this stands for: true goes with operationData from onComplete, false
     * with error from onFailure.
     */
    public final boolean isSucceeded;
    public final OperationResultListener.ListenerOperationType type;
    public final IOperationResultListener.OperationData operationData;
    public final RuntimeException error;
    public final HashMap<String, String> customData;
    public final SessionData sessionData;

    public OperationResult(boolean isSucceeded, OperationResultListener.ListenerOperationType type,
                           IOperationResultListener.OperationData operationData, RuntimeException error,
                           HashMap<String, String> customData, SessionData sessionData) {
        this.isSucceeded = isSucceeded;
        this.type = type;
        this.operationData = operationData;
        this.error = error;
        this.customData = customData;
        this.sessionData = sessionData;
    }
}
