/*
 * Shows a confirmation prompt as a dialog and records how the user, the system or a timeout ended
 * it. onCreate builds the dialog from an inflated layout and fills it from Intent extras, which
 * callers such as DefaultTransactionUI supply through the KEY_ constants. Each way out (back
 * press, pause, inactivity timeout, button listeners) stores an Outcome through
 * ActivityInOutParams.setResult and then finishes. The InactivityTimer is created in onCreate,
 * started in onResume and stopped in onPause, so onCreate must run before either of them.
 */
package com.dorrotro.android.client.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

public class ConfirmationActivity extends AppCompatActivity implements ITimeoutListener {

    /**
     * Dialog title
     */
    public static final String KEY_DIALOG_TITLE = "KEY_DIALOG_TITLE";

    public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
    public static final String KEY_PROMPT_IMG_64 = "KEY_PROMPT_IMG_64";

    public static final String KEY_POSITIVE_BUTTON = "KEY_POSITIVE_BUTTON";
    public static final String KEY_NEGATIVE_BUTTON = "KEY_NEGATIVE_BUTTON";

    public static final String KEY_SHOW_PASSKEY_ICON = "KEY_SHOW_PASSKEY_ICON";
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

    /**
     * Created in onCreate with this activity as its ITimeoutListener, so onTimeOut is the callback
     * when the configured inactivity period runs out.
     */
    public InactivityTimer inactivityTimer;

    public boolean windowAttached = false;

