package com.dorrotro.android.client.appsdk.adaptive;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ToastMessage;


/**
 * Helper OTP LiveData.
 * Ask for all temp data via dialog
 *
 * Works like state machine
 * <pre>{@code
 * // UI -> Prepare OTP dialog to get identifier
 * onGetIdentifier()
 * // Confirm identifier typed by user
 * processIdentifier()
 * // UI -> Prepare OTP dialog to get code, or report if failure
 * onGetCode()
 * switch (dialog result) {
 *     // User entered OTP
 *     case Success:
 *          processCode();
 *          // We can get error, in this case back to 'onGetCode()' else to finish.
 *          break;
 *     // User asked to resent OTP.
 *     case Resend:
 *          resendCode();
 *          // We can get error, in this case back to 'onGetCode()' else to finish.
 *          break;
 *      // Abort OTP process
 *     case Cancel:
 *          cancel();
 *          // No more data available;
 *          break;
 * }
 * // UI -> After process completed, may be need to show message to user
 * onFinish();
 *
 *
 * }</pre>
 */
class DefaultOtpLiveData implements IOtpLiveData, DialogInterface.OnCancelListener {

    /**
     * These fields carry state between the steps of the flow. They are overwritten on each call.
     */
    public IMethodUI.OperationType operationType;
    public IOtpLiveData.OtpMethodType otpMethodType;
    public String identifier;
    public String code;
    public final ActivityProxy activityProxy;
    public androidx.appcompat.app.AlertDialog dialog;
    public final OtpMethodUI otpMethodUI;

    /**
     * Create new instance
     *
     * @param activityProxy activity
     * @param otpMethodUI   associated methodUI
     */
    public DefaultOtpLiveData(ActivityProxy activityProxy, OtpMethodUI otpMethodUI) {
        this.activityProxy = activityProxy;
        this.otpMethodUI = otpMethodUI;
    }

    /**
     * Ask for getting Identifier
     *
     * @param operationType operation
     * @param otpMethodType otp method
     * @param status        current results of operation
     */
    @Override
    public void onGetIdentifier(IMethodUI.OperationType operationType,
                                IOtpLiveData.OtpMethodType otpMethodType,
                                OtpMethodUI.OtpStatus status) {

        // Stored so that later steps, such as confirmation, can use them.
        this.operationType = operationType;
        this.otpMethodType = otpMethodType;

        OtpUIResult result;
        try {
            // The dialog asks for the phone number or email address; its buttons store the typed
            // identifier and report the result.
            result = (OtpUIResult) activityProxy.executeInActivity(new OtpDialogCommand(this, status, 0));
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOtpLiveData", "Failed to show OTPInitialize dialog", ex);
            // A failure to show the dialog is treated as Cancel, so the method UI is always either
            // advanced or cancelled.
            result = OtpUIResult.Cancel;
        }

        // Any result other than Success cancels the operation.
        if (result == OtpUIResult.Success) {
            otpMethodUI.processIdentifier(this.identifier);
        } else {
            // Cancel operation
            otpMethodUI.cancel();
        }
    }

    /**
     * Ask user to confirm the identifier
     *
     * @param otpMethodType otp method
     * @param identifier    identifier to confirm
     */
    @Override
    public void onConfirmIdentifier(IOtpLiveData.OtpMethodType otpMethodType, String identifier) {
        this.otpMethodType = otpMethodType;
        this.identifier = identifier;

        OtpUIResult result;
        try {
            // A command, not a task: the buttons post the result (a task's return value would be
            // posted at once, and null would cancel before the user answers).
            result = (OtpUIResult) activityProxy.executeInActivity((ActivityProxy.IActivityCommand) activity -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The identifier itself is the whole dialog message.
                builder.setMessage(DefaultOtpLiveData.this.identifier);
                // Back or an outside tap posts Cancel through onCancel, the same as the Cancel
                // button.
                builder.setOnCancelListener(DefaultOtpLiveData.this);
                builder.setPositiveButton(android.R.string.ok,
                        (dialogInterface, id) -> activityProxy.onResult(OtpUIResult.Success));
                builder.setNegativeButton(android.R.string.cancel,
                        (dialogInterface, id) -> activityProxy.onResult(OtpUIResult.Cancel));
                builder.show();
                // Result is delivered through activityProxy.onResult
            });
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOtpLiveData", "Failed to show GetCode dialog", ex);
            result = OtpUIResult.Cancel;
        }

        // Only an explicit OK confirms. Everything else cancels.
        if (result == OtpUIResult.Success) {
            otpMethodUI.processConfirmIdentifier();
        } else {
            // Cancel operation
            otpMethodUI.cancel();
        }
    }

    /**
     * Ask for getting OTP
     *
     * @param status current results of operation
     */
    @Override
    public void onGetCode(OtpMethodUI.OtpStatus status) {
        OtpUIResult otpUIResult;
        try {
            // The dialog asks for the received code; its buttons store the code and report the
            // result.
            otpUIResult = (OtpUIResult) activityProxy.executeInActivity(new OtpDialogCommand(this, status, 1));
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOtpLiveData", "Failed to show OtpPrompt dialog", ex);
            otpUIResult = OtpUIResult.Cancel;
        }
        // Success and Resend are the two outcomes that keep the flow alive. Resend is never posted
        // by this class itself.
        switch (otpUIResult) {
            case Success:
                otpMethodUI.processCode(this.code);
                break;
            case Resend:
                // Resent
                otpMethodUI.resendCode();
                break;
            case Cancel:
                // Cancel operation
                otpMethodUI.cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Show message to user
     *
     * @param result finish type
     */
    @Override
    public void onFinish(final OtpMethodUI.OtpStatus result) {

        // Every non-success status shows a toast with its localized message. Success shows
        // nothing.
        if (result != OtpMethodUI.OtpStatus.SUCCESS) {
            // Show message
            ToastMessage.show(activityProxy.getApplicationContext(), result.getLocalizedMessage(activityProxy.getApplicationContext()));
        }

        // Only session expiry closes the code dialog. Cancel is posted before dismissing, so the
        // pending result resolves as Cancel.
        if (result == OtpMethodUI.OtpStatus.SESSION_EXPIRED
                && dialog != null && dialog.isShowing()) {
                    activityProxy.onResult(OtpUIResult.Cancel);
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Handle cancel all operations
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Resolves the pending result as Cancel, which makes the waiting step call
        // otpMethodUI.cancel.
        activityProxy.onResult(OtpUIResult.Cancel);
    }

    /**
     * Enumeration for handling owner activity result
     */
    public enum OtpUIResult {
        /**
         * Enter OTP and send it to server
         */
        Success,
        /**
         * Cancel registration/authentication/transaction
         */
        Cancel,
        /**
         * Ask server to send new OTP SMS/Email
         */
        Resend
    }

}
