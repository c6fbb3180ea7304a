package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonObject;

/**
 * Error of an SDK operation: the result type the caller sees, the part of the stack it came from and
 * optional additional data (server error information, correlation id, operation type...).
 */
public class AppSDKException extends RuntimeException {

    /** The part of the SDK in which the error happened. */
    public enum SubSystem {
        UAF,
        FIDO2,
        ADAPTIVE_ENGINE,
        NON_FIDO
    }

    private final ResultType resultType;
    private JsonObject additionalData;
    private SubSystem subSystem;

    public AppSDKException(ResultType resultType) {
        super(String.valueOf(resultType));
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, String message) {
        super(message);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, Throwable cause) {
        super(String.valueOf(resultType), cause);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, String message, Throwable cause) {
        super(message, cause);
        this.resultType = resultType;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public JsonObject getAdditionalData() {
        return additionalData;
    }

    public AppSDKException setAdditionalData(JsonObject additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public SubSystem getSubSystem() {
        return subSystem;
    }

    public AppSDKException setSubSystem(SubSystem subSystem) {
        this.subSystem = subSystem;
        return this;
    }
}
