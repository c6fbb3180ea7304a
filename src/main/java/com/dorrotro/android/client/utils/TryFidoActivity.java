/*
 * Shows a retry-or-cancel prompt dialog and reports how the activity ended through
 * ActivityInOutParams before finishing. An intent extra chooses between the hybrid layout and the
 * one-tap layout, and both build the dialog the same way. An InactivityTimer runs while the
 * activity is resumed and is stopped when it pauses. A timeout reports TIMEOUT, the back button
 * reports CANCELED, and a pause after the window has been attached reports SYSTEM_CANCELED. Each
 * of these paths then finishes the activity.
 */
package com.dorrotro.android.client.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

public class TryFidoActivity extends FragmentActivity implements ITimeoutListener {

    // Intent extra: show the dialog over the lock screen
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";
    // An intent argument for the hybrid flow
    public static final String KEY_IS_HYBRID_MODE = "KEY_IS_HYBRID_MODE";

    /**
     * Built in onCreate from the configured inactivityTimeout with this activity passed in.
     * onResume starts it and onPause stops it, so it only counts while the activity is in the
     * foreground.
     */
    public InactivityTimer inactivityTimer;
    /**
     * Set once the window is attached and never cleared. From then on, every onPause ends the
     * activity.
     */
    public boolean attachedToWindow = false;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v("TryFidoActivity", "onCreate");
        inactivityTimer = new InactivityTimer(this, AppSDKConfig.getInstance(this)
                .get(AppSDKConfig.Key.inactivityTimeout).getAsInt());
        DialogBuilder dialogBuilder = DialogBuilder.getInstance(this);

        if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            // Runs before any dialog is built, so the prompt can appear over the lock screen.
            ShowWhenLocked.enable(this);
        }

        // The dialog is built only when this returns true. The back callback below is registered
        // either way.
        if (ActivityInOutParams.onActivityCreate(this)) {

            if (getIntent().getBooleanExtra(KEY_IS_HYBRID_MODE, false)) {

                View dialog = LayoutInflater.from(dialogBuilder.getContext())
                        .inflate(R.layout.dialog_hybrid_prompt, null, false);

                ImageView tryAgainButton = ViewBindings.findChildViewById(dialog, R.id.icon_try_again);
                Button cancelButton = ViewBindings.findChildViewById(dialog, R.id.cancel_button);
                TextView headline = ViewBindings.findChildViewById(dialog, R.id.text_headline);
                TextView subtext = ViewBindings.findChildViewById(dialog, R.id.text_sub);

                // Report the first required view that the layout lacks
                int missingId = tryAgainButton == null ? R.id.icon_try_again
                        : cancelButton == null ? R.id.cancel_button
                        : headline == null ? R.id.text_headline
                        : subtext == null ? R.id.text_sub : 0;
                // Zero means all four views were found. The checks run in order, so only the first
                // missing view is named. For example, a layout that has the icon but no
                // cancel_button reports cancel_button. The headline and subtext are checked here
                // but used nowhere else.
                if (missingId != 0) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(dialog.getResources().getResourceName(missingId)));
                }

                // The cast needs the layout's root view to be a LinearLayout.
                AlertDialog fragment = dialogBuilder.create((LinearLayout) dialog);

                // The cancel button gets code 0 (decline) and the try-again icon gets code 1.
                tryAgainButton.setOnClickListener(new TryFidoButtonListener(this, fragment, 1));
                cancelButton.setOnClickListener(new TryFidoButtonListener(this, fragment, 0));

                fragment.show();
            } else {
                // Uses the one-tap layout with its own IDs for the cancel button and texts. The
                // try-again icon keeps the same ID as in the hybrid layout.
                View dialog = LayoutInflater.from(dialogBuilder.getContext())
                        .inflate(R.layout.dialog_onetap_prompt, null, false);

                ImageView tryAgainButton = ViewBindings.findChildViewById(dialog, R.id.icon_try_again);
                Button cancelButton = ViewBindings.findChildViewById(dialog, R.id.button_cancel_onetap);
                TextView headline = ViewBindings.findChildViewById(dialog, R.id.text_headline_onetap);
                TextView subtext = ViewBindings.findChildViewById(dialog, R.id.text_sub_onetap);

                // Report the first required view that the layout lacks
                int missingId = tryAgainButton == null ? R.id.icon_try_again
                        : cancelButton == null ? R.id.button_cancel_onetap
                        : headline == null ? R.id.text_headline_onetap
                        : subtext == null ? R.id.text_sub_onetap : 0;
                if (missingId != 0) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(dialog.getResources().getResourceName(missingId)));
                }

                AlertDialog fragment = dialogBuilder.create((LinearLayout) dialog);

                // Uses the same codes as the hybrid branch: 1 for try again, 0 for cancel.
                tryAgainButton.setOnClickListener(new TryFidoButtonListener(this, fragment, 1));
                cancelButton.setOnClickListener(new TryFidoButtonListener(this, fragment, 0));

                fragment.show();
            }
        }

        // Passing this activity as the owner ties the callback to its lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Logger.i("TryFidoActivity", "BACK button is pressed");
                ActivityInOutParams.setResult(TryFidoActivity.this, Outcome.CANCELED);
                TryFidoActivity.this.finish();
            }
        });

    }

    @Override
    public void onPause() {
        Logger.i("TryFidoActivity", "onPause called");
        super.onPause();
        inactivityTimer.stop();
        // This also holds when finish() has already been called, because isFinishing() is then
        // true.
        if (isFinishing() || attachedToWindow) {
            ActivityInOutParams.setResult(TryFidoActivity.this, Outcome.SYSTEM_CANCELED);
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the timer restarts each time the activity returns to the
        // foreground.
        inactivityTimer.start();
    }

    @Override
    public void onTimeOut() {
        // InactivityTimer calls this through ITimeoutListener when the configured timeout runs
        // out.
        ActivityInOutParams.setResult(this, Outcome.TIMEOUT);
        finish();
    }
}
