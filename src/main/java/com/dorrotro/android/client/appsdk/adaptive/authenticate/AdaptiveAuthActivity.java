/*
 * Shows an authentication fragment that another component hands over through ActivityInOutParams,
 * placing it in the layout's fl_auth_fragment container. On creation it takes the fragment,
 * creates a progress observer for this activity, installs a back-press callback and keeps touches
 * outside the window from finishing it. The observer is enabled on each resume and disabled only
 * when the activity is really finishing.
 */
package com.dorrotro.android.client.appsdk.adaptive.authenticate;

import app.biometric.BackPressedCallback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.ProgressObserverFactory;

import adaptive.auth.ui.AuthFragment;

/**
 * AdaptiveAuthActivity Class
 *
 *
 * This class implements the main activity, which calls a fragment to authenticate the member.
 *
 */

public class AdaptiveAuthActivity extends AppCompatActivity {
    public AuthFragment m_authFragment;
    public IProgressObserver mProgressObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adaptive_auth);

        // The fragment is fetched and attached only when onActivityCreate returns true; otherwise
        // m_authFragment stays null and no transaction is made.
        if (ActivityInOutParams.onActivityCreate(this)) {
            m_authFragment = (AuthFragment) ActivityInOutParams.getDataAndRemove(this);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_auth_fragment, m_authFragment)
                    .commit();
        }

        // Created on every onCreate, including a recreation, so onResume and onDestroy can use it
        // without a null check.
        mProgressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(3, this));
        setFinishOnTouchOutside(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // A destroy for a configuration change leaves the observer enabled; only a real finish
        // disables it.
        if (isFinishing()) {
            mProgressObserver.disable();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        mProgressObserver.enable(this);
    }
}
