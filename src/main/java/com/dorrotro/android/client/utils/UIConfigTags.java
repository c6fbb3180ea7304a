/*
 * Holds the string keys for UI text and icons, plus fixed lists of view names that group those
 * keys by screen. The keys are compile-time String constants. The level lists are built once in
 * static initializer blocks: each block copies a literal array into an ArrayList, rejects null
 * entries and wraps the result as unmodifiable. A list with two entries puts an outer view name
 * first and the specific screen second, so sign_in_view, registration_view, sign_up_view and
 * otp_view each appear first in more than one list. Every member is static and fixed when the
 * class initializes, so nothing here holds per-instance state.
 */
package com.dorrotro.android.client.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no fields of its own, and every member is reached through the class.
 */
public class UIConfigTags {

    /**
     * Every TAG_ and KEY_ field is a static final String set from a literal, which makes it a
     * compile-time constant that javac copies into each class reading it; after changing a value,
     * recompile those callers or they keep the old string. Note that this value is passkey_icon,
     * without the IMAGE part of the name.
     */
    public static final String TAG_IMAGE_PASSKEY_ICON = "passkey_icon";
    public static final String TAG_FINGERPRINT_ICON = "fingerprint_icon";

    /**
     * The three native_ fingerprint values and native_biometric_title keep the native_ prefix,
     * while the neighbouring fingerprint title and icon do not, so the two families are distinct
     * strings.
     */
    public static final String TAG_NATIVE_BIOMETRIC_TITLE = "native_biometric_title";
    public static final String TAG_FINGERPRINT_TITLE = "fingerprint_title";
    public static final String TAG_NATIVE_FINGERPRINT_HINT = "native_fingerprint_hint";
    public static final String TAG_NATIVE_FINGERPRINT_NOT_RECOGNIZED = "native_fingerprint_not_recognized";
    public static final String TAG_NATIVE_FINGERPRINT_NO_FP_TEMPLATE = "native_fingerprint_no_fp_template";
    public static final String TAG_NATIVE_FINGERPRINT_ERROR_DESCRIPTION = "native_fingerprint_error_description";

    /**
     * The value is scan_permission, not a spelling of the constant name, so search for the literal
     * when tracing this key.
     */
    public static final String TAG_SCANNER_PERMISSION = "scan_permission";

    /**
     * The value says methods in the plural where the constant says METHOD; the value, not the
     * name, is the string other code receives.
     */
    public static final String TAG_SUGGEST_NO_METHOD_AVAILABLE = "suggest_no_methods_available";

    /**
     * The combined email-or-sms title is its own literal, not assembled from the email and sms
     * keys below it.
     */
    public static final String TAG_METHOD_TITLE_EMAIL_OR_SMS = "method_title_email_or_sms";
    public static final String TAG_METHOD_TITLE_EMAIL = "method_title_email";
    public static final String TAG_METHOD_TITLE_SMS = "method_title_sms";
    public static final String TAG_METHOD_TITLE_FIDO = "method_title_fido";
    public static final String TAG_METHOD_TITLE_MOBILE_DEVICE = "method_title_mobile_device";

    public static final String TAG_REMOVE_REG_ICON_DISABLED = "remove_reg_icon_disabled";
    public static final String TAG_LAST_USED_AUTHENTICATOR_FORMAT = "last_used_authenticator_format";

    public static final String TAG_SIGN_IN_INCORRECT_IDENTIFIER = "sign_in_incorrect_identifier";
    public static final String TAG_SIGN_IN_EMPTY_PASSWORD = "sign_in_empty_password";

    /**
     * Input OTP text comes in three channel variants (phone, phone or email, and email), each with
     * a hint and a description key, six keys in all.
     */
    public static final String TAG_INPUT_OTP_PHONE_HINT = "input_otp_phone_hint";
    public static final String TAG_INPUT_OTP_PHONE_DESCRIPTION = "input_otp_phone_description";
    public static final String TAG_INPUT_OTP_PHONE_OR_EMAIL_HINT = "input_otp_phone_or_email_hint";
    public static final String TAG_INPUT_OTP_PHONE_OR_EMAIL_DESCRIPTION = "input_otp_phone_or_email_description";
    public static final String TAG_INPUT_OTP_EMAIL_HINT = "input_otp_email_hint";
    public static final String TAG_INPUT_OTP_EMAIL_DESCRIPTION = "input_otp_email_description";

