package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.appsdk.Extension;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The message the SDK exchanges with the FIDO server, as base64url of its JSON: the operation, the
 * protocol family and version, the FIDO protocol message(s) and what the client reports about the
 * SDK, the device and the application.
 */
public class Message {

    /** The operations a message can carry. */
    public enum OperationID {
        INIT_REG,
        FINISH_REG,
        INIT_AUTH,
        FINISH_AUTH,
        INIT_OOB_REG,
        FINISH_OOB_REG,
        INIT_OOB_AUTH,
        FINISH_OOB_AUTH,
        DELETE_REG
    }

    @Expose public String version;
    @Expose public String operation;
    @Expose public String protocol;
    @Expose public String protocolMessage;
    @Expose public List<ProtocolMessage> protocolMessages;
    @Expose public Server server;
    @Expose public Sdk sdk;
    @Expose public Device device;
    @Expose public App app;
    @Expose public Notify notify;
    @Expose public List<Extension> extensions;
    @Expose public String oobData;
    @Expose public QuickAuthData quickAuthData;
    @Expose public Boolean regUsedOnThisDevice;
    @Expose public List<String> credentialAvailability;

    /** Takes over every value of the other message; a null message leaves this one unchanged. */
    public void copy(Message other) {
        if (other == null) {
            return;
        }
        version = other.version;
        operation = other.operation;
        protocol = other.protocol;
        protocolMessage = other.protocolMessage;
        protocolMessages = other.protocolMessages;
        server = other.server;
        sdk = other.sdk;
        device = other.device;
        app = other.app;
        notify = other.notify;
        extensions = other.extensions;
        oobData = other.oobData;
        quickAuthData = other.quickAuthData;
        regUsedOnThisDevice = other.regUsedOnThisDevice;
        credentialAvailability = other.credentialAvailability;
    }
}
