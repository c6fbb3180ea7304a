/*
 * Maps authentication and server outcomes to display categories, and pairs each constant with an
 * optional Outcome and a short-message string resource. fromOutcome turns an Outcome into a
 * constant. getMessage returns the short message straight from resources. getErrorMessage builds a
 * longer UI text through UiConfig: it looks up a GLOBAL_LEVEL tag name and falls back to a string
 * resource. getAuthErrorMessage and getRegErrorMessage override that text for a few constants and
 * hand every other constant to getErrorMessage.
 */
package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

public enum  ResultType {
    // Results based on Auth outcome
    SUCCESS(Outcome.SUCCESS, R.string.nnl_result_type_success),
    FAILURE(Outcome.FAILURE, R.string.nnl_result_type_failure),
    CANCELED(Outcome.CANCELED, R.string.nnl_result_type_canceled),
    // The user did not match during an authentication
    NO_MATCH(Outcome.NO_MATCH, R.string.nnl_result_type_no_match),
    NOT_INSTALLED(Outcome.NOT_INSTALLED, R.string.nnl_result_type_not_installed),
    NOT_COMPATIBLE(Outcome.NOT_COMPATIBLE, R.string.nnl_result_type_failure),
    APP_NOT_FOUND(Outcome.APP_NOT_FOUND, R.string.nnl_result_type_failure),
    /**
     * TRANSACTION_ERROR and INVALID_TRANSACTION_CONTENT both carry
     * Outcome.INVALID_TRANSACTION_CONTENT. Because fromOutcome scans in declaration order, it
     * always returns TRANSACTION_ERROR for that outcome.
     */
    TRANSACTION_ERROR(Outcome.INVALID_TRANSACTION_CONTENT, R.string.nnl_result_type_failure),
    WAIT_USER_ACTION(Outcome.WAIT_USER_ACTION, R.string.nnl_result_type_failure),
    INSECURE_TRANSPORT(Outcome.INSECURE_TRANSPORT, R.string.nnl_result_type_failure),
    PROTOCOL_ERROR(Outcome.PROTOCOL_ERROR, R.string.nnl_result_type_failure),
    ALREADY_INITIALIZED(Outcome.ALREADY_INITIALIZED, R.string.nnl_result_type_failure),

    KEY_DISAPPEARED_PERMANENTLY(Outcome.KEY_DISAPPEARED_PERMANENTLY, R.string.nnl_result_type_key_disappeared_permanently),
    /**
     * Shares the key-disappeared short message for getMessage, but getAuthErrorMessage gives it
     * its own longer text under the error_database_damaged tag.
     */
    DATABASE_DAMAGED(Outcome.DATABASE_DAMAGED, R.string.nnl_result_type_key_disappeared_permanently),

    // IAppSDK outcome
    AUTHENTICATOR_ACCESS_DENIED(Outcome.ACCESS_DENIED, R.string.nnl_result_type_failure),
    INVALID_TRANSACTION_CONTENT(Outcome.INVALID_TRANSACTION_CONTENT, R.string.nnl_result_type_failure),
    USER_NOT_RESPONSIVE(Outcome.USER_NOT_RESPONSIVE, R.string.nnl_result_type_user_not_responsive),
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(Outcome.INSUFFICIENT_AUTHENTICATOR_RESOURCES, R.string.nnl_result_type_failure),
    USER_LOCKOUT(Outcome.USER_LOCKOUT, R.string.nnl_result_type_user_lockout),
    // Need to enroll first
    USER_NOT_ENROLLED(Outcome.USER_NOT_ENROLLED, R.string.nnl_result_type_not_enrolled),
    AUTHENTICATOR_UNAVAILABLE(Outcome.AUTHENTICATOR_UNAVAILABLE, R.string.nnl_result_type_authenticator_unavailable),
    // Other scenarios
    INVALID_QR(null, R.string.nnl_result_type_invalid_qr),
    SERVER_ERROR(null, R.string.nnl_result_type_server_error),
    CONNECTION_ERROR(null, R.string.nnl_result_type_connection_error),
    SERVER_USER_NOT_FOUND(null, R.string.nnl_result_type_server_user_not_found),
    SERVER_REG_NOT_FOUND(null, R.string.nnl_result_type_server_reg_not_found),

    SERVER_UVI_NOT_MATCH(null, R.string.nnl_result_type_server_uvi_not_match),
    FALLBACK(Outcome.FALLBACK, R.string.nnl_result_type_fallback),
    BAD_SESSION(null, R.string.nnl_result_type_bad_session),
    SYSTEM_CANCELED(Outcome.SYSTEM_CANCELED, R.string.nnl_result_type_system_canceled),
    ATTESTATION_NOT_PRIVATE(null, R.string.nnl_result_type_attestation_not_private),
    CONSTRAINT_ERROR(null, R.string.nnl_result_type_constraint_err),
    INVALID_STATE(null, R.string.nnl_result_type_invalid_state),
    ENCODING_ERROR(null, R.string.nnl_result_type_encoding_error),
    INVALID_SERVER_RESPONSE(null, R.string.nnl_result_type_invalid_server_response),
    SERVER_VERIFICATION_ERROR(null, R.string.nnl_result_type_policy_verification_failed);