    /**
     * Confirm and provide steps each have an SMS and an email description, giving four separate
     * keys.
     */
    public static final String TAG_CONFIRM_SMS_OTP_DESCRIPTION = "confirm_sms_otp_description";
    public static final String TAG_CONFIRM_EMAIL_OTP_DESCRIPTION = "confirm_email_otp_description";
    public static final String TAG_PROVIDE_SMS_OTP_DESCRIPTION = "provide_sms_otp_description";
    public static final String TAG_PROVIDE_EMAIL_OTP_DESCRIPTION = "provide_email_otp_description";

    public static final String TAG_NAME_YOUR_KEY_TITLE = "name_your_key_title";
    public static final String TAG_NAME_YOUR_KEY_HINT = "name_your_key_hint";

    /**
     * PIN prompts cover entering, re-entering and creating a PIN, plus the old, new and re-entered
     * new PIN during a change.
     */
    public static final String TAG_PIN_ENTER = "pin_enter";
    public static final String TAG_PIN_REENTER = "pin_reenter";
    public static final String TAG_PIN_CREATE = "pin_create";
    public static final String TAG_PIN_OLD_PIN = "pin_old_pin";
    public static final String TAG_PIN_NEW_PIN = "pin_new_pin";
    public static final String TAG_PIN_REENTER_NEW_PIN = "pin_reenter_new_pin";
    /**
     * Criteria keys keep one wording apart from another: a fixed length versus a length range, and
     * no versus limited sequential or repeating digits, each as its own key.
     */
    public static final String TAG_PIN_CRITERIA_GENERAL = "pin_criteria_general";
    public static final String TAG_PIN_CRITERIA_LENGTH = "pin_criteria_length";
    public static final String TAG_PIN_CRITERIA_LENGTH_RANGE = "pin_criteria_length_range";
    public static final String TAG_PIN_CRITERIA_NO_SEQUENTIAL_DIGITS = "pin_criteria_no_sequential_digits";
    public static final String TAG_PIN_CRITERIA_NO_REPEATING_DIGITS = "pin_criteria_no_repeating_digits";
    public static final String TAG_PIN_CRITERIA_LIMIT_SEQUENTIAL_DIGITS = "pin_criteria_limit_sequential_digits";
    public static final String TAG_PIN_CRITERIA_LIMIT_REPEATING_DIGITS = "pin_criteria_limit_repeating_digits";
    public static final String TAG_PIN_ERROR_NO_MATCH = "pin_error_no_match";
    public static final String TAG_PIN_ERROR_TITLE = "pin_error_title";
    public static final String TAG_PIN_ERROR_MESSAGE_USED_BEFORE = "pin_error_message_used_before";
    public static final String TAG_PIN_ERROR_MESSAGE_CRITERIA_NOT_MET = "pin_error_message_criteria_not_met";
    public static final String TAG_PIN_ERROR_MESSAGE_INVALID = "pin_error_message_invalid";
    /**
     * Incorrect attempts, last attempt and remaining attempts are three separate keys, so each
     * case can carry different text.
     */
    public static final String TAG_PIN_ERROR_MESSAGE_INCORRECT_ATTEMPTS = "pin_error_message_incorrect_attempts";
    public static final String TAG_PIN_ERROR_MESSAGE_LAST_ATTEMPT = "pin_error_message_last_attempt";
    public static final String TAG_PIN_ERROR_MESSAGE_REMAINING_ATTEMPTS = "pin_error_message_remaining_attempts";

    /**
     * Seven time units from year down to second, each with a singular and a plural key, fourteen
     * keys in all; every plural value is the singular with an s appended.
     */
    public static final String TAG_YEAR = "year";
    public static final String TAG_YEARS = "years";
    public static final String TAG_MONTH = "month";
    public static final String TAG_MONTHS = "months";
    public static final String TAG_WEEK = "week";
    public static final String TAG_WEEKS = "weeks";
    public static final String TAG_DAY = "day";
    public static final String TAG_DAYS = "days";
    public static final String TAG_HOUR = "hour";
    public static final String TAG_HOURS = "hours";
    public static final String TAG_MINUTE = "minute";
    public static final String TAG_MINUTES = "minutes";
    public static final String TAG_SECOND = "second";
    public static final String TAG_SECONDS = "seconds";

