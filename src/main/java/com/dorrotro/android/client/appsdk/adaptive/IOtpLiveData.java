package com.dorrotro.android.client.appsdk.adaptive;

/**
 * Callbacks the OTP method UI raises toward the host screen at each step of the flow.
 */
public interface IOtpLiveData {

    enum OtpMethodType { SMS, EMAIL, SMS_EMAIL }

    void onGetIdentifier(IMethodUI.OperationType operationType, OtpMethodType methodType, OtpMethodUI.OtpStatus status);
    void onConfirmIdentifier(OtpMethodType methodType, String identifier);
    void onGetCode(OtpMethodUI.OtpStatus status);
    void onFinish(OtpMethodUI.OtpStatus status);
}
