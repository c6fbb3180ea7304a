/*
 * Builds and shows one of two OTP input dialogs in an Activity: kind 0 asks for the email or phone
 * identifier, and any other kind asks for the code sent to it. Both branches inflate a layout,
 * look up every required child, and throw if one is missing. They then set the title and
 * description text through UiConfig by operation and method type, and show status as an error when
 * it isn't SUCCESS. Each branch stores the created dialog on liveData before wiring the buttons,
 * because the click listeners dismiss liveData.dialog. Cancel and resend go through
 * OtpResultClickListener, while OK goes through OtpSubmitClickListener with a view binding so it
 * can read the typed text.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.DialogBuilder;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.DialogInputBinding;
import app.ui.binding.ScrollViewBinding;

public final class OtpDialogCommand implements ActivityProxy.IActivityCommand {
  /**
   * Chooses the dialog: 0 for identifier entry, anything else for the code prompt.
   */
  public final int kind;
  public final DefaultOtpLiveData liveData;
  /**
   * Any value other than SUCCESS has its localized message written to the dialog's error text, and
   * only then is that view made visible.
   */
  public final OtpMethodUI.OtpStatus status;

  public OtpDialogCommand(DefaultOtpLiveData liveData0, OtpMethodUI.OtpStatus status, int kind) {
    this.kind = kind;
    this.liveData = liveData0;
    this.status = status;
  }

  @Override
  public final void executeInActivity(Activity activity) {
    switch(kind) {
      case 0: {
        DefaultOtpLiveData liveData0 = (DefaultOtpLiveData) liveData;
        DialogBuilder builder = DialogBuilder.getInstance(activity);
        View view = LayoutInflater.from(builder.getContext()).inflate(R.layout.adaptive_otp_init_dialog, null, false);
        // viewId tracks the lookup in progress, so when any lookup returns null the fall-through
        // below reports that exact view's resource name.
        int viewId = R.id.btn_cancel;
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if(btnCancel != null) {
          viewId = R.id.btn_ok;
          Button btnOk = (Button) ViewBindings.findChildViewById(view, viewId);
          if(btnOk != null) {
            viewId = R.id.et_add_recovery_input;
            EditText etAddRecoveryInput = (EditText) ViewBindings.findChildViewById(view, viewId);
            if(etAddRecoveryInput != null) {
              viewId = R.id.otp_dialog_title;
              TextView otpDialogTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
              if(otpDialogTitle != null) {
                viewId = R.id.tv_add_recovery_title;
                TextView tvAddRecoveryTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                if(tvAddRecoveryTitle != null) {
                  viewId = R.id.tv_init_error_message;
                  TextView tvInitErrorMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
                  if(tvInitErrorMessage != null) {
                    ScrollView root = (ScrollView) view;
                    // Bundles the found views for OtpSubmitClickListener's default branch, which
                    // reads the typed identifier from its editText and shows errors in its
                    // messageView.
                    ScrollViewBinding binding = new ScrollViewBinding(root, btnCancel, btnOk, etAddRecoveryInput, otpDialogTitle, tvAddRecoveryTitle, tvInitErrorMessage);
                    new ViewWrapper(root).onShow();

                    String title;
                    String textDesc;
                    // Authentication and registration each get their own title; any other
                    // operation type leaves the title empty.
                    if (liveData0.operationType == IMethodUI.OperationType.AUTHENTICATION) {
                      title = UiConfig.getText(activity, UIConfigTags.LEVELS_OTP_VIEW, "otp_view_auth_title", R.string.nnl_appsdk_adaptive_dialog_title_authenticate);
                    } else if (liveData0.operationType == IMethodUI.OperationType.REGISTRATION) {
                      title = UiConfig.getText(activity, UIConfigTags.LEVELS_OTP_VIEW, "otp_view_reg_title", R.string.nnl_appsdk_adaptive_dialog_title_setup);
                    } else {
                      title = "";
                    }
                    otpDialogTitle.setText(title);
                    
                    /** translation */
                    String tvTitle = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_phone_or_email_description", R.string.nnl_appsdk_adaptive_account_description);
                    String hint = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_phone_or_email_hint", R.string.nnl_appsdk_adaptive_hint_method);
                    // The generic phone-or-email description and hint loaded above are kept unless
                    // the method type is EMAIL or SMS, either of which replaces both.
                    if (liveData0.otpMethodType.equals(IOtpLiveData.OtpMethodType.EMAIL)) {
                      tvTitle = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_email_description", R.string.nnl_appsdk_adaptive_add_email_dialog_1_title);
                      hint = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_email_hint", R.string.nnl_appsdk_adaptive_hint_adaptive_email);
                    } else if (liveData0.otpMethodType.equals(IOtpLiveData.OtpMethodType.SMS)) {
                      tvTitle = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_phone_description", R.string.nnl_appsdk_adaptive_add_phone_dialog_1_title);
                      hint = UiConfig.getText(activity, UIConfigTags.LEVELS_INPUT_OTP_VIEW, "input_otp_phone_hint", R.string.nnl_appsdk_adaptive_hint_phone);
                    }
                    tvAddRecoveryTitle.setText(tvTitle);
                    etAddRecoveryInput.setHint(hint);
                    /** end translation */
                    
                    if(status != OtpMethodUI.OtpStatus.SUCCESS) {
                      // The error view is only made visible here; with SUCCESS it keeps whatever
                      // visibility the layout gives it.
                      tvInitErrorMessage.setText(status.getLocalizedMessage(activity));
                      tvInitErrorMessage.setVisibility(View.VISIBLE);
                    }
                    // Assigned before the buttons are wired because both click listeners dismiss
                    // liveData.dialog.
                    liveData0.dialog = builder.create(root);
                    // Cancel uses result kind 4, which reports Cancel and dismisses; OK uses
                    // submit kind 1, which lands in OtpSubmitClickListener's default branch to
                    // check the identifier.
                    btnCancel.setOnClickListener(new OtpResultClickListener(liveData0, 4));
                    btnOk.setOnClickListener(new OtpSubmitClickListener(liveData0, binding, activity, 1));
                    // Back-press cancels go to the live data's onCancel, separate from the button
                    // paths, which dismiss rather than cancel.
                    liveData0.dialog.setOnCancelListener(liveData0);
                    liveData0.dialog.show();
                    // Leaves the switch, so only the lookup fall-through reaches the throw below.
                    break;
                  }
                }
              }
            }
          }
        }
        // Reached only when a required view is missing; the message carries the resource name of
        // the last ID tried.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
        DefaultOtpLiveData liveData0 = (DefaultOtpLiveData) liveData;
        DialogBuilder builder = DialogBuilder.getInstance(activity);
        // Code prompt: the same lookup chain as the identifier dialog, with a resend button and an
        // OTP entry field added.
        View result = LayoutInflater.from(builder.getContext()).inflate(R.layout.adaptive_verify_otp_prompt_dialog, null, false);
        int viewId = R.id.btn_cancel;
        ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(result, viewId);
        if(btnCancel != null) {
          viewId = R.id.btn_ok;
          Button btnOk = (Button) ViewBindings.findChildViewById(result, viewId);
          if(btnOk != null) {
            viewId = R.id.btn_resend;
            Button btnResend = (Button) ViewBindings.findChildViewById(result, viewId);
            if(btnResend != null) {
              viewId = R.id.et_otp_prompt_otp;
              EditText etOtpPromptOtp = (EditText) ViewBindings.findChildViewById(result, viewId);
              if(etOtpPromptOtp != null) {
                viewId = R.id.tv_adaptive_data;
                TextView tvAdaptiveData = (TextView) ViewBindings.findChildViewById(result, viewId);
                if(tvAdaptiveData != null) {
                  viewId = R.id.tv_otp_error_message;
                  TextView tvOtpErrorMessage = (TextView) ViewBindings.findChildViewById(result, viewId);
                  if(tvOtpErrorMessage != null) {
                    viewId = R.id.tv_otp_prompt_title;
                    TextView tvOtpPromptTitle = (TextView) ViewBindings.findChildViewById(result, viewId);
                    if(tvOtpPromptTitle != null) {
                      viewId = R.id.tv_verify_sending_otp_desc;
                      TextView tvVerifySendingOtpDesc = (TextView) ViewBindings.findChildViewById(result, viewId);
                      if(tvVerifySendingOtpDesc != null) {
                        viewId = R.id.tv_verify_sending_otp_sub_desc;
                        TextView tvVerifySendingOtpSubDesc = (TextView) ViewBindings.findChildViewById(result, viewId);
                        if(tvVerifySendingOtpSubDesc != null) {
                          LinearLayout layout = (LinearLayout) result;
                          // Handed to OtpSubmitClickListener kind 0, which reads the code from its
                          // inputField and shows empty-code errors in its hintView.
                          DialogInputBinding root = new DialogInputBinding(layout, btnCancel, btnOk, btnResend, etOtpPromptOtp, tvAdaptiveData, tvOtpErrorMessage, tvVerifySendingOtpSubDesc);
                          new ViewWrapper(layout).onShow();

                          /** translation */
                          String titleText;
                          // EMAIL picks the email description; SMS and any other method type use
                          // the SMS text.
                          if (liveData0.otpMethodType.equals(IOtpLiveData.OtpMethodType.EMAIL)) {
                            titleText = UiConfig.getText(activity, UIConfigTags.LEVELS_PROVIDE_OTP_VIEW, "provide_email_otp_description", R.string.nnl_appsdk_adaptive_add_email_dialog_2_sub_description);
                          } else {
                            titleText = UiConfig.getText(activity, UIConfigTags.LEVELS_PROVIDE_OTP_VIEW, "provide_sms_otp_description", R.string.nnl_appsdk_adaptive_add_phone_dialog_2_sub_description);
                          }
                          tvVerifySendingOtpSubDesc.setText(titleText);
                          /** end translation */

                          tvAdaptiveData.setText(liveData0.identifier);
                          // Same rule as the identifier dialog: only a non-SUCCESS status shows
                          // its message.
                          if(status != OtpMethodUI.OtpStatus.SUCCESS) {
                            tvOtpErrorMessage.setText(status.getLocalizedMessage(activity));
                            tvOtpErrorMessage.setVisibility(View.VISIBLE);
                          }
                          liveData0.dialog = builder.create(layout);
                          // Cancel reports Cancel via result kind 2, resend reports Resend via
                          // kind 3, and OK checks the code via submit kind 0; every path dismisses
                          // the dialog except an empty code, which keeps it open.
                          btnCancel.setOnClickListener(new OtpResultClickListener(liveData0, 2));
                          btnOk.setOnClickListener(new OtpSubmitClickListener(liveData0, root, activity, 0));
                          btnResend.setOnClickListener(new OtpResultClickListener(liveData0, 3));
                          liveData0.dialog.setOnCancelListener(liveData0);
                          liveData0.dialog.show();
                          break;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Thrown with the first missing view's resource name, e.g. btn_resend if that is the only
        // lookup that fails.
        String resourceName = result.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }
}
