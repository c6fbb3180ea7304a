/*
 * Contract for a method's screen: getInitData returns the state after the first step and may fill
 * the given method, getUpdateData returns the state after each server update, and finish ends the
 * operation.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.List;

public interface IMethodUI {

    enum OperationType { REGISTRATION, AUTHENTICATION, TRANSACTION };
    enum OperationState { OP_INIT, OP_UPDATE, OP_SUCCESS, OP_CANCEL, OP_LOCKED };

    public SessionData getSessionData();
    public OperationState getInitData(List<AdaptiveMethod> staticMethods, AdaptiveMethod method, OperationType operationType);
    public OperationState getUpdateData(AdaptiveMethod method);
    public void finish(AdaptiveMethod method);

}
