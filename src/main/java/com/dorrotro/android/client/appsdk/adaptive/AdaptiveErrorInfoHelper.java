/*
 * Turns an adaptive server status into the caller's result type and records adaptive details in an
 * AppSDKException. getAppSDKException gets the result type and localized message through
 * adaptiveStatus2ResultType, then stores the status name and numeric code; setOperationType and
 * setAdaptiveMethod add further entries. Every write goes through data(), which creates the
 * additional-data object on first use, so the setters work in any order and keep data already
 * present.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.ResultType;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * Error details of adaptive operations: the result type an AdaptiveStatus means for the caller,
 * and the adaptive operation and method stored in an AppSDKException's additional data.
 */
public final class AdaptiveErrorInfoHelper {
    /**
     * Keys in the exception's additional data; writing a key again replaces its earlier value.
     */
    public static final String ADAPTIVE_OPERATION = "adaptiveOperation";
    public static final String ADAPTIVE_METHOD = "adaptiveMethod";
    public static final String ADAPTIVE_STATUS = "adaptiveStatus";

    private AdaptiveErrorInfoHelper() {
    }

    public static ResultType adaptiveStatus2ResultType(AdaptiveStatus status) {
        if (status == null) {
            return ResultType.INVALID_SERVER_RESPONSE;
        }
        // Example: statusCode 4460 parses to MAX_ATTEMPTS_REACHED and returns USER_LOCKOUT; 4002
        // (PARTIAL_SUCCESS) returns SUCCESS.
        switch (status) {
            case SUCCESS:
            case PARTIAL_SUCCESS:
                return ResultType.SUCCESS;
            case INCOMPLETE:
                return ResultType.WAIT_USER_ACTION;
            case BAD_REQUEST:
                return ResultType.PROTOCOL_ERROR;
            case NOT_AUTHORIZED:
            case METHOD_FAILED:
                return ResultType.FAILURE;
            case NO_SUITABLE_METHOD:
                return ResultType.NO_MATCH;
            case SESSION_EXPIRED:
                return ResultType.BAD_SESSION;
            case USER_NOT_FOUND:
                return ResultType.SERVER_USER_NOT_FOUND;
            case MAX_ATTEMPTS_REACHED:
                return ResultType.USER_LOCKOUT;
            case USER_CANCELED:
                return ResultType.CANCELED;
            case SERVER_ERROR:
                return ResultType.SERVER_ERROR;
            // Reached by UNKNOWN, the status of any code this client does not list, so such codes
            // read as an invalid reply.
            default:
                return ResultType.INVALID_SERVER_RESPONSE;
        }
    }

    /** An exception for a failed adaptive status, with the localized text of its result type. */
    public static AppSDKException getAppSDKException(AdaptiveStatus status, Context context) {
        ResultType resultType = adaptiveStatus2ResultType(status);
        AppSDKException exception = new AppSDKException(resultType, resultType.getErrorMessage(context))
                .setSubSystem(AppSDKException.SubSystem.ADAPTIVE_ENGINE);
        // A null status leaves only the result type, message and subsystem; otherwise, e.g.
        // USER_NOT_FOUND stores adaptiveStatus "USER_NOT_FOUND" and server status code "4430".
        if (status != null) {
            data(exception).addProperty(ADAPTIVE_STATUS, status.name());
            ErrorInfoHelper.setServerStatusCode(exception, String.valueOf(status.getCode()));
        }
        return exception;
    }

    public static void setOperationType(AppSDKException exception, AdaptiveOperation operation) {
        if (operation != null) {
            data(exception).addProperty(ADAPTIVE_OPERATION, operation.name());
        }
    }

    /** Stores the method's exposed fields (type, name, state, errorCode...). */
    public static void setAdaptiveMethod(AppSDKException exception, AdaptiveMethod method) {
        if (method != null) {
            // Only @Expose fields are serialised, so the method's other fields stay out of the
            // error data.
            data(exception).add(ADAPTIVE_METHOD, new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    .toJsonTree(method, AdaptiveMethod.class));
        }
    }

    private static JsonObject data(AppSDKException exception) {
        // Attached to the exception before returning, so every later write lands in the object the
        // exception carries.
        JsonObject additionalData = exception.getAdditionalData();
        if (additionalData == null) {
            additionalData = new JsonObject();
            exception.setAdditionalData(additionalData);
        }
        return additionalData;
    }
}