    /**
     * String resource read by getMessage. Several failure kinds reuse the generic failure string.
     */
    private final int mMessageResourceId;
    /**
     * Null for constants that have no Outcome counterpart.
     */
    private final Outcome mOutcome;

    ResultType(Outcome outcome, int messageResourceId) {
        mOutcome = outcome;
        mMessageResourceId = messageResourceId;
    }

    /**
     * Linear scan over values() in declaration order, comparing by reference, so the first
     * constant with that outcome wins. An Outcome that no constant carries yields FAILURE. For
     * example, Outcome.USER_LOCKOUT returns USER_LOCKOUT, and a shared outcome returns the earlier
     * constant.
     */
    public static ResultType fromOutcome(Outcome outcome) {
        for (ResultType ele : values()) {
            if (ele.getOutcome() == outcome)
                return ele;
        }
        return ResultType.FAILURE;
    }

    /**
     * Authentication-flow text. A missing server registration is shown with the same no-match text
     * as a biometric mismatch, and an unknown server user gets the bad-credentials text.
     */
    public String getAuthErrorMessage(Context context) {
        String generalErrorMessage;
        // Any specialized error message if there are
        switch (this) {
            case SERVER_REG_NOT_FOUND:
            case NO_MATCH:
                generalErrorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_auth_no_match",
                        R.string.nnl_result_auth_no_match);
                break;
            case SERVER_USER_NOT_FOUND:
                generalErrorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_bad_credentials",
                        R.string.nnl_result_bad_credentials);
                break;
            case KEY_DISAPPEARED_PERMANENTLY:
                generalErrorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_key_disappeared_permanently",
                        R.string.nnl_result_key_disappeared_permanently);
                break;
            case DATABASE_DAMAGED:
                generalErrorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_database_damaged",
                        R.string.nnl_result_database_damaged);
                break;
            default:
                generalErrorMessage = getErrorMessage(context);
                break;
        }
        return generalErrorMessage;
    }

    /**
     * Registration-flow text. Only NO_MATCH gets its own registration wording; everything else
     * comes from getErrorMessage.
     */
    public String getRegErrorMessage(Context context) {
        String generalErrorMessage;
        // Any specialized error message if there are
        switch (this) {
            case NO_MATCH:
                generalErrorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_reg_no_match",
                        R.string.nnl_result_reg_no_match);
                break;
            default:
                generalErrorMessage = getErrorMessage(context);
                break;
        }
        return generalErrorMessage;
    }

    /**
     * Get a suitable error message for UI display
     *
     * @return error message
     */
    public String getErrorMessage(Context context) {
        // Stays null for the four non-error results below, so callers must handle a null message.
        String errorMessage = null;
        switch (this) {
            case SUCCESS:
            case FALLBACK:
            case SYSTEM_CANCELED:
            case CANCELED:
                // Success, fallback and both kinds of cancellation have no error text to show.
                break;
            case CONNECTION_ERROR: {
                // Display UIConfig defined error message, if there is
                errorMessage =
                        UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_connection",
                                R.string.nnl_result_connection);
                break;
            }
            case BAD_SESSION:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_session_expired",
                        R.string.nnl_result_session_expired);
                break;
            case USER_LOCKOUT:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_wrong_attempts",
                        R.string.nnl_result_wrong_attempts);
                break;
            case USER_NOT_ENROLLED:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_not_enrolled",
                        R.string.nnl_result_not_enrolled);
                break;
            case AUTHENTICATOR_UNAVAILABLE:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_authenticator_unavailable",
                        R.string.nnl_result_authenticator_unavailable);
                break;
            case USER_NOT_RESPONSIVE:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_user_not_responsive", R.string.nnl_result_type_user_not_responsive);
                break;
            case SERVER_VERIFICATION_ERROR:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_policy_verification_failed", R.string.nnl_result_type_policy_verification_failed);
                break;
            // Every other constant falls here, including ones with a specific short message such
            // as INVALID_QR or SERVER_UVI_NOT_MATCH, so the longer text for those is the generic
            // default.
            default:
                errorMessage = UiConfig.getText(context, UIConfigTags.GLOBAL_LEVEL, "error_default", R.string.nnl_result_default);
                break;
        }
        return errorMessage;
    }

    /**
     * Reads the resource directly and skips the UiConfig override lookup used by the error-message
     * methods.
     */
    public String getMessage(Context context) {
        return context.getResources().getString(mMessageResourceId);
    }

    public Outcome getOutcome() {
        return mOutcome;
    }
}
