package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/** Server data of a message: an operation the server asks for next and its protocol message. */
public class Server {
    @Expose public String newOperation;
    @Expose public String protocolMessage;
    /** Opaque server data that a cancel request sends back as nnlData. */
    @Expose public String nnlData;
}
