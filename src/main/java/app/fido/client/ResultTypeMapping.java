/*
 * Builds, once at class load, a table that turns a ResultType into a fixed case number from 1 to
 * 36. A switch over results indexes the table by ordinal and branches on the number it gets, so
 * the branches keep working even if the enum present at runtime has constants added, removed or
 * reordered.
 */
package app.fido.client;

import com.dorrotro.android.client.appsdk.ResultType;

// Maps ResultType ordinals to the case numbers used when switching over a ResultType
public abstract class ResultTypeMapping {
    /**
     * Indexed by ResultType.ordinal(); entries for constants not listed below stay 0, which
     * matches no case and so falls to the default branch.
     */
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$ResultType;

    static {
        // Sized from the enum present at runtime, so every ordinal is a valid index.
        int[] mapping = new int[ResultType.values().length];
        try {
            // Each assignment has its own guard: if a constant is missing from the ResultType
            // present at runtime, touching it throws NoSuchFieldError, only that entry is skipped,
            // and the rest of the table is still filled.
            mapping[ResultType.ALREADY_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.APP_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.AUTHENTICATOR_ACCESS_DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.BAD_SESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.SERVER_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked example: if SERVER_VERIFICATION_ERROR has ordinal 9, mapping[9] becomes 6,
            // and a switch on mapping[type.ordinal()] takes case 6 wherever the constant sits in
            // the enum.
            mapping[ResultType.SERVER_VERIFICATION_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.SYSTEM_CANCELED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.AUTHENTICATOR_UNAVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INVALID_STATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.FALLBACK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.FAILURE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INVALID_SERVER_RESPONSE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow this listing order, not the enum order; SUCCESS gets 13 whatever
            // its ordinal is.
            mapping[ResultType.SUCCESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.DATABASE_DAMAGED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.ATTESTATION_NOT_PRIVATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INSECURE_TRANSPORT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.CONSTRAINT_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.ENCODING_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INSUFFICIENT_AUTHENTICATOR_RESOURCES.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INVALID_QR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.INVALID_TRANSACTION_CONTENT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.NOT_COMPATIBLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.NOT_INSTALLED.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.PROTOCOL_ERROR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.TRANSACTION_ERROR.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.WAIT_USER_ACTION.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // No two constants share a number, so each case identifies exactly one ResultType.
            mapping[ResultType.CANCELED.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.CONNECTION_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.KEY_DISAPPEARED_PERMANENTLY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.SERVER_REG_NOT_FOUND.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.SERVER_USER_NOT_FOUND.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.SERVER_UVI_NOT_MATCH.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.NO_MATCH.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.USER_LOCKOUT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.USER_NOT_ENROLLED.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultType.USER_NOT_RESPONSIVE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is written, so readers see the complete table.
        $SwitchMap$com$dorrotro$android$client$appsdk$ResultType = mapping;
    }
}
