/*
 * Shows one of two dialogs in an Activity, choosing the branch from kind and casting the stored
 * cancel listener to the live-data type that branch expects. For kind 0 it inflates the OTP
 * get-code dialog and fills in the identifier and a description for the method type. It stores the
 * created dialog on the live data and wires the cancel and OK buttons to OtpResultClickListener,
 * so each click reports a result through activityProxy and then dismisses. Any other kind builds
 * an empty AlertDialog and hands it to the out-of-band live data's activityProxy. The caller must
 * pair kind with the matching listener type, because a mismatch fails the cast.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

public final class DialogShowCommand implements ActivityProxy.IActivityCommand {
  /**
   * Selects the branch in executeInActivity: 0 means the OTP get-code dialog, and any other value
   * means the out-of-band dialog.
   */
  public final int kind;
  /**
   * Holds the live data typed as its cancel-listener role; kind 0 needs a DefaultOtpLiveData and
   * other kinds need a DefaultOobLiveData, otherwise the cast throws ClassCastException.
   */
  public final DialogInterface.OnCancelListener listener;

  public DialogShowCommand(DialogInterface.OnCancelListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
  }

  @Override
  public final void executeInActivity(final Activity context) {
    switch(kind) {
      case 0: {
        DefaultOtpLiveData datatest = (DefaultOtpLiveData) listener;
        DialogBuilder builder = DialogBuilder.getInstance(context);
        View result = LayoutInflater.from(builder.getContext()).inflate(R.layout.adaptive_verify_get_code_dialog, null, false);
        // Holds the ID of the lookup in progress; when a lookup returns null the chain falls
        // through with this ID still set, so the exception below names the first missing view,
        // e.g. btn_ok if only that view is absent.
        int viewId;
        viewId = R.id.btn_cancel;
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(result, viewId);
        if(btnCancel != null) {
          viewId = R.id.btn_ok;
          Button btnOk = (Button) ViewBindings.findChildViewById(result, viewId);
          if(btnOk != null) {
            viewId = R.id.tv_adaptive_data;
            TextView tvAdaptiveData = (TextView) ViewBindings.findChildViewById(result, viewId);
            if(tvAdaptiveData != null) {
              viewId = R.id.tv_verify_sending_otp_desc;
              TextView tvVerifySendingOtpDesc = (TextView) ViewBindings.findChildViewById(result, viewId);
              if(tvVerifySendingOtpDesc != null) {
                viewId = R.id.tv_verify_sending_otp_sub_desc;
                TextView tvVerifySendingOtpSubDesc = (TextView) ViewBindings.findChildViewById(result, viewId);
                if(tvVerifySendingOtpSubDesc != null) {
                  viewId = R.id.tv_verify_sending_otp_title;
                  TextView tvVerifySendingOtpTitle = (TextView) ViewBindings.findChildViewById(result, viewId);
                  if(tvVerifySendingOtpTitle != null) {
                    LinearLayout root = (LinearLayout) result;
                    new ViewWrapper(root).onShow();
                    tvAdaptiveData.setText(datatest.identifier);
                    String titleText;
                    // EMAIL gets the email sub-description; every other method type falls through
                    // to the phone text.
                    if (datatest.otpMethodType.equals(IOtpLiveData.OtpMethodType.EMAIL)) {
                      titleText = UiConfig.getText(context, UIConfigTags.LEVELS_CONFIRM_OTP_VIEW, "confirm_email_otp_description", R.string.nnl_appsdk_adaptive_add_email_dialog_2_sub_description);
                    } else {
                      titleText = UiConfig.getText(context, UIConfigTags.LEVELS_CONFIRM_OTP_VIEW, "confirm_sms_otp_description", R.string.nnl_appsdk_adaptive_add_phone_dialog_2_sub_description);
                    }
                    tvVerifySendingOtpSubDesc.setText(titleText);
                    // Stored before the listeners are attached because OtpResultClickListener
                    // reads liveData.dialog on click to dismiss it.
                    datatest.dialog = builder.create(root);
                    btnCancel.setOnClickListener(new OtpResultClickListener(datatest, 0));
                    btnOk.setOnClickListener(new OtpResultClickListener(datatest, 1));
                    // Back presses and other cancels reach the live data's own onCancel; the
                    // buttons call dismiss instead, which does not fire this listener.
                    datatest.dialog.setOnCancelListener(datatest);
                    datatest.dialog.show();
                    return;
                  }
                }
              }
            }
          }
        }
        String resourceName = result.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
        DefaultOobLiveData data = (DefaultOobLiveData) listener;
        Dialog dialog = new AlertDialog.Builder(context)
            .setOnCancelListener(data)
            .create();
        // Touching outside won't cancel, and the zero dim amount leaves the content behind
        // undarkened; a back press still cancels and reaches data.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.show();
        // The shown dialog is passed back through the proxy rather than kept in this command.
        data.activityProxy.onResult(dialog);
      }
      break;
    }
  }
}
