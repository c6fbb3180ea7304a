/*
 * Lists the authenticator groups handed over by ActivityInOutParams, one row per group, and lets
 * the user pick one. Picking, long-pressing and cancelling are handled by the listener classes
 * attached in onCreate. The activity ends with a different ActivityInOutParams result code for
 * each exit: back press, pausing after it was attached to a window, or the InactivityTimer timing
 * out. The timer runs only between onResume and onPause. An intent extra can allow it to show over
 * the lock screen.
 */
package com.dorrotro.android.uaf.framework.service;

import app.fido.ActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;

import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.ITimeoutListener;
import com.dorrotro.android.client.utils.InactivityTimer;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;
import com.dorrotro.android.client.utils.ViewWrapper;
import com.dorrotro.android.client.utils.SelectItemClickListener;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class SelectAuthenticatorActivity extends AppCompatActivity implements ITimeoutListener {
    private static final String TAG = "SelectAuthenticatorActivity";
    /**
     * Raw list of Choice rows, one per authenticator group in the incoming order; it backs the
     * adapter.
     */
    public final ArrayList choices = new ArrayList();
    public ArrayAdapterItem adapter;
    public InactivityTimer inactivityTimer;
    /**
     * Becomes true once the window is attached; onPause then treats leaving the foreground as the
     * end of the selection.
     */
    public boolean attachedToWindow = false;
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        Logger.i(TAG, "onAttachedToWindow");
        attachedToWindow =true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v(TAG, "onCreate");

        //timeout stuff
        AppSDKConfig appSDKConfig = AppSDKConfig.getInstance(SelectAuthenticatorActivity.this);
        // The timeout comes from the app SDK configuration. The timer calls onTimeOut through the
        // ITimeoutListener interface if it is not stopped first.
        inactivityTimer = new InactivityTimer(this, appSDKConfig.get(AppSDKConfig.Key.inactivityTimeout).getAsInt());

        Intent intent = getIntent();
        // The lock-screen display is turned on only when the extra is present and true; the
        // default is false.
        if (intent.getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            ShowWhenLocked.enable(this);
        }

        //inflate layout and check that all required views are present
        View view = getLayoutInflater().inflate(2131492988, null, false);
        // missingId holds the first required child not found yet. Each nested check moves it to
        // the next id, and it ends at 0 only when all five views are present.
        int missingId = 2131296339;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, 2131296339);
        Button btn_cancel = null;
        if (listView != null) {
            missingId = 2131296369;
            if (ViewBindings.findChildViewById(view, 2131296369) != null) {
                missingId = 2131296370;
                btn_cancel = (Button) ViewBindings.findChildViewById(view, 2131296370);
                if (btn_cancel != null) {
                    missingId = 2131296421;
                    if (ViewBindings.findChildViewById(view, 2131296421) != null) {
                        missingId = 2131296570;
                        if (ViewBindings.findChildViewById(view, 2131296570) != null) {
                            missingId = 0;
                        }
                    }
                }
            }
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            // Fails fast, naming the resource of the first missing view, before anything is shown.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inflated root is cast directly, so the layout's root must be a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) view;
        setContentView(layout);
        new ViewWrapper(layout).onShow();

        Bundle extras = intent.getExtras();
        if (extras == null) {
            // This check runs after the layout is already set. A launch without extras fails here
            // before the incoming data is read.
            throw new IllegalStateException("Unexpected empty bundle.");
        }

        //retrieve data from previous activity
        ActivityInOutParams.onActivityCreate(this);
        // The incoming data must be a list of authenticator groups; the cast is unchecked, so
        // another type fails only when it is iterated.
        ArrayList<List<AuthenticatorInfo>> authenticatorList = (ArrayList<List<AuthenticatorInfo>>) ActivityInOutParams.getIncomingData(SelectAuthenticatorActivity.this);

        // Compose ListView Data
        for (List<AuthenticatorInfo> item: authenticatorList) {
            // Titles in a group are joined by newlines, so a group titled "PIN" and "Fingerprint"
            // gives "PIN\nFingerprint"; descriptions are joined the same way below.
            StringBuilder sb = new StringBuilder();
            for (AuthenticatorInfo authenticator : item) {
                if (sb.length() > 0)
                    sb.append("\n");
                sb.append(authenticator.title);
            }

            StringBuilder sbDescription = new StringBuilder();
            for (AuthenticatorInfo authenticator : item) {
                if (sbDescription.length() > 0)
                    sbDescription.append("\n");
                sbDescription.append(authenticator.description);
            }

            // The row icon comes from the group's first authenticator only, so an empty group
            // throws IndexOutOfBoundsException here.
            choices.add(new Choice(sb.toString(), sbDescription.toString(), item.get(0).icon));
        }

        // Adapter
        adapter = new ArrayAdapterItem(SelectAuthenticatorActivity.this, 2131492986, choices);

        // The cancel button is known to be non-null here, because the view check above throws if
        // it was missing.
        btn_cancel.setOnClickListener(new ActionClickListener(5, this));

        // Data bind with listView
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SelectItemClickListener(this, 1));
        // A long press is handled separately from a normal item click.
        listView.setOnItemLongClickListener(new AuthenticatorLongClickListener(this));

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Logger.v(TAG, "onBackPressed");
                // Back press ends the selection with result -1 before finishing.
                ActivityInOutParams.setResult(SelectAuthenticatorActivity.this, -1);
                SelectAuthenticatorActivity.this.finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onPause() {
        Logger.i(TAG, "onPause");
        super.onPause();
        // The timer is stopped on every pause, so it cannot fire while the activity is in the
        // background or finishing.
        inactivityTimer.stop();
        if (attachedToWindow) { //is activity visible
            // Leaving the foreground after the window was attached ends the selection with result
            // -2, so it does not stay open in the background.
            ActivityInOutParams.setResult(SelectAuthenticatorActivity.this, -2);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer starts again on every resume, so the inactivity limit counts only while the
        // activity is in the foreground.
        inactivityTimer.start();
    }

    @Override
    public void onTimeOut() {
        // Result -3 marks the timeout case, separate from back (-1) and pause (-2).
        ActivityInOutParams.setResult(SelectAuthenticatorActivity.this, -3);
        finish();
    }

    /**
     * Immutable row data for the adapter: the joined titles, the joined descriptions and the first
     * authenticator's icon.
     */
    public static class Choice {
        final String mIcon;
        final String mTitle;

        final String mDescription;

        public Choice(String title, String description, String icon) {
            this.mTitle = title;
            this.mDescription = description;
            this.mIcon = icon;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getTitle(){
            return mTitle;
        }
    }
}
