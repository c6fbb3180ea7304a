/*
 * Callbacks through which an OTP method screen asks for or confirms the user's identifier, asks
 * for the code and reports the end, each carrying an OtpStatus; OtpMethodType ties each OTP kind
 * to its adaptive method type string.
 */
package com.dorrotro.android.client.appsdk.adaptive;

public interface IOtpLiveData {

    enum OtpMethodType {
        /**
         * SMS_EMAIL uses "Email OTP|SMS OTP", the form MethodNameUtils.joinTypes gives a group
         * holding both types.
         */
        SMS(MethodUIFactory.SMS_OTP), EMAIL(MethodUIFactory.EMAIL_OTP), SMS_EMAIL(MethodUIFactory.EMAIL_OTP_SMS_OTP);

        /** The adaptive method type of this OTP kind. */
        private final String method;

        OtpMethodType(String method) {
            this.method = method;
        }

        public String getMethod() {
            return method;
        }
    }

    void onGetIdentifier(IMethodUI.OperationType operationType, OtpMethodType methodType, OtpMethodUI.OtpStatus status);
    void onConfirmIdentifier(OtpMethodType methodType, String identifier);
    void onGetCode(OtpMethodUI.OtpStatus status);
    void onFinish(OtpMethodUI.OtpStatus status);
}