    /**
     * Title and message of the out-of-band notification, separate from the KEY_ dialog titles
     * below.
     */
    public static final String TAG_OOB_NOTIFICATION_TITLE = "oob_notification_title";
    public static final String TAG_OOB_NOTIFICATION_MESSAGE = "oob_notification_message";
    /** Titles of the out-of-band dialog of the adaptive flow, read at LEVELS_ADAPTIVE_OOB_VIEW. */
    public static final String KEY_TITLE_OOB_AUTH_PROMT = "oob_auth_promt";
    /**
     * The KEY_ values are abbreviated (oob_reg, oob_auth, oob_trans) and do not spell out their
     * constant names. They are plain Strings like the TAG_ fields, so nothing in the type tells
     * the two prefixes apart.
     */
    public static final String KEY_TITLE_OOB_REGISTRATION = "oob_reg";
    public static final String KEY_TITLE_OOB_AUTH = "oob_auth";
    public static final String KEY_TITLE_OOB_TRANSACTION = "oob_trans";

    public static final String TAG_TRANS_CONFIRMATION_TITLE = "trans_confirmation_title";

    public static final String TAG_SIGN_IN_TITLE = "sign_in_title";
    /**
     * The value ends in _label, which the constant name leaves out.
     */
    public static final String TAG_SIGN_UP_OPTIONAL = "sign_up_optional_label";
    public static final String TAG_REGISTER_PHONE_TITLE = "register_phone_title";
    public static final String TAG_REGISTER_PLATFORM_AUTH_TITLE = "register_platform_auth_title";
    public static final String TAG_REGISTER_EMAIL_TITLE = "register_email_title";
    public static final String TAG_OTP_VIEW_AUTH_TITLE = "otp_view_auth_title";
    public static final String TAG_OTP_VIEW_REG_TITLE = "otp_view_reg_title";
    /**
     * The four yes/no values contain _view_ although the constant names omit it, so copy the value
     * itself into any configuration.
     */
    public static final String TAG_YES_NO_REG_TITLE = "yes_no_view_reg_title";
    public static final String TAG_YES_NO_REG_DESCRIPTION = "yes_no_view_reg_description";
    public static final String TAG_YES_NO_AUTH_TITLE = "yes_no_view_auth_title";
    public static final String TAG_YES_NO_AUTH_DESCRIPTION = "yes_no_view_auth_description";
    public static final String TAG_SIGN_UP_USERNAME = "sign_up_username";
    public static final String TAG_SIGN_UP_USERNAME_INVALID = "sign_up_username_invalid";
    public static final String TAG_SIGN_UP_USERNAME_REQUIRED = "sign_up_username_required";
    public static final String TAG_SIGN_UP_EMAIL = "sign_up_email";
    public static final String TAG_SIGN_UP_EMAIL_INVALID = "sign_up_email_invalid";
    public static final String TAG_SIGN_UP_EMAIL_NOT_SUPPORTED = "sign_up_email_not_supported";
    public static final String TAG_SIGN_UP_EMAIL_REQUIRED = "sign_up_email_required";
    public static final String TAG_SIGN_UP_PHONE = "sign_up_phone";
    public static final String TAG_SIGN_UP_PHONE_INVALID = "sign_up_phone_invalid";
    public static final String TAG_SIGN_UP_PHONE_REQUIRED = "sign_up_phone_required";
    public static final String TAG_SIGN_UP_PHONE_NOT_SUPPORTED = "sign_up_phone_not_supported";
    public static final String TAG_SIGN_UP_NAME = "sign_up_name";
    public static final String TAG_SIGN_UP_NAME_REQUIRED = "sign_up_name_required";
    public static final String TAG_SIGN_UP_SOMETHING_WENT_WRONG = "sign_up_something_went_wrong";
    public static final String TAG_SIGN_UP_NETWORK_ERROR = "sign_up_network_error";
    /**
     * Each sign-up method (security key, passkey and photo ID) has a pair of keys, a registration
     * text and a button label, three pairs in all.
     */
    public static final String TAG_SIGN_UP_METHOD_REG_SECURITY_KEY = "sign_up_method_reg_security_key";
    public static final String TAG_SIGN_UP_METHOD_SECURITY_KEY_BUTTON = "sign_up_method_security_key_button";
    public static final String TAG_SIGN_UP_METHOD_REG_PASSKEY = "sign_up_method_reg_passkey";
    public static final String TAG_SIGN_UP_METHOD_CREATE_PASSKEY_BUTTON = "sign_up_method_create_passkey_button";
    public static final String TAG_SIGN_UP_METHOD_REG_PHOTO_ID = "sign_up_method_reg_photo_id";
    public static final String TAG_SIGN_UP_METHOD_PHOTO_ID_BUTTON = "sign_up_method_photo_id_button";
    /**
     * Separate keys for a methods screen that shows one method and one that shows several.
     */
    public static final String TAG_METHODS_SINGLE_METHOD = "methods_single_method";
    public static final String TAG_METHODS_MULTI_METHOD = "methods_multi_method";
    public static final String TAG_REGISTER_SECURITY_KEY_TITLE = "register_security_key_title";
    public static final String TAG_PASSWORDLESS_LABEL = "passwordless_label";
    public static final String TAG_SELECT_ACCOUNT_TITLE = "select_account_title";
    public static final String TAG_SELECT_FIDO_CLIENT_TITLE = "select_fido_client_title";

