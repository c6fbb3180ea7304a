/*
 * Holds the values of one server call in public fields that the setters fill and return this, so a
 * request is built by chaining calls in any order and read through toJSON(). Nothing is checked
 * when a value is set; a later call to the same setter overwrites the earlier value, and passing
 * null drops the key from the output. setOobMode is the one setter that builds a nested object
 * from several arguments instead of storing one value.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.dorrotro.android.client.appsdk.OperationType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * One request of the SDK to the FIDO server, built with chained setters and sent as the JSON object
 * of toJSON(). Only the values that were set are written; the client's protocol message goes under
 * "message".
 */
public class RestRequest {
    /**
     * Written as the constant's name() string, not its ordinal.
     */
    public OperationType operation;
    public String message;
    public String handle;
    /**
     * The {name, value} array as RegData.toJsonArray() builds it; it goes into the JSON as an
     * array, not as a string.
     */
    public JsonArray regData;
    public String protocolFamily;
    public String correlationId;
    public String displayName;
    public String authenticatorName;
    public String additionalData;
    public String transactionId;
    public String oobStatusHandle;
    public String oobRefId;
    public String deviceId;
    public String appName;
    /**
     * Written under the key "options" rather than its field name.
     */
    public JsonObject optionsData;
    public String authNotificationText;
    /**
     * Filled only by setOobMode; there is no setter that takes a ready JsonObject.
     */
    public JsonObject oobMode;
    public String nnlData;

    public RestRequest setOperation(OperationType operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Fills the field message, not a field named request.
     */
    public RestRequest setRequest(String request) {
        this.message = request;
        return this;
    }

    public RestRequest setHandle(String handle) {
        this.handle = handle;
        return this;
    }

    public RestRequest setRegData(JsonArray regData) {
        this.regData = regData;
        return this;
    }

    public RestRequest setProtocolFamily(String protocolFamily) {
        this.protocolFamily = protocolFamily;
        return this;
    }

    public RestRequest setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    public RestRequest setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public RestRequest setAuthenticatorName(String authenticatorName) {
        this.authenticatorName = authenticatorName;
        return this;
    }

    public RestRequest setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public RestRequest setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public RestRequest setOobStatusHandle(String oobStatusHandle) {
        this.oobStatusHandle = oobStatusHandle;
        return this;
    }

    public RestRequest setOobRefId(String oobRefId) {
        this.oobRefId = oobRefId;
        return this;
    }

    public RestRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RestRequest setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public RestRequest setOptionsData(JsonObject optionsData) {
        this.optionsData = optionsData;
        return this;
    }

    public RestRequest setNnlData(String nnlData) {
        this.nnlData = nnlData;
        return this;
    }

    public RestRequest setAuthNotificationText(String authNotificationText) {
        this.authNotificationText = authNotificationText;
        return this;
    }

    /**
     * Asks the server for an out-of-band session: whether a QR code is wanted, its type, the web URL
     * it points to and whether the raw OOB data is returned as well.
     */
    public RestRequest setOobMode(boolean qr, Enum<?> qrType, String qrWebUrl, boolean rawData) {
        JsonObject mode = new JsonObject();
        // qr and rawData are always written, even when false, while qrType and qrWebUrl appear
        // only when non-null; setOobMode(true, null, null, false) gives
        // {"qr":true,"rawData":false}.
        mode.addProperty("qr", qr);
        if (qrType != null) {
            // The constant's name is sent, so any enum type is accepted and renaming a constant
            // changes the value on the wire.
            mode.addProperty("qrType", qrType.name());
        }
        if (qrWebUrl != null) {
            mode.addProperty("qrWebUrl", qrWebUrl);
        }
        mode.addProperty("rawData", rawData);
        // Replaces any earlier OOB mode as a whole; the old and new values do not merge.
        this.oobMode = mode;
        return this;
    }

    public JsonObject toJSON() {
        // Keys are added in this fixed order whatever the setter order was; a request with only
        // operation and handle set gives {"operation":..., "handle":...}.
        JsonObject json = new JsonObject();
        if (operation != null) json.addProperty("operation", operation.name());
        if (message != null) json.addProperty("message", message);
        if (handle != null) json.addProperty("handle", handle);
        if (regData != null) json.add("regData", regData);
        if (protocolFamily != null) json.addProperty("protocolFamily", protocolFamily);
        if (correlationId != null) json.addProperty("correlationId", correlationId);
        if (displayName != null) json.addProperty("displayName", displayName);
        if (authenticatorName != null) json.addProperty("authenticatorName", authenticatorName);
        if (additionalData != null) json.addProperty("additionalData", additionalData);
        if (transactionId != null) json.addProperty("transactionId", transactionId);
        if (oobStatusHandle != null) json.addProperty("oobStatusHandle", oobStatusHandle);
        if (oobRefId != null) json.addProperty("oobRefId", oobRefId);
        if (deviceId != null) json.addProperty("deviceId", deviceId);
        if (appName != null) json.addProperty("appName", appName);
        if (optionsData != null) json.add("options", optionsData);
        if (authNotificationText != null) json.addProperty("authNotificationText", authNotificationText);
        if (oobMode != null) json.add("oobMode", oobMode);
        if (nnlData != null) json.addProperty("nnlData", nnlData);
        return json;
    }
}
