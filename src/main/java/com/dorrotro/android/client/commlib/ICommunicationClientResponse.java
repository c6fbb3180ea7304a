package com.dorrotro.android.client.commlib;

/** Receives the reply to a request sent through an ICommunicationClient. */
public interface ICommunicationClientResponse {
    void onResponse(String authToken, Object response);
}
