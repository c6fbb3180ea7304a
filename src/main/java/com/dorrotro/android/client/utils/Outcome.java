package com.dorrotro.android.client.utils;

/**
 * Result of an operation of the client, the ASM or an authenticator. Outcomes that the FIDO UAF
 * ASM specification names carry its status code; the others are reported as UAF_ASM_STATUS_ERROR.
 */
public enum Outcome {
    SUCCESS(0x00),
    FAILURE(0x01),
    ACCESS_DENIED(0x02),
    CANCELED(0x03),
    INVALID_TRANSACTION_CONTENT(0x04),
    KEY_DISAPPEARED_PERMANENTLY(0x09),
    AUTHENTICATOR_DISCONNECTED(0x0b),
    USER_NOT_RESPONSIVE(0x0e),
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(0x0f),
    USER_LOCKOUT(0x10),
    USER_NOT_ENROLLED(0x11),
    SYSTEM_CANCELED(0x12),
    NO_MATCH(0x01),
    NOT_INSTALLED(0x01),
    NOT_COMPATIBLE(0x01),
    NOT_SUPPORTED(0x01),
    APP_NOT_FOUND(0x01),
    WAIT_USER_ACTION(0x01),
    INSECURE_TRANSPORT(0x01),
    PROTOCOL_ERROR(0x01),
    ALREADY_INITIALIZED(0x01),
    DATABASE_DAMAGED(0x01),
    AUTHENTICATOR_UNAVAILABLE(0x01),
    BAD_TOKEN(0x01),
    INVALID_MESSAGE(0x01),
    TIMEOUT(0x01),
    FALLBACK(0x01);

    private final short uafAsmStatusCode;

    Outcome(int uafAsmStatusCode) {
        this.uafAsmStatusCode = (short) uafAsmStatusCode;
    }

    public short getUafAsmStatusCode() {
        return uafAsmStatusCode;
    }

    /** The first outcome carrying the status code; an unknown code is a FAILURE. */
    public static Outcome fromAsmStatusCode(int statusCode) {
        for (Outcome outcome : values()) {
            if (outcome.uafAsmStatusCode == statusCode) {
                return outcome;
            }
        }
        return FAILURE;
    }
}
