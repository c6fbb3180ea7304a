/*
 * Shows the fingerprint prompt either as a bottom sheet or as a plain themed dialog, as the
 * fingerprint UI config selects, and optionally above the lock screen. onCreateView checks the
 * layout, wires the buttons, and then either shows a no-template message when no crypto object was
 * set or starts a scan through FingerprintAuthCallback2. result starts as SYSTEM_CANCELED and is
 * overwritten by the button listeners or the no-template path. onPause cancels any running scan,
 * passes result and authResult to the hosting FpActivity and dismisses the dialog. cryptoObject
 * and fallbackText are read only in onCreateView, so they must be set before the view is created.
 */
package app.biometric;

import app.core.DelayedCancelTask;
import app.core.FingerprintViewBinding;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.asm.authui.fps.FpActivity;
import com.dorrotro.android.client.asm.json.FingerprintUIConfig;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FingerprintDialogFragment extends BottomSheetDialogFragment implements TextView.OnEditorActionListener {

    /**
     * Created only when a crypto object is present; onPause checks it for null before cancelling.
     */
    public FingerprintAuthCallback2 authHelper = null;
    /**
     * Null switches the view to the no-template message instead of starting a scan.
     */
    public FingerprintManager.CryptoObject cryptoObject = null;
    public FingerprintViewBinding binding;
    /**
     * Copied into the error view at the end of onCreateView; of the two paths there, only the
     * no-template path assigns it.
     */
    public String errorText = null;
    /**
     * A null or blank value leaves the fallback button without a click listener.
     */
    public String fallbackText = null;
    /**
     * Reported on pause if nothing has overwritten it by then.
     */
    public IMatcher.RESULT result = IMatcher.RESULT.SYSTEM_CANCELED;
    public FingerprintManager.AuthenticationResult authResult = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // setStyle must come before the Dialog is built, because getTheme() returns the theme it
        // set.
        if (FingerprintUIConfig.get(getContext()).useBottomSheetDialog) {
            dialog = super.onCreateDialog(savedInstanceState);
        } else {
            setStyle(0, 2131886399);
            dialog = new Dialog(getActivity(), getTheme());
        }
        FpActivity activity = (FpActivity) getActivity();
        // Lock-screen flags are added only when the host asks for them and the keyguard is locked
        // at creation time; the host must be an FpActivity or the cast above throws.
        if(activity.showWhenLocked) {
            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService("keyguard");
            if (keyguardManager.isKeyguardLocked()) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                );
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // id is updated before each lookup, so the exception at the end names the first required
        // child that was missing.
        View inflate = inflater.inflate(2131492981, container, false);
        View view = inflate;
        int id = 2131296368;
        LinearLayout bar = (LinearLayout) ViewBindings.findChildViewById(view, 2131296368);
        if (bar != null) {
            id = 2131296460;
            Button fallback = (Button) ViewBindings.findChildViewById(inflate, 2131296460);
            if (fallback != null) {
                id = 2131296514;
                View layout = ViewBindings.findChildViewById(inflate, 2131296514);
                if (layout != null) {
                    id = 2131296468;
                    if ((TextView) ViewBindings.findChildViewById(layout, 2131296468) != null) {
                        id = 2131296470;
                        TextView error = (TextView) ViewBindings.findChildViewById(layout, 2131296470);
                        if (error != null) {
                            id = 2131296472;
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(layout, 2131296472);
                            if (icon != null) {
                                id = 2131296473;
                                TextView title = (TextView) ViewBindings.findChildViewById(layout, 2131296473);
                                if (title != null) {
                                    // Bundles the error, icon and title views into the holder that
                                    // the binding exposes as contentView.
                                    DelayedCancelTask contentView = new DelayedCancelTask(error, icon, title, 6);
                                    id = 2131296655;
                                    Button cancel = (Button) ViewBindings.findChildViewById(inflate, 2131296655);
                                    if (cancel != null) {
                                        binding = new FingerprintViewBinding((LinearLayout) inflate, fallback, contentView, cancel);
                                        new ViewWrapper((LinearLayout) inflate).onShow();
                                        ((Button) binding.cancelButton).setOnClickListener(new ResultClickListener(this, 0));
                                        // No crypto object means no scan. result is preset to
                                        // USER_NOT_ENROLLED and the cancel button is relabelled
                                        // OK, but its listener from above still sets CANCEL when
                                        // it is tapped.
                                        if (this.cryptoObject == null) {
                                            this.result = IMatcher.RESULT.USER_NOT_ENROLLED;
                                            ((TextView) ((DelayedCancelTask) binding.contentView).titleView).setText(UiConfig.getText(getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_fingerprint_no_fp_template", 2131821261));
                                            ((Button) binding.cancelButton).setText(UiConfig.getText(getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "ok_button", 2131821263));
                                            this.errorText = UiConfig.getText(getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "native_fingerprint_error_description", 2131821258);
                                        } else {
                                            // When the label is missing or blank, the fallback
                                            // button keeps its text and gets no listener, so a tap
                                            // on it does nothing.
                                            if (this.fallbackText != null && !this.fallbackText.trim().isEmpty()) {
                                                ((Button) binding.fallbackButton).setText(this.fallbackText);
                                                ((Button) binding.fallbackButton).setOnClickListener(new ResultClickListener(this, 1));
                                            }
                                            ((Button) binding.cancelButton).setText(UiConfig.getText(getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "cancel_button", 2131821256));
                                            authHelper = new FingerprintAuthCallback2((ImageView) ((DelayedCancelTask) binding.contentView).iconView, (TextView) ((DelayedCancelTask) binding.contentView).titleView, this);
                                            FingerprintManager.CryptoObject object = this.cryptoObject;
                                            FingerprintManager manager = authHelper.fingerprintManager;
                                            // only listen when a sensor and an enrolled fingerprint exist
                                            if (manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
                                                // If either check fails, no scan starts and result
                                                // remains SYSTEM_CANCELED until a button is tapped.
                                                authHelper.cryptoObject = object;
                                                // Each start gets a new signal and resets the
                                                // stopped flag and retry count, so state from an
                                                // earlier scan does not carry over; onPause cancels
                                                // through this same signal.
                                                CancellationSignal signal = authHelper.cancellationSignal = new CancellationSignal();
                                                authHelper.stopped = false;
                                                authHelper.retryCount = 0;
                                                authHelper.fingerprintManager.authenticate(authHelper.cryptoObject, signal, 0, authHelper, null);
                                                authHelper.iconView.setImageDrawable(UiConfig.getImage(authHelper.iconView.getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "fingerprint_icon", 2131231027));
                                            }
                                        }
                                        // After both paths the title comes from the UI config, and
                                        // the error view receives errorText, which on the scan
                                        // path holds whatever was assigned earlier.
                                        getDialog().setTitle(UiConfig.getText(getContext(), UIConfigTags.LEVELS_FINGERPRINT_VIEW, "fingerprint_title", 2131821264));
                                        ((TextView) ((DelayedCancelTask) binding.contentView).errorView).setText(errorText);
                                        return (LinearLayout) binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Consumes only the Go action; any other editor action falls through to default handling.
        return actionId == EditorInfo.IME_ACTION_GO;
    }

    @Override
    public void onPause() {
        Logger.v("FpAuthUiFragment", "onPause");
        super.onPause();

        // If the host is no longer attached, the dialog skips cancelling, reporting and
        // dismissing.
        if (!((FpActivity) this.getActivity()).activityAttached) {
            return;
        }

        if (authHelper != null) {
            CancellationSignal signal = authHelper.cancellationSignal;
            if (signal != null) {
                // stopped is raised before the cancel, and the signal is then dropped so a later
                // pause finds nothing to cancel.
                authHelper.stopped = true;
                signal.cancel();
                authHelper.cancellationSignal = null;
            }
        }

        FpActivity fpActivity = (FpActivity) getActivity();
        // Sends whatever result holds at this point, for example CANCEL or FALLBACK from a button,
        // USER_NOT_ENROLLED, or the initial SYSTEM_CANCELED.
        fpActivity.finishWithResult(result, authResult);

        // A failing dismiss is only logged, and the result above has already been sent.
        try {
            dismiss();
        } catch (RuntimeException e) {
            Logger.e("FpAuthUiFragment", "Fail to dismiss FP dialog", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // hide hides the dialog without cancelling the scan, and no_icon makes the icon invisible
        // while it keeps its space; other modes leave the dialog as built.
        switch (FingerprintUIConfig.get(getContext()).currentDevice().mode) {
            case hide:
                getDialog().hide();
                break;
            case no_icon:
                ((ImageView) ((DelayedCancelTask) binding.contentView).iconView).setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is never removed, so the sheet is expanded again on every later layout
        // pass.
        if (FingerprintUIConfig.get(getContext()).useBottomSheetDialog) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                // open the fingerprint bottom sheet fully
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                BottomSheetBehavior layout = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
                layout.setState(BottomSheetBehavior.STATE_EXPANDED);
                layout.setPeekHeight(0);
            });
        }
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
