/*
 * Validates the text typed into an OTP dialog when OK is clicked, then either shows an error or
 * reports Success and dismisses the dialog. Kind 0 reads a code from a DialogInputBinding and
 * stores it as liveData.code. Any other kind reads an identifier from a ScrollViewBinding into
 * liveData.identifier. Input is trimmed first, so whitespace-only entry counts as empty and leaves
 * the dialog open with a translated error.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import app.ui.binding.DialogInputBinding;
import app.ui.binding.ScrollViewBinding;

public final class OtpSubmitClickListener implements View.OnClickListener {
  public final int kind;
  public final DefaultOtpLiveData liveData;
  /**
   * A DialogInputBinding for kind 0 and a ScrollViewBinding otherwise; the wrong type fails the
   * cast in onClick.
   */
  public final Object state;
  public final Activity activity;

  public OtpSubmitClickListener(DefaultOtpLiveData liveData, Object state, Activity activity, int kind) {
    this.kind = kind;
    this.liveData = liveData;
    this.state = state;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        DefaultOtpLiveData liveData0 = liveData;
        // Throws NullPointerException right away if liveData is null.
        liveData0.getClass();
        DialogInputBinding binding = (DialogInputBinding)state;
        Editable text = binding.inputField.getText();
        String code = text.toString().trim();
        // For example, "  " trims to "" and shows the empty-code error, while " 123456 " is stored
        // as "123456".
        if (code.isEmpty()) {
          /** translation */
          String err = UiConfig.getText(activity, UIConfigTags.LEVELS_OTP_VIEW, "otp_view_empty_code", R.string.nnl_appsdk_adaptive_otp_code_empty);

          TextView errorView = binding.hintView;
          errorView.setText(err);
          errorView.setVisibility(View.VISIBLE);
        } else {
          // The code is set before Success is reported, so it is already in place when the result
          // goes out.
          liveData0.code = code;
          liveData0.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Success);
          liveData0.dialog.dismiss();
        }
        break;
      }
      default: {
        DefaultOtpLiveData liveData0 = liveData;
        liveData0.getClass();
        ScrollViewBinding binding = (ScrollViewBinding)state;
        Editable text = binding.editText.getText();
        String input = text.toString().trim();
        // Stored before the empty check, so an empty entry still overwrites identifier with "".
        liveData0.identifier = input;
        if(input.isEmpty()) {
          /** translate */
          String err = UiConfig.getText(activity,UIConfigTags.LEVELS_OTP_VIEW, "otp_view_empty_input", R.string.nnl_appsdk_adaptive_data_empty);
          TextView errorView = binding.messageView;
          errorView.setText(err);
          errorView.setVisibility(View.VISIBLE);
        } else {
          liveData0.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Success);
          liveData0.dialog.dismiss();
        }
        break;
      }
    }
  }
}
