package com.dorrotro.android.client.appsdk.adaptive;

/**
 * Status of an adaptive (multi-method) operation as the adaptive server reports it in the
 * response's statusCode, in the same 4xxx family as the FIDO server's codes (4000 success,
 * 4430 unknown user). SUCCESS and INCOMPLETE are the two states in which the flow goes on; every
 * other status ends it.
 */
public enum AdaptiveStatus {

    SUCCESS(4000),
    /** More methods must still be verified. */
    INCOMPLETE(4001),
    /** Some, not all, of the suggested registrations were made. */
    PARTIAL_SUCCESS(4002),
    BAD_REQUEST(4400),
    NOT_AUTHORIZED(4401),
    NO_SUITABLE_METHOD(4404),
    SESSION_EXPIRED(4408),
    USER_NOT_FOUND(4430),
    METHOD_FAILED(4450),
    MAX_ATTEMPTS_REACHED(4460),
    USER_CANCELED(4490),
    SERVER_ERROR(4500),
    /** A code this client does not know. */
    UNKNOWN(-1);

    private final int code;

    AdaptiveStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static AdaptiveStatus fromErrorCode(int code) {
        for (AdaptiveStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }

    /** The status of a code sent as text (a method's errorCode); null or non-numeric gives UNKNOWN. */
    public static AdaptiveStatus fromErrorCode(String code) {
        if (code == null) {
            return UNKNOWN;
        }
        try {
            return fromErrorCode(Integer.parseInt(code.trim()));
        } catch (NumberFormatException e) {
            return UNKNOWN;
        }
    }
}
