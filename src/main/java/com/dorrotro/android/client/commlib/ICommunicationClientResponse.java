package com.dorrotro.android.client.commlib;

/** Receives the reply to a request sent through an ICommunicationClient. */
public interface ICommunicationClientResponse {
    void onResponse(String authToken, Object response);

    /** The request failed before a reply came. */
    default void onError(String error) {
    }

    /** The request was taken off the channel without a reply. */
    default void onRemoveRequest() {
    }
}