    /**
     * OTP view error texts cover session expiry, a phone or email that already exists or does not
     * exist, invalid input per channel, empty input, an empty code, an invalid OTP, and a locked
     * or expired method.
     */
    public static final String TAG_PENDING_AUTH_REQUEST_TO_SIGN_IN = "pending_auth_request_to_sign_in";
    public static final String TAG_OTP_VIEW_SESSION_EXPIRED = "otp_view_session_expired";
    public static final String TAG_OTP_VIEW_PHONE_ALREADY_EXISTS = "otp_view_phone_already_exists";
    public static final String TAG_OTP_VIEW_EMAIL_ALREADY_EXISTS = "otp_view_email_already_exists";
    public static final String TAG_OTP_VIEW_INVALID_PHONE = "otp_view_invalid_phone";
    public static final String TAG_OTP_VIEW_INVALID_EMAIL = "otp_view_invalid_email";
    public static final String TAG_OTP_VIEW_INVALID_PHONE_OR_EMAIL = "otp_view_invalid_phone_or_email";
    public static final String TAG_OTP_VIEW_EMPTY_INPUT = "otp_view_empty_input";
    public static final String TAG_OTP_VIEW_EMPTY_CODE = "otp_view_empty_code";
    public static final String TAG_OTP_VIEW_INVALID_OTP = "otp_view_invalid_otp";
    public static final String TAG_OTP_VIEW_METHOD_LOCKED = "otp_view_method_locked";
    public static final String TAG_OTP_VIEW_EMAIL_DOES_NOT_EXIST = "otp_view_email_does_not_exist";
    public static final String TAG_OTP_VIEW_PHONE_DOES_NOT_EXIST = "otp_view_phone_does_not_exist";
    public static final String TAG_OTP_VIEW_METHOD_EXPIRED = "otp_view_method_expired";
    public static final String TAG_SIGN_UP_ACCOUNT_EXISTS = "sign_up_account_exists";
    /**
     * Button labels with no screen in their value.
     */
    public static final String TAG_OK_BUTTON = "ok_button";
    public static final String TAG_DONE_BUTTON = "done_button";
    public static final String TAG_CANCEL_BUTTON = "cancel_button";

    /**
     * Error keys named by cause, with error_default as the one value that names no specific cause.
     */
    public static final String TAG_ERROR_AUTH_NO_MATCH = "error_auth_no_match";
    public static final String TAG_ERROR_REG_NO_MATCH = "error_reg_no_match";
    public static final String TAG_ERROR_SESSION_EXPIRED = "error_session_expired";
    public static final String TAG_ERROR_BAD_CREDENTIALS = "error_bad_credentials";
    public static final String TAG_ERROR_POLICY_VERIFICATION_FAILED = "error_policy_verification_failed";
    public static final String TAG_ERROR_KEY_DISAPPEARED_PERMANENTLY ="error_key_disappeared_permanently";
    public static final String TAG_ERROR_USER_NOT_RESPONSIVE = "error_user_not_responsive";
    public static final String TAG_ERROR_CONNECTION = "error_connection";
    public static final String TAG_ERROR_WRONG_ATTEMPTS = "error_wrong_attempts";
    public static final String TAG_ERROR_AUTHENTICATOR_UNAVAILABLE = "error_authenticator_unavailable";
    public static final String TAG_ERROR_DEFAULT = "error_default";
    public static final String TAG_ERROR_DATABASE_DAMAGED = "error_database_damaged";
    public static final String TAG_ERROR_MESSAGE_NETWORK_UNAVAILABLE = "error_message_network_unavailable";

