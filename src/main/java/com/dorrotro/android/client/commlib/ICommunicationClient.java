package com.dorrotro.android.client.commlib;

/**
 * A channel to a FIDO client or ASM: lists the modules that serve a protocol and sends requests to
 * one of them. The reply reaches the response handler given with the request.
 */
public interface ICommunicationClient {
    /** Package names of the modules that serve the protocol, or null when listing is not supported. */
    String[] getServiceModuleList(String protocol);

    /** Sends the request to the module; returns a context for removeRequest and waitForResponse. */
    long sendRequest(String protocol, String aaid, Object message, ICommunicationClientResponse responseHandler);

    void postRequest(String protocol, String message, Object responseData);

    void removeRequest(long commContext);

    void waitForResponse(long commContext);
}
