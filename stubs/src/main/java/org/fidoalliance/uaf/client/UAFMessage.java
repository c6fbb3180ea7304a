package org.fidoalliance.uaf.client;

/*
 * Stand-in for the FIDO Alliance UAF client message type (outside API; no registry serves it).
 * Written for this project from its callers: the JSON object that the "message" extra of a
 * FIDO_OPERATION intent carries, serialized with Gson; uafProtocolMessage holds the UAF protocol
 * message and additionalData any extra data.
 */
public class UAFMessage {
    public String uafProtocolMessage;
    public Object additionalData;

    public UAFMessage() {
    }

    public UAFMessage(String uafProtocolMessage) {
        this.uafProtocolMessage = uafProtocolMessage;
    }
}
