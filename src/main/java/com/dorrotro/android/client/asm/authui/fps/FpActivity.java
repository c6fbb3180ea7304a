/*
 * Hosts the fingerprint dialog fragment for one signing operation started by FpMatcher, and
 * reports the outcome through ActivityInOutParams before finishing. onCreate reads display options
 * and an action index from the intent. It then takes the FingerprintAuthCallback passed as
 * incoming data: its Signature becomes the fragment's crypto object, and its lockout flag can end
 * the activity at once. Results are delivered through finishWithResult, which is called on
 * lockout, on timeout of the inactivity timer, and from the lifecycle checks in onPause and
 * onResume that cancel the operation when the screen is locked or the activity is paused.
 */
package com.dorrotro.android.client.asm.authui.fps;

import app.biometric.BackPressedCallback;
import app.biometric.FingerprintAuthCallback;
import app.biometric.FingerprintAuthSession;
import app.biometric.FingerprintDialogFragment;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.ITimeoutListener;
import com.dorrotro.android.client.utils.InactivityTimer;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.security.Signature;

import util.StringFormatter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The FPS activity has the responsibility to perform a fingerprint authentication operation.
 * Internally, it will initiate and start a {@link FingerprintDialogFragment} to do that.
 * Once the authentication operation is finished, it will send back the task status and a reference to the
 * authentication keypair through the current {@link ActivityInOutParams}
 */
public class FpActivity extends AppCompatActivity implements ITimeoutListener {
    private static final String TAG = "FpActivity";

    /**
     * Index into the action array, used when the intent carries no FPS_ACTION; FpMatcher itself
     * passes 0 or 1.
     */
    private static final int DEFAULT_ACTION = 2;

    public static final int KEY_FPS_PERMISSION_REQUEST_CODE = 0;

    /**
     * Value picked from StringFormatter.values(3) by the intent's index. It chooses the prompt
     * text and decides whether onCreate goes on to show the fragment.
     */
    public int action;

    public InactivityTimer inactivityTimer;

    public Signature signature;
    public String transactionText = null;
    /**
     * Set once the window is attached; from then on, any onPause ends the operation unless
     * showWhenLocked is on.
     */
    public boolean activityAttached = false;
    public String fallbackText = null;
    public String promptText = null;
    /**
     * When true, the activity is shown over the keyguard, and the locked-screen cancellations in
     * onPause and onResume are skipped.
     */
    public boolean showWhenLocked = false;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The timer is created before any early return, because onPause and onResume stop and
        // start it on every pass.
        inactivityTimer = new InactivityTimer(this, AppSDKConfig.getInstance(this).get(AppSDKConfig.Key.inactivityTimeout).getAsInt());

        final Intent inIntent = getIntent();

        fallbackText = inIntent.getStringExtra("KEY_FALLBACK_TEXT");

        promptText = inIntent.getStringExtra("KEY_PROMPT_TEXT");

        if(inIntent.getBooleanExtra("KEY_SHOW_WHEN_LOCKED", false)) {
            showWhenLocked = true;
            ShowWhenLocked.enable(this);
        }

        setContentView(R.layout.fp_activity);

        // When onActivityCreate returns false, nothing else is set up and no fragment is shown.
        if (!ActivityInOutParams.onActivityCreate(this)) {
            return;
        }

        final int[] actions = StringFormatter.values(3);

        final int actionIdx = inIntent.getIntExtra("FPS_ACTION", DEFAULT_ACTION);
        // The index must lie within the returned array. FpMatcher sends 1 for authentication and 0
        // for registration.
        action = actions[actionIdx];

        // For this action, onCreate stops before reading the signature, so no fragment is shown.
        if (StringFormatter.matches(3, action)){
            return;
        }

        transactionText = inIntent.getStringExtra("TRANS_TEXT");
        if (transactionText != null) {
            Logger.d(TAG, "Transaction Text: " + transactionText);
        }

        Logger.d(TAG, "Starting Identify and Sign Action");

        // The callback object that FpMatcher passed to startActivityForResult supplies both the
        // Signature and the lockout flag.
        final FingerprintAuthCallback ctx = (FingerprintAuthCallback) ActivityInOutParams.getIncomingData(this);

        signature = ctx.signature;
        // Without a signature, onCreate returns without showing a fragment and without delivering
        // a result.
        if (signature == null) {
            Logger.e(TAG, "Signature crypto object is null");
            return;
        }

