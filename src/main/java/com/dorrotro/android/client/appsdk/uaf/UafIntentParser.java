/*
 * Turns the reply intent of a UAF client into a FidoOut. The status comes from the numeric
 * "errorCode" extra through fromErrorCode, and the response is pulled out of the JSON in the
 * "message" extra. The "discoveryData" extra is copied as it is. A message that cannot be read as
 * expected overrides the status with PROTOCOL_ERROR.
 */
package com.dorrotro.android.client.appsdk.uaf;

import android.content.Intent;
import android.os.Bundle;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Reads the reply intent of a FIDO UAF client (FIDO UAF Application API and Transport Binding):
 * the "errorCode" extra gives the status, the "message" extra holds the UAF message whose
 * "uafProtocolMessage" is the response, and "discoveryData" answers a DISCOVER request.
 */
public final class UafIntentParser {
    /**
     * Has only static methods, so it is never instantiated.
     */
    private UafIntentParser() {
    }

    public static FidoOut parseUafResponseIntent(Intent intent) {
        FidoOut result = new FidoOut();
        // A null intent and an intent without extras both give FAILURE, with no response or
        // discovery data set.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return result.setStatus(ResultType.FAILURE);
        }

        Object errorCode = extras.get("errorCode");
        // A missing or non-numeric errorCode becomes 0xFF, which falls to the default case of
        // fromErrorCode and so gives FAILURE. A numeric value is narrowed to short first.
        short code = errorCode instanceof Number ? ((Number) errorCode).shortValue() : (short) 0xFF;
        result.fidoStatus = fromErrorCode(code);

        String message = extras.getString("message");
        // A null or empty message leaves fidoResponse unset and keeps the status taken from
        // errorCode.
        if (message != null && !message.isEmpty()) {
            try {
                JsonElement element = JsonParser.parseString(message);
                if (element.isJsonObject()) {
                    JsonObject uafMessage = element.getAsJsonObject();
                    JsonElement protocolMessage = uafMessage.get("uafProtocolMessage");
                    if (protocolMessage != null && !protocolMessage.isJsonNull()) {
                        // getAsString throws when the member is not a single primitive, such as an
                        // object. The catch below turns that into PROTOCOL_ERROR.
                        result.fidoResponse = protocolMessage.getAsString();
                    }
                }
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                // This replaces whatever errorCode gave, even SUCCESS, when the message is not
                // valid JSON or its response member cannot be read as a string.
                result.fidoStatus = ResultType.PROTOCOL_ERROR;
            }
        }
        // Read whatever the status is and whether the message could be parsed.
        result.discoveryData = extras.getString("discoveryData");
        return result;
    }

    /** The result type of a UAF client error code. */
    public static ResultType fromErrorCode(short errorCode) {
        // Codes not listed here, such as the 0xFF set for a missing errorCode, give FAILURE.
        switch (errorCode) {
            case 0x00: return ResultType.SUCCESS;
            case 0x01: return ResultType.WAIT_USER_ACTION;
            case 0x02: return ResultType.INSECURE_TRANSPORT;
            case 0x03: return ResultType.CANCELED;
            case 0x04: return ResultType.NOT_COMPATIBLE;
            case 0x05: return ResultType.NO_MATCH;
            case 0x06: return ResultType.PROTOCOL_ERROR;
            case 0x07: return ResultType.APP_NOT_FOUND;
            case 0x09: return ResultType.KEY_DISAPPEARED_PERMANENTLY;
            case 0x0c: return ResultType.AUTHENTICATOR_ACCESS_DENIED;
            case 0x0d: return ResultType.INVALID_TRANSACTION_CONTENT;
            case 0x0e: return ResultType.USER_NOT_RESPONSIVE;
            case 0x0f: return ResultType.INSUFFICIENT_AUTHENTICATOR_RESOURCES;
            case 0x10: return ResultType.USER_LOCKOUT;
            case 0x11: return ResultType.USER_NOT_ENROLLED;
            case 0x12: return ResultType.SYSTEM_CANCELED;
            default: return ResultType.FAILURE;
        }
    }
}