    /**
     * Sets windowAttached, which the shown code never clears; from then on any onPause ends the
     * activity with SYSTEM_CANCELED.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowAttached = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v("ConfirmationActivity", "onCreate");

        Intent intent;

        // The timeout comes from the SDK config as an int and is handed to the timer as is, with
        // no conversion here.
        inactivityTimer = new InactivityTimer(this,
                AppSDKConfig.getInstance(this).get(AppSDKConfig.Key.inactivityTimeout).getAsInt());

        DialogBuilder dialogBuilder = DialogBuilder
                .getInstance(this);

        // Get the custom layout
        View view = LayoutInflater.from(dialogBuilder.getContext())
                .inflate(2131492983, null, false);

        // All views of the layout are required; the id of the first missing one is reported
        int missingId = 2131296341;
        // missingId is set just before each lookup, so when a lookup returns null the chain falls
        // through to the throw after the nested blocks with that lookup's id.
        final RelativeLayout negativeButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296341);
        if (negativeButton != null) {
            missingId = 2131296409;
            final RelativeLayout positiveButton = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296409);
            if (positiveButton != null) {
                missingId = 2131296513;
                ImageView icontxt = (ImageView) ViewBindings.findChildViewById(view, 2131296513);
                if (icontxt != null) {
                    missingId = 2131296533;
                    // This view is fetched only to confirm it exists; no reference to it is kept.
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296533) != null) {
                        missingId = 2131296534;
                        ImageView passkeyIconView = (ImageView) ViewBindings.findChildViewById(view, 2131296534);
                        if (passkeyIconView != null) {
                            missingId = 2131296763;
                            final TextView msgtxt = (TextView) ViewBindings.findChildViewById(view, 2131296763);
                            if (msgtxt != null) {
                                missingId = 2131296799;
                                TextView messageTextView = (TextView) ViewBindings.findChildViewById(view, 2131296799);
                                if (messageTextView != null) {
                                    missingId = 2131296832;
                                    final TextView positiveButtonText =
                                            (TextView) ViewBindings.findChildViewById(view, 2131296832);
                                    if (positiveButtonText != null) {
                                        missingId = 2131296833;
                                        final TextView negativeButtonText =
                                                (TextView) ViewBindings.findChildViewById(view, 2131296833);
                                        if (negativeButtonText != null) {
                                            // The cast assumes the layout's root is a
                                            // LinearLayout; any other root type throws
                                            // ClassCastException here.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            new ViewWrapper(rootLayout).onShow();

                                            // The extra defaults to false, so ShowWhenLocked is
                                            // applied only when a caller explicitly passes true.
                                            if(getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false))
                                                ShowWhenLocked.enable(this);

                                            // Registered with this activity as lifecycle owner; a
                                            // back press records CANCELED and finishes instead of
                                            // closing only the dialog.
                                            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                                @Override
                                                public void handleOnBackPressed() {

                                                    String TAG = "ConfirmationActivity";

                                                    Logger.i(TAG, "BACK button is pressed");

                                                    // Dialog has been cancelled; notify the caller
                                                    Outcome outcome = Outcome.CANCELED;
                                                    ActivityInOutParams.setResult(ConfirmationActivity.this, outcome);

                                                    // Finish the Activity
                                                    finish();

                                                }
                                            });

                                            // If this returns false, no extras are read and no
                                            // dialog is shown, although the back callback and
                                            // lock-screen setting above are already in place.
                                            if (ActivityInOutParams.onActivityCreate(this)) {
                                                intent = getIntent();
                                                // The title view becomes visible only when the extra
                                                // is present; otherwise it keeps the layout's own
                                                // visibility.
                                                if (intent.hasExtra(KEY_DIALOG_TITLE)) {
                                                    messageTextView.setText(intent.getStringExtra(KEY_DIALOG_TITLE));
                                                    messageTextView.setVisibility(View.VISIBLE);
                                                }

                                                if (intent.hasExtra(KEY_PROMPT_TEXT)) {
                                                    msgtxt.setText(intent.getStringExtra(KEY_PROMPT_TEXT));
                                                    msgtxt.setVisibility(View.VISIBLE);
                                                }

                                                // The image extra is decoded with Base64.DEFAULT; a
                                                // string that is not valid Base64 makes decode throw
                                                // IllegalArgumentException.
                                                if (intent.hasExtra(KEY_PROMPT_IMG_64)) {
                                                    String imagePath64 = intent.getStringExtra(KEY_PROMPT_IMG_64);
                                                    if (imagePath64 != null) {
                                                        byte[] imageData = Base64.decode(imagePath64, Base64.DEFAULT);
                                                        if (imageData.length == 0) {
                                                            Logger.e("ConfirmationActivity", "Nothing to display");
                                                            return;
                                                        }
                                                        // decodeByteArray returns null for bytes that are
                                                        // not a supported image, and setImageBitmap then
                                                        // shows no image.
                                                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0,
                                                                imageData.length);
                                                        icontxt.setImageBitmap(bitmap);
                                                        icontxt.setVisibility(View.VISIBLE);
                                                    }
                                                }

                                                // Without this extra the button keeps the text
                                                // defined in the layout.
                                                if (intent.hasExtra(KEY_POSITIVE_BUTTON)) {
                                                    positiveButtonText.setText(
                                                            intent.getStringExtra(KEY_POSITIVE_BUTTON));
                                                }

                                                if (intent.hasExtra(KEY_NEGATIVE_BUTTON)) {

                                                    negativeButtonText.setText(
                                                            intent.getStringExtra(KEY_NEGATIVE_BUTTON));
                                                }

                                                if (intent.hasExtra(KEY_SHOW_PASSKEY_ICON)) {
                                                    passkeyIconView.setVisibility(View.VISIBLE);
                                                    // Leave room for the passkey icon left of the positive button text
                                                    float scale = getResources().getDisplayMetrics().density;
                                                    // With a density of 2.0 the left padding is 56 × 2.0
                                                    // = 112 px; the right padding keeps its current
                                                    // value and top and bottom are set to 0.
                                                    positiveButtonText.setPadding((int) (56 * scale), 0, positiveButtonText.getPaddingRight(), 0);
                                                } else {
                                                    passkeyIconView.setVisibility(View.GONE);
                                                    // Default left padding of the positive button text
                                                    float scale = getResources().getDisplayMetrics().density;
                                                    // With a density of 2.0 this gives 20 × 2.0 = 40 px
                                                    // of left padding.
                                                    positiveButtonText.setPadding((int) (20 * scale), 0, positiveButtonText.getPaddingRight(), 0);
                                                }

                                                // The builder's create(View) puts the layout in the
                                                // dialog with no spacing and stops taps outside the
                                                // dialog from cancelling it.
                                                final AlertDialog dlg = dialogBuilder.create(rootLayout);

                                                // Both buttons share one listener type; 0 marks the
                                                // positive button and 1 the negative one.
                                                positiveButton.setOnClickListener(new ConfirmationButtonListener(this, dlg, 0));

                                                negativeButton.setOnClickListener(new ConfirmationButtonListener(this, dlg, 1));

                                                // Add interest in OnCancelListener
                                                dlg.setOnCancelListener(new ConfirmationCancelListener(this));

                                                // Display the dialog
                                                dlg.show();
                                            }
                                            // Returning here keeps the missing-view exception
                                            // below from being thrown once every view has been
                                            // found.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId is not a known resource,
        // which replaces the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        Logger.i("ConfirmationActivity", "onPause called");
        super.onPause();

        // Pausing stops the inactivity countdown; onResume starts it again.
        inactivityTimer.stop();

        // isFinishing covers a pause caused by finish(), and windowAttached covers any pause after
        // the window was shown, so either one records SYSTEM_CANCELED.
        if ((isFinishing() || windowAttached)) {

            Outcome outcome = Outcome.SYSTEM_CANCELED;
            ActivityInOutParams.setResult(this, outcome);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        inactivityTimer.start();
    }

    /**
     * Called through ITimeoutListener when the timer created in onCreate expires.
     */
    @Override
    public void onTimeOut() {
        final Outcome outcome = Outcome.TIMEOUT;
        ActivityInOutParams.setResult(this, outcome);
        finish();
    }
}