        // Check if user is locked out
        if (ctx.lockedOut) {
            Logger.e(TAG, "FPMatcher.UserLockout");
            finishWithResult(IMatcher.RESULT.USER_LOCKOUT, null);
            return;
        }

        // Back presses are routed to BackPressedCallback, registered with this activity as its
        // lifecycle owner.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(0, this));

        showAuthenticationFragment();
    }


    public void showAuthenticationFragment() {
        Logger.d(TAG, "showAuthenticationFragment");

        final FragmentTransaction transaction;
        final FragmentManager fragmentManager =getSupportFragmentManager();
        // Reusing the fragment found under the "FPSFragment" tag avoids stacking a second dialog
        // when this method runs again, for example after the permission callback.
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) fragmentManager.findFragmentByTag("FPSFragment");
        if (fragment == null) {
            fragment = new FingerprintDialogFragment();
            transaction = fragmentManager.beginTransaction();
            transaction.add( fragment, "FPSFragment");
            transaction.commit();
        }
        // The crypto object is set again on every call, whether the fragment is new or reused.
        fragment.cryptoObject = new FingerprintManager.CryptoObject(signature);

        // Text precedence: a non-empty caller prompt wins, then the registration message, then the
        // transaction message when transaction text exists, and otherwise the sign-in message.
        // Only the sign-in case also passes the fallback text.
        if (promptText != null && !promptText.isEmpty()) {
            fragment.errorText = promptText;
        } else if (StringFormatter.matches(1, action) ) {
            fragment.errorText = UiConfig.getText(getApplicationContext(), UIConfigTags.LEVELS_FIDO_VIEW, "method_message_register", R.string.fps_message_register);
        } else if (transactionText != null) {
            fragment.errorText = UiConfig.getText(getApplicationContext(), UIConfigTags.LEVELS_METHODS_VIEW, "method_message_transaction", R.string.fps_message_transaction);
        } else {
            fragment.errorText = UiConfig.getText(getApplicationContext(), UIConfigTags.LEVELS_METHODS_VIEW, "method_message_sign_in", R.string.fps_message_signin);
            if (fallbackText != null) {
                fragment.fallbackText = fallbackText;
            }
        }
    }

    public void finishWithResult(final IMatcher.RESULT result, FingerprintManager.AuthenticationResult authResult) {
        FingerprintAuthSession ctx = new FingerprintAuthSession();
        ctx.result = result;

        // A SUCCESS without a crypto object is downgraded: finishWithResult(SUCCESS, null)
        // delivers ERRORAUTH with no crypto object. Non-success results pass through unchanged and
        // leave cryptoObject unset.
        if (result == IMatcher.RESULT.SUCCESS) {
            if (authResult != null && authResult.getCryptoObject() != null) {
                ctx.cryptoObject = authResult.getCryptoObject();
            } else {
                ctx.result = IMatcher.RESULT.ERRORAUTH;
                ctx.cryptoObject = null;
            }
        }

        ActivityInOutParams.setResult(this, ctx);

        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.i(TAG, "onAttachedToWindow");
        activityAttached = true;
    }

    @Override
    public void onPause() {
        Logger.v(TAG, "onPause");
        super.onPause();
        // The inactivity timer runs only between onResume and onPause.
        inactivityTimer.stop();
        // With showWhenLocked off, a pause that comes after the window was attached, or while the
        // keyguard is locked, finishes with SYSTEM_CANCELED. With it on, pauses never end the
        // operation here.
        if(!showWhenLocked && (((KeyguardManager) getSystemService("keyguard")).isKeyguardLocked() || activityAttached)) {
            finishWithResult(IMatcher.RESULT.SYSTEM_CANCELED, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inactivityTimer.start();
        // Resuming onto a locked screen without showWhenLocked ends the operation with CANCEL.
        if(((KeyguardManager) getSystemService("keyguard")).isKeyguardLocked() && !showWhenLocked) {
            finishWithResult(IMatcher.RESULT.CANCEL, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if FPS permission is granted
        if (requestCode == KEY_FPS_PERMISSION_REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "FPS permission granted, performing authentication");
            showAuthenticationFragment();
            return;
        }

        Logger.d(TAG, "FPS permission not granted");
    }

    @Override
    public void onTimeOut() {
        // Invoked through ITimeoutListener by the inactivity timer created in onCreate.
        finishWithResult(IMatcher.RESULT.TIMEOUT, null);
    }
}