    public static final String TAG_KEYGUARD_TITLE = "keyguard_title";

    /**
     * Method messages come in pairs, a plain form and a _with_username form, for sign in,
     * transaction and register, six keys in all.
     */
    public static final String TAG_METHOD_MESSAGE_SIGN_IN = "method_message_sign_in";
    public static final String TAG_METHOD_MESSAGE_TRANSACTION = "method_message_transaction";
    public static final String TAG_METHOD_MESSAGE_REGISTER = "method_message_register";
    public static final String TAG_METHOD_MESSAGE_SIGN_IN_WITH_USERNAME = "method_message_sign_in_with_username";
    public static final String TAG_METHOD_MESSAGE_TRANSACTION_WITH_USERNAME = "method_message_transaction_with_username";
    public static final String TAG_METHOD_MESSAGE_REGISTER_WITH_USERNAME = "method_message_register_with_username";

    /**
     * Every value in this group of five ends in _prefix; the transaction title key after them does
     * not.
     */
    public static final String TAG_PENDING_AUTH_PUSH_STATUS_PREFIX = "pending_auth_push_status_prefix";
    public static final String TAG_PENDING_AUTH_REMAINING_TIME_PREFIX = "pending_auth_remaining_time_prefix";
    public static final String TAG_PENDING_AUTH_TRANSACTION_TEXT_PREFIX = "pending_auth_transaction_text_prefix";
    public static final String TAG_METHOD_SIGN_IN_TITLE_PREFIX = "method_sign_in_title_prefix";
    public static final String TAG_METHOD_TRANSACTION_TITLE_PREFIX = "method_transaction_title_prefix";
    public static final String TAG_TRANSACTION_TITLE = "transaction_title";

    /**
     * The platform icon value is platform_authenticator_reg_icon, longer than its constant name,
     * while the security key icon value drops the REGISTER part.
     */
    public static final String TAG_REGISTER_PLATFORM_REG_ICON = "platform_authenticator_reg_icon";
    public static final String TAG_REGISTER_SECURITY_KEY_REG_ICON = "security_key_reg_icon";

    /**
     * Four key-name labels, one per kind of registered credential that the constant names list.
     */
    public static final String TAG_HYBRID_KEY_NAME = "hybrid_key_name";
    public static final String TAG_SECURITY_KEY_NAME = "security_key_name";
    public static final String TAG_PASSKEY_NAME_ON_GOOGLE_PASSWORD_MANAGER = "passkey_name_on_google_password_manager";
    public static final String TAG_PASSKEY_NAME_ON_LOCAL_ANDROID = "passkey_name_on_local_android";

    /**
     * Sits apart from the other error keys, but its value follows the same error_ form.
     */
    public static final String TAG_ERROR_NOT_ENROLLED = "error_not_enrolled";


    /**
     * The only level list with no view name. Collections.emptyList returns an immutable shared
     * instance, so add or set on it throws UnsupportedOperationException, as the wrapped lists
     * below do.
     */
    public static final List<String> GLOBAL_LEVEL = Collections.emptyList();

