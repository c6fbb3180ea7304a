package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.ResultType;

/**
 * Callbacks the FIDO OOB method UI raises toward the host screen: the QR code to show, the device
 * that picked it up, and the end of the operation.
 */
public interface IOobLiveData {
    void onOobReceived(String oobData);

    void onOperationStarted(OobInformation oobInformation, IMethodUI.OperationType operationType);

    void onOperationCompleted(ResultType result, String message);

    void onFinish();
}
