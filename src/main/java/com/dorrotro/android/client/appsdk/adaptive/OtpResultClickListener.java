/*
 * Handles a button click on an adaptive dialog by reporting a fixed result and closing the dialog,
 * with kind picking the action. Kinds 0, 2 and 4 report Cancel, 1 reports Success and 3 reports
 * Resend, each through the DefaultOtpLiveData's activityProxy followed by dismissing its dialog.
 * Any other kind casts to DefaultOobLiveData and cancels its dialog, which runs that dialog's
 * cancel listener instead.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.DialogInterface;
import android.view.View;

public final class OtpResultClickListener implements View.OnClickListener {
  /**
   * Must match the listener's type: kinds 0 through 4 need DefaultOtpLiveData, and all others need
   * DefaultOobLiveData.
   */
  public final int kind;
  public final DialogInterface.OnCancelListener listener;

  public OtpResultClickListener(DialogInterface.OnCancelListener listener, int kind) {
    this.kind = kind;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        DefaultOtpLiveData liveData = (DefaultOtpLiveData)listener;
        // The result goes out before dismissal; dismiss, unlike cancel, does not invoke the
        // dialog's OnCancelListener.
        liveData.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Cancel);
        liveData.dialog.dismiss();
        break;
      }
      case 1: {
        DefaultOtpLiveData dialog1 = (DefaultOtpLiveData)listener;
        dialog1.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Success);
        dialog1.dialog.dismiss();
        break;
      }
      case 2: {
        DefaultOtpLiveData dialog2 = (DefaultOtpLiveData)listener;
        dialog2.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Cancel);
        dialog2.dialog.dismiss();
        break;
      }
      case 3: {
        DefaultOtpLiveData dialog3 = (DefaultOtpLiveData)listener;
        dialog3.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Resend);
        dialog3.dialog.dismiss();
        break;
      }
      case 4: {
        DefaultOtpLiveData dialog4 = (DefaultOtpLiveData)listener;
        dialog4.activityProxy.onResult(DefaultOtpLiveData.OtpUIResult.Cancel);
        dialog4.dialog.dismiss();
        break;
      }
      default: {
        DefaultOobLiveData data = (DefaultOobLiveData)listener;
        data.dialog.cancel();
        break;
      }
    }
  }
}
