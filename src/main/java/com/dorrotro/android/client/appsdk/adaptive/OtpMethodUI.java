/*
 * Drives a one-time-password step of adaptive authentication between method updates and a view.
 * getInitDataUI and getUpdateDataUI receive method state; the view answers through the process,
 * resend and cancel methods; outcomes leave through onUICompleted, and user-facing events go to
 * the IOtpLiveData. currentMethod holds the chosen method and its identifier between calls. status
 * carries a pending error to the next onGetIdentifier or onGetCode event, after which it resets to
 * SUCCESS.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtpMethodUI extends MethodUI implements IOperationResultListener {

    public static final String SMS_METHOD_NAME = "OTP Using SMS";
    public static final String SMS_METHOD_TYPE = "SMS OTP";
    public static final String EMAIL_METHOD_NAME = "OTP Using Email";
    public static final String EMAIL_METHOD_TYPE = "Email OTP";

    public final Context appContext;
    /**
     * Optional input map. otpIdentifier supplies the identifier up front, and together with
     * useUserNameForOTP it turns METHOD_NOT_REGISTERED into an exception.
     */
    public final HashMap params;
    public final SessionData sessionData;
    /**
     * Stays null until processIdentifier accepts an identifier, and is cleared again when a
     * failure restarts the method.
     */
    public AdaptiveMethod currentMethod = null;
    public IOtpLiveData.OtpMethodType methodType;
    public OtpStatus status = OtpStatus.SUCCESS;
    /**
     * Must be set through setLiveData before any callback here, since the callbacks use it without
     * a null check.
     */
    public IOtpLiveData liveData;

    /**
     * Constructor.
     *
     * @param appContext application context
     * @param params     input parameters used (if any)
     * @param sessionData session data object
     */
    public OtpMethodUI(Context appContext, HashMap<String, String> params, SessionData sessionData) {
        this.appContext = appContext.getApplicationContext();
        this.params = params;
        this.sessionData = sessionData;
        // Registered here, and removed on the cancel, finish, lock, send-failure and
        // session-expiry paths below.
        OperationResultListener.addInstance(this);
    }

    /**
     * Cancels the current OTP method.
     */
    public void cancel() {
        OperationResultListener.removeInstance(this);
        onUICompleted(currentMethod, OperationState.OP_CANCEL);
    }

    /**
     * {@inheritDoc} Auth method completed successfully
     *
     * @param method the finished method
     */
    @Override
    public void finish(AdaptiveMethod method) {
        OperationResultListener.removeInstance(this);
        liveData.onFinish(OtpStatus.SUCCESS);
    }

    /**
     * {@inheritDoc}
     *
     * @param registeredMethods the list containing previously registered methods
     */
    @Override
    public void getInitDataUI(List<AdaptiveMethod> registeredMethods) {
        // With no method chosen yet, this picks the expected identifier kind and either processes
        // a supplied identifier or asks the view for one; otherwise it restarts the chosen method.
        if (currentMethod == null) {
            String userIdentifier = null;
            // Exactly one registered method fixes the kind: EMAIL when its type is Email OTP, SMS
            // for any other type. Zero or several registered methods allow SMS_EMAIL. For example,
            // [Email OTP] gives EMAIL, and [SMS OTP, Email OTP] gives SMS_EMAIL.
            methodType = (registeredMethods.size() == 1) ?
                    registeredMethods.get(0).type.equals(EMAIL_METHOD_TYPE) ?
                            IOtpLiveData.OtpMethodType.EMAIL : IOtpLiveData.OtpMethodType.SMS :
                    IOtpLiveData.OtpMethodType.SMS_EMAIL;

            // Try to get identifier from input map.
            if (params != null) {
                userIdentifier = (String) params.get("otpIdentifier");
            }

            // If not input parameters or is null, check if it is in the session data
            if (userIdentifier == null && sessionData != null) {
                // The params map takes priority; session data is read only when params yields no
                // otpIdentifier.
                userIdentifier = (String) sessionData.get("otpIdentifier");
            }

            if (userIdentifier != null) {
                // Process identifiers extracted.
                String methodTypeFromIdentifier = null;
                if (userIdentifier.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$") &&
                        !(userIdentifier.contains(".@"))) {
                    methodTypeFromIdentifier = EMAIL_METHOD_TYPE;
                } else if (userIdentifier.matches("^\\+[0-9]{6,14}$")) {
                    methodTypeFromIdentifier = SMS_METHOD_TYPE;
                }

                if (methodTypeFromIdentifier == null) {
                    // A supplied identifier in neither form is a hard failure here, whereas a
                    // typed identifier that fails the same check gets an error prompt from
                    // processIdentifier instead.
                    throw new AppSDKException(ResultType.FAILURE, "OTP method failed")
                            .setSubSystem(AppSDKException.SubSystem.ADAPTIVE_ENGINE);
                }

                processIdentifier(userIdentifier);
            } else {
                // Send provide identifier event.
                liveData.onGetIdentifier(mOperationType, methodType, status);
                status = OtpStatus.SUCCESS;
            }
        } else {
            // Sends a clone, so changes made to the sent method do not reach currentMethod.
            onUICompleted(currentMethod.clone(), OperationState.OP_INIT);
        }
    }

    @Override
    public void onComplete(OperationResultListener.ListenerOperationType operationType, OperationData data, HashMap<String, String> customData) {
        // empty
    }

    @Override
    public void onFailure(OperationResultListener.ListenerOperationType operationType, RuntimeException exception, HashMap<String, String> customData) {
        // empty
    }

    @Override
    public SessionData getSessionData() {
        return sessionData;
    }

    /**
     * Updates the UI based on the state of the received method.
     *
     * @param method the method whose state is reported.
     */
    @Override
    public void getUpdateDataUI(AdaptiveMethod method) {
        // Methods to manage anti-hammering.
        ArrayList<AdaptiveMethod> outputAMList = new ArrayList<>();
        outputAMList.add(method);
        // Fetched on every update, although only the METHOD_NOT_REGISTERED branch reads it.
        AdaptiveAntiHammering antiHammering = AdaptiveAntiHammering.getInstance(appContext, outputAMList);
        switch (method.state) {
            case "AWAITING_USER_ACTION":
                liveData.onGetCode(status);
                status = OtpStatus.SUCCESS;
                break;
            case "LOCKED":
                // A locked method ends the flow: the view gets METHOD_LOCKED, the listener is
                // removed and OP_LOCKED is reported.
                liveData.onFinish(OtpStatus.METHOD_LOCKED);
                OperationResultListener.removeInstance(this);
                onUICompleted(method, OperationState.OP_LOCKED);
                break;
            case "FAILED":
                // Most error codes only set status; the block after this switch then decides
                // whether to prompt for the code again or restart the method.
                switch (method.errorCode) {
                    case "OTP_EXPIRATION_ERROR":
                        status = OtpStatus.METHOD_EXPIRED;
                        break;
                    case "OTP_INVALID_ERROR":
                    case "OTP_MISSING_ERROR":
                        status = OtpStatus.INVALID_OTP;
                        break;
                    case "METHOD_NOT_REGISTERED":
                        // When the caller supplied both useUserNameForOTP and otpIdentifier, an
                        // unregistered method is fatal rather than a prompt. Otherwise, if the
                        // method is not locked and incrementFailedCount returns false, the
                        // identifier is reported as unknown. In any other case the flow locks and
                        // returns before the common block.
                        if (params != null && params.containsKey("useUserNameForOTP") &&
                                params.containsKey("otpIdentifier")) {
                            throw new AppSDKException(ResultType.FAILURE,
                                    "OTP method not registered")
                                    .setSubSystem(AppSDKException.SubSystem.ADAPTIVE_ENGINE);
                        } else if (antiHammering.getLockedState(method.type) <= 0 &&
                                !antiHammering.incrementFailedCount(method.type)) {
                            status = method.type.equals(EMAIL_METHOD_TYPE) ?
                                    OtpStatus.EMAIL_DOES_NOT_EXIST : OtpStatus.PHONE_DOES_NOT_EXIST;
                        } else {
                            liveData.onFinish(OtpStatus.METHOD_LOCKED);
                            OperationResultListener.removeInstance(this);
                            onUICompleted(null, OperationState.OP_LOCKED);
                            return;
                        }
                        break;
                    case "METHOD_ALREADY_SETUP":
                        status = method.type.equals(EMAIL_METHOD_TYPE) ?
                                OtpStatus.EMAIL_ALREADY_EXISTS : OtpStatus.PHONE_ALREADY_EXISTS;
                        break;
                    case "MOBILE_NUMBER_VALIDATION_ERROR":
                        status = OtpStatus.INVALID_PHONE;
                        break;
                    case "SMS_OTP_SEND_ERROR":
                    case "EMAIL_OTP_SEND_ERROR":
                        OperationResultListener.removeInstance(this);
                        // Send failures cancel the flow; the common block below still clears
                        // currentMethod but skips OP_INIT.
                        onUICompleted(method, OperationState.OP_CANCEL);
                        break;
                    default:
                        break;
                }

                // Only a wrong, missing or expired code keeps currentMethod and asks for the code
                // again. Any other outcome clears currentMethod and restarts with OP_INIT; for
                // example, EMAIL_ALREADY_EXISTS stays in status for the next prompt. An
                // unrecognised error code leaves status unchanged.
                if (!OtpStatus.INVALID_OTP.equals(status) && !OtpStatus.METHOD_EXPIRED.equals(status)) {
                    currentMethod = null;

                    if (!method.errorCode.equals("EMAIL_OTP_SEND_ERROR") &&
                            !method.errorCode.equals("SMS_OTP_SEND_ERROR")) {
                        onUICompleted(method, OperationState.OP_INIT);
                    }
                } else {
                    // A wrong or expired code lets the user enter the code again.
                    liveData.onGetCode(status);
                    status = OtpStatus.SUCCESS;
                }
                break;
            case "SUCCEEDED":
                liveData.onFinish(OtpStatus.SUCCESS);
                onUICompleted(method, OperationState.OP_SUCCESS);
                break;
            default:
                onUICompleted(method, OperationState.OP_INIT);
        }
    }

    public void processIdentifier(String input) {
        // Parse identifier to understand the method type.
        String type = null;

        // Uses the same email and phone patterns as getInitDataUI.
        if (input.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$") &&
                !(input.contains(".@"))) {
            type = EMAIL_METHOD_TYPE;
        } else if (input.matches("^\\+[0-9]{6,14}$")) {
            type = SMS_METHOD_TYPE;
        }

        IOtpLiveData.OtpMethodType typeFromInput = null;

        if (EMAIL_METHOD_TYPE.equals(type)) {
            typeFromInput = IOtpLiveData.OtpMethodType.EMAIL;
        } else if (SMS_METHOD_TYPE.equals(type)) {
            typeFromInput = IOtpLiveData.OtpMethodType.SMS;
        }

        OtpStatus inputOk = OtpStatus.SUCCESS;

        switch (methodType) {
            case EMAIL:
                if (!IOtpLiveData.OtpMethodType.EMAIL.equals(typeFromInput)) {
                    inputOk = OtpStatus.INVALID_EMAIL;
                }
                break;
            case SMS:
                if (!IOtpLiveData.OtpMethodType.SMS.equals(typeFromInput)) {
                    inputOk = OtpStatus.INVALID_PHONE;
                }
                break;
            case SMS_EMAIL:
                if (typeFromInput == null) {
                    inputOk = OtpStatus.INVALID_PHONE_OR_EMAIL;
                }
                break;
        }

        if (inputOk != OtpStatus.SUCCESS) {
            liveData.onGetIdentifier(mOperationType, methodType, inputOk);
        } else {
            // type is non-null here, because a SUCCESS result in the switch above requires
            // typeFromInput to be set, and typeFromInput is set only from a matched type.
            if (type.equals(EMAIL_METHOD_TYPE)) {
                currentMethod = new AdaptiveMethod(type, EMAIL_METHOD_NAME);
            } else {
                currentMethod = new AdaptiveMethod(type, SMS_METHOD_NAME);
            }
            currentMethod.data = new JsonObject();
            currentMethod.data.addProperty("identifier", input);

            // After this, processConfirmIdentifier sends currentMethod with OP_INIT.
            liveData.onConfirmIdentifier(typeFromInput, input);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSessionDataUpdated(SessionData sessionData) {
        // Only a null session ends the flow, reporting SESSION_EXPIRED; a non-null update is
        // ignored.
        if (sessionData == null) {
            OperationResultListener.removeInstance(this);
            liveData.onFinish(OtpStatus.SESSION_EXPIRED);
        }
    }

    /**
     * Needs currentMethod from processIdentifier. The clone gets a fresh data object holding only
     * otp, so currentMethod keeps its identifier for later resends.
     */
    public void processCode(String code) {
        AdaptiveMethod method = currentMethod.clone();
        method.data = new JsonObject();
        method.data.addProperty("otp", code);
        onUICompleted(method, OperationState.OP_UPDATE);
    }

    public void processConfirmIdentifier() {
        onUICompleted(currentMethod, OperationState.OP_INIT);
    }

    /**
     * Sends the same method again with OP_INIT, just as processConfirmIdentifier does for the
     * first send.
     */
    public void resendCode() {
        onUICompleted(currentMethod, OperationState.OP_INIT);
    }

    public void setLiveData(IOtpLiveData liveData) {
        this.liveData = liveData;
    }

    public enum OtpStatus {
        SUCCESS(0, ""),
        INVALID_PHONE_OR_EMAIL(R.string.nnl_appsdk_adaptive_otp_error_invalid_identifier,
                               "otp_view_invalid_phone_or_email"),
        INVALID_EMAIL(R.string.nnl_appsdk_adaptive_otp_error_invalid_email,
                      "otp_view_invalid_email"),
        INVALID_PHONE(R.string.nnl_appsdk_adaptive_otp_error_invalid_phone,
                      "otp_view_invalid_phone"),
        INVALID_OTP(R.string.nnl_appsdk_adaptive_otp_error_invalid_otp, "otp_view_invalid_otp"),
        EMAIL_DOES_NOT_EXIST(R.string.nnl_appsdk_adaptive_otp_error_email_not_exists,
                             "otp_view_email_does_not_exist"),
        PHONE_DOES_NOT_EXIST(R.string.nnl_appsdk_adaptive_otp_error_phone_not_exists,
                             "otp_view_phone_does_not_exist"),
        EMAIL_ALREADY_EXISTS(R.string.nnl_appsdk_adaptive_otp_error_email_already_exists,
                             "otp_view_email_already_exists"),
        PHONE_ALREADY_EXISTS(R.string.nnl_appsdk_adaptive_otp_error_phone_already_exists,
                             "otp_view_phone_already_exists"),
        METHOD_LOCKED(R.string.nnl_appsdk_adaptive_otp_error_method_locked, "otp_view_method_locked"),
        METHOD_EXPIRED(R.string.nnl_appsdk_adaptive_otp_error_expired, "otp_view_method_expired"),
        SESSION_EXPIRED(R.string.nnl_appsdk_adaptive_otp_error_session_expired, "otp_view_session_expired");


        public final int resId;
        public final String messageKey;

        OtpStatus(int resId, String messageKey) {
            this.resId = resId;
            this.messageKey = messageKey;
        }

        public String getLocalizedMessage(Context context) {
            // SUCCESS has no resource and yields an empty message; every other status passes both
            // messageKey and resId to UiConfig.getText.
            if (resId == 0) {
                return "";
            }
            return UiConfig.getText(context, UIConfigTags.LEVELS_OTP_VIEW, messageKey, resId);
        }
    }
}
