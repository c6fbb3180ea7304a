/*
 * Shows the progress of an out-of-band operation to the user with dialogs and toasts, acting as
 * the observer for an OOB method UI. At most one AlertDialog is kept in the dialog field.
 * onOperationStarted shows the OOB id only when no dialog is held; onOobReceived dismisses a
 * showing dialog and replaces it with a prompt for the payload; onFinish dismisses the dialog and
 * clears the field. Cancel buttons end the method through methodUI.finish(null), and the
 * constructor registers for activity lifecycle events so that destroying the activity also
 * dismisses the dialog.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Helper OOB LiveData.
 * Shows notifications via toast message or dialog.
 */
public class DefaultOobLiveData
        implements IOobLiveData, DialogInterface.OnCancelListener, ActivityProxy.ActivityLifeCycleListener {

    public final ActivityProxy activityProxy;
    public final IMethodUI methodUI;
    /**
     * This is the dialog currently on screen, or null. It also stops onOperationStarted from
     * opening a second dialog.
     */
    public AlertDialog dialog;


    /**
     * Create observer
     *
     * @param activityProxy current activity
     * @param methodUI      current methodUI
     */
    public DefaultOobLiveData(ActivityProxy activityProxy, IMethodUI methodUI) {
        this.activityProxy = activityProxy;
        this.methodUI = methodUI;
        // The instance registers itself as the proxy's lifecycle listener when it is built, so
        // onActivityDestroy can clean up without any other setup.
        activityProxy.setListener(this);
    }


    /**
     * Show prompt dialog with received OOB payload
     * @param oobData received payload
     */
    @Override
    public void onOobReceived(final String oobData) {
        // Any showing start dialog is dismissed first, so the payload prompt replaces it instead
        // of stacking on top of it.
        onFinish();
        try {
            // executeInActivity returns the task's value, here the shown dialog, which is stored
            // so later calls can dismiss it. If an IllegalStateException is thrown, nothing is
            // assigned.
            dialog = (AlertDialog) activityProxy.executeInActivity((ActivityProxy.ActivityTask) activity -> {
             // Show dialog
             AlertDialog.Builder builder = new AlertDialog.Builder(activity);
             StringBuilder stringBuilder = new StringBuilder();
             UiConfig uiConfig = new UiConfig(UIConfigTags.LEVELS_ADAPTIVE_OOB_VIEW, activityProxy.getApplicationContext());
             // The message is the configured prompt text with the payload appended directly after
             // it, with no separator.
             builder.setMessage(uiConfig.getTextWithDefault(UIConfigTags.KEY_TITLE_OOB_AUTH_PROMT, R.string.nnl_appsdk_oob_auth_promt) + stringBuilder.append(oobData));
             builder.setCancelable(true);
             stringBuilder.setLength(0);
             // OK only closes the prompt and leaves the operation running; Cancel also ends the
             // method.
             builder.setPositiveButton(android.R.string.ok, (dialog, id) -> dialog.cancel());
                builder.setNegativeButton(activity.getString(android.R.string.cancel), (dialog, id) -> {
                    dialog.cancel();
                    methodUI.finish(null);
                });
             return builder.show();
            });
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOobLiveData", "Failed to show onOobReceived dialog", ex);
        }
    }

    /**
     * Show dialog with start of OOB operation
     * @param oobInformation OOB ID
     * @param operationType operation type
     */
    @Override
    public void onOperationStarted(final OobInformation oobInformation, final IMethodUI.OperationType operationType) {
        // If a dialog is already held, repeated start notifications return here without showing
        // another one.
        if (dialog != null) {
            return;
        }
        try {
              dialog = (AlertDialog) activityProxy.executeInActivity((ActivityProxy.ActivityTask) activity -> {
                    // Show dialog
                  AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                  StringBuilder stringBuilder = new StringBuilder();
                  UiConfig uiConfig = new UiConfig(UIConfigTags.LEVELS_ADAPTIVE_OOB_VIEW, activityProxy.getApplicationContext());
                  String title;
                  switch (operationType) {
                    case REGISTRATION:
                        title = uiConfig.getTextWithDefault(UIConfigTags.KEY_TITLE_OOB_REGISTRATION, R.string.nnl_appsdk_oob_reg);
                        break;
                    case AUTHENTICATION:
                        title = uiConfig.getTextWithDefault(UIConfigTags.KEY_TITLE_OOB_AUTH, R.string.nnl_appsdk_oob_auth);
                        break;
                    case TRANSACTION:
                        title = uiConfig.getTextWithDefault(UIConfigTags.KEY_TITLE_OOB_TRANSACTION, R.string.nnl_appsdk_oob_trans);
                        break;
                    default:
                        // Operation types other than the three handled above get this fixed
                        // English text instead of configured text.
                        title = "Operation ( not supported)";
                        break;
                }
                    // The title is followed directly by the OOB id from the information object.
                    builder.setMessage(title + stringBuilder.append(oobInformation.getOobId()));
                    builder.setCancelable(true);
                    stringBuilder.setLength(0);
                    builder.setNegativeButton(activity.getString(android.R.string.cancel), (dialog, id) -> {
                        dialog.cancel();
                        methodUI.finish(null);
                    });
                  return builder.show();
              });
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOobLiveData", "Failed to show onOperationStarted dialog", ex);
        }
    }

    /**
     * Show notification about operation complete
     * @param result operation result
     * @param message pre-defined message to show
     */
    @Override
    public void onOperationCompleted(final ResultType result, final String message) {
        // A null message means there is nothing to show; the result value is not used otherwise.
        if (message == null) {
            // no notifications
            return;
        }
        try {
            // The task returns null because a toast has no dialog to keep; the dialog field is
            // left unchanged.
            activityProxy.executeInActivity((ActivityProxy.ActivityTask) activity -> {
                ToastMessage.show(activity, message);
                return null;
            });
        } catch (IllegalStateException ex) {
            Logger.e("DefaultOobLiveData", "Failed to show ToastMessage", ex);
        }
    }

    /**
     * Dispose data
     */
    @Override
    public void onFinish() {
        // The field is cleared only when the dialog is still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel delivered to this listener ends the method the same way the Cancel button does.
        this.methodUI.finish(null);
    }

    @Override
    public void onActivityDestroy(AppCompatActivity event) {
        // This keeps a dialog from staying attached to an activity that is being destroyed.
        onFinish();
    }

}
