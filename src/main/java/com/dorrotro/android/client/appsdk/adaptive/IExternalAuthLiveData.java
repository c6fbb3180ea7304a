package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.JsonObject;

/**
 * Callback of the External Auth method UI: ask the host for the user's credential. credential is
 * the server's verification data if any; errorInfo the additionalErrorInfo of a failed attempt.
 */
public interface IExternalAuthLiveData {
    void onGetCredential(String userName, String credential, JsonObject errorInfo);
}