    /**
     * Declared without an initializer; the static block right after it assigns it exactly once,
     * which Java requires of a static final field before class initialization finishes. Static
     * blocks run in textual order, top to bottom.
     */
    public static final List<String> LEVELS_SIGN_IN_VIEW;
    static {
        // The array literal fixes the names and their order. The ArrayList is presized to
        // v.length, so adding v.length items never grows it. If any entry were null,
        // requireNonNull would throw during class initialization, which surfaces as
        // ExceptionInInitializerError on first use of the class.
        String[] v = new String[] {"sign_in_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        // unmodifiableList returns a read-only view of out. No reference to out survives the
        // block, so the contents cannot change afterwards; add, set or remove on the result throw
        // UnsupportedOperationException.
        LEVELS_SIGN_IN_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_USERNAME_VIEW;
    static {
        // Trace: v has length 2, so out gets capacity 2, and the loop appends sign_in_view then
        // user_name_view. get(0) is the outer name shared with the sign-in and methods lists, and
        // get(1) is this screen.
        String[] v = new String[] {"sign_in_view", "user_name_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_USERNAME_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_METHODS_VIEW;
    static {
        // Same outer name as the username list; only the second entry, methods_view, differs.
        String[] v = new String[] {"sign_in_view", "methods_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_METHODS_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SUGGEST_REG_VIEW;
    static {
        // suggest_reg_view stands alone and is not placed under registration_view.
        String[] v = new String[] {"suggest_reg_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SUGGEST_REG_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_FIDO_VIEW;
    static {
        // First of four lists that begin with registration_view (fido, adaptive, manage
        // registrations and rename), so each of their get(0) calls yields the same name.
        String[] v = new String[] {"registration_view", "fido_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_FIDO_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_ADAPTIVE_VIEW;
    static {
        // adaptive_view sits under registration_view, whereas adaptive_oob_view at the end of the
        // class is a single-entry list.
        String[] v = new String[] {"registration_view", "adaptive_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_ADAPTIVE_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_MANAGE_REG_VIEW;
    static {
        // The second name is manage_regs_view, in the plural, though the field name says REG.
        String[] v = new String[] {"registration_view", "manage_regs_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_MANAGE_REG_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_RENAME_REGISTRATION_VIEW;
    static {
        // Fourth registration_view list; its size is 2 like the other three.
        String[] v = new String[] {"registration_view", "rename_registration_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_RENAME_REGISTRATION_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_PENDING_AUTHS_VIEW;
    static {
        // A single entry, so get(0) and the last element are both pending_auths_view.
        String[] v = new String[] {"pending_auths_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_PENDING_AUTHS_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SIGN_UP_VIEW;
    static {
        // sign_up_view alone; it becomes the outer name of the sign-up method list next.
        String[] v = new String[] {"sign_up_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SIGN_UP_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SIGN_UP_METHOD_VIEW;
    static {
        // Trace: the loop adds sign_up_view and then sign_up_method_view, giving a list of size 2
        // whose first entry matches LEVELS_SIGN_UP_VIEW.
        String[] v = new String[] {"sign_up_view", "sign_up_method_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SIGN_UP_METHOD_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_OTP_VIEW;
    static {
        // otp_view alone; the input, confirm and provide lists each start with it.
        String[] v = new String[] {"otp_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_OTP_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_INPUT_OTP_VIEW;
    static {
        // The input OTP screen under otp_view, matching the TAG_INPUT_OTP_ keys above.
        String[] v = new String[] {"otp_view", "input_otp_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_INPUT_OTP_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_CONFIRM_OTP_VIEW;
    static {
        // The confirm OTP screen under otp_view.
        String[] v = new String[] {"otp_view", "confirm_otp_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_CONFIRM_OTP_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_PROVIDE_OTP_VIEW;
    static {
        // The provide OTP screen under otp_view, the third list whose first entry is otp_view.
        String[] v = new String[] {"otp_view", "provide_otp_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_PROVIDE_OTP_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_PIN_VIEW;
    static {
        // A single-entry list for the PIN screen.
        String[] v = new String[] {"pin_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_PIN_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_FINGERPRINT_VIEW;
    static {
        // A single-entry list, fingerprint_view.
        String[] v = new String[] {"fingerprint_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_FINGERPRINT_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SELECT_FIDO_CLIENT_VIEW;
    static {
        // A single-entry list, select_fido_client_view.
        String[] v = new String[] {"select_fido_client_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SELECT_FIDO_CLIENT_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SELECT_ACCOUNT_VIEW;
    static {
        // A single-entry list, select_account_view.
        String[] v = new String[] {"select_account_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SELECT_ACCOUNT_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_OOB_NOTIFICATION_VIEW;
    static {
        // A single-entry list for the out-of-band notification screen.
        String[] v = new String[] {"oob_notification_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_OOB_NOTIFICATION_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_CONFIRMATION_VIEW;
    static {
        // A single-entry list, confirmation_view.
        String[] v = new String[] {"confirmation_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_CONFIRMATION_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_SCANNER_VIEW;
    static {
        // The view name is scan_view, not the SCANNER spelling of the field, matching the
        // scan_permission key's wording.
        String[] v = new String[] {"scan_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_SCANNER_VIEW = Collections.unmodifiableList(out);
    }

    public static final List<String> LEVELS_ADAPTIVE_OOB_VIEW;
    static {
        // The last block to run during class initialization; adaptive_oob_view stands alone rather
        // than under registration_view.
        String[] v = new String[] {"adaptive_oob_view"};
        List<String> out = new ArrayList<>(v.length);
        for (String x : v) {
            Objects.requireNonNull(x);
            out.add(x);
        }
        LEVELS_ADAPTIVE_OOB_VIEW = Collections.unmodifiableList(out);
    }

}
