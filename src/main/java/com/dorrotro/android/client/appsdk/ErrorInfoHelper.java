/*
 * Records error details on an AppSDKException's additional data, which callers read back from
 * getAdditionalData under the key constants declared here. Each setter writes through data, so the
 * setters can be called in any order and all fill the same JsonObject. Values are stored as string
 * properties, except additional error info, which is a JSON element. A repeated key replaces the
 * earlier value, because JsonObject keeps one member per name.
 */
package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Adds error details to the additional data of an AppSDKException, creating the data object on first
 * use. A null value is not stored.
 */
public final class ErrorInfoHelper {
    public static final String CORRELATION_ID = "correlationID";
    public static final String OPERATION_TYPE = "operationType";
    public static final String SERVER_STATUS_CODE = "serverStatusCode";
    public static final String ADDITIONAL_ERROR_INFO = "additionalErrorInfo";
    public static final String FACET_ID = "facetId";
    /** The HTTP status of a server answer that was not a success (the app reads it, e.g. 404, 403, 408, 409). */
    public static final String HTTP_STATUS_CODE = "httpStatusCode";

    private ErrorInfoHelper() {
    }

    public static void setCorrelationID(AppSDKException exception, String correlationId) {
        if (correlationId != null) {
            data(exception).addProperty(CORRELATION_ID, correlationId);
        }
    }

    public static void setOperationType(AppSDKException exception, OperationType operationType) {
        if (operationType != null) {
            data(exception).addProperty(OPERATION_TYPE, operationType.name());
        }
    }

    public static void setServerStatusCode(AppSDKException exception, String serverStatusCode) {
        if (serverStatusCode != null) {
            data(exception).addProperty(SERVER_STATUS_CODE, serverStatusCode);
        }
    }

    /**
     * Unlike the other setters there is no null check, because an int is always present. The code
     * is stored as text, so 404 becomes the string "404".
     */
    public static void setHttpStatusCode(AppSDKException exception, int httpStatusCode) {
        data(exception).addProperty(HTTP_STATUS_CODE, String.valueOf(httpStatusCode));
    }

    /**
     * Added as a JSON element rather than a string property, so structured server details keep
     * their nesting.
     */
    public static void setAdditionalErrorInfo(AppSDKException exception, JsonElement additionalErrorInfo) {
        if (additionalErrorInfo != null) {
            data(exception).add(ADDITIONAL_ERROR_INFO, additionalErrorInfo);
        }
    }

    public static void setFacetId(AppSDKException exception, String facetId) {
        if (facetId != null) {
            data(exception).addProperty(FACET_ID, facetId);
        }
    }

    private static JsonObject data(AppSDKException exception) {
        JsonObject additionalData = exception.getAdditionalData();
        if (additionalData == null) {
            additionalData = new JsonObject();
            // The new object is attached to the exception before it is returned, so later setter
            // calls find it and add to it.
            exception.setAdditionalData(additionalData);
        }
        return additionalData;
    }
}
