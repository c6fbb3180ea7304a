package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

/** Sends one SDK request to the FIDO server and returns the server's JSON reply. */
public interface IRestClient {
    JsonObject sendRequest(JsonObject request, RestParams params);
}
