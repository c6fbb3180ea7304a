package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/** One protocol message of a message that carries several (deregistration). */
public class ProtocolMessage {
    @Expose public String protocol;
    @Expose public String protocolMessage;
}
