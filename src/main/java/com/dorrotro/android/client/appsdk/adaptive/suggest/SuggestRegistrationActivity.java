/*
 * Runs suggested registration. It receives an AdaptiveSession through ActivityInOutParams, asks
 * the session's adaptive UI for a ControllerFragment and shows it in fl_suggest_reg_fragment. It
 * then puts a new Promise on the fragment's controller, whose result and error paths both go to
 * RegistrationResultListener instances that share one RegistrationResult. Like the other
 * activities, it also creates a progress observer and an ActivityProxy, installs a back-press
 * callback and does not finish on outside touches.
 */
package com.dorrotro.android.client.appsdk.adaptive.suggest;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import app.biometric.BackPressedCallback;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ProgressObserverFactory;
import com.dorrotro.android.client.utils.Promise;

import app.suggest.AdaptiveSession;
import app.suggest.ControllerFragment;
import app.suggest.RegistrationResult;
import app.suggest.RegistrationResultListener;
import app.suggest.SuggestRegParams;

/**
 * SuggestRegistrationActivity Class
 *
 *
 * This class implements the main activity, which calls a fragment to
 * guide the member through suggested registration.
 *
 */

public class SuggestRegistrationActivity extends AppCompatActivity {
	public static final int initialResultCode = Activity.RESULT_CANCELED;

    public ControllerFragment suggestRegFragment;

    public ActivityProxy activityProxy = null;
	public IProgressObserver progressObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_reg);

        // Setup runs only when onActivityCreate returns true; otherwise suggestRegFragment stays
        // null and no promise is attached.
        if (ActivityInOutParams.onActivityCreate(this)) {
			// One RegistrationResult is shared by both listeners below, so whichever path fires
			// fills the same instance.
			RegistrationResult result = new RegistrationResult();

			AdaptiveSession session = (AdaptiveSession) ActivityInOutParams.getIncomingData(this);
			String autoRegParamValue = (String) session.extras.get("autoReg"); // if no such key, returns null
			// parseBoolean ignores case, so "TRUE" gives true, while any other text such as "yes"
			// or "1" gives false.
			boolean autoReg = Boolean.parseBoolean(autoRegParamValue); // if null, returns false

			// The fragment must be built before the promise is set, because the promise is stored
			// on this fragment's controller.
			this.suggestRegFragment = session.adaptiveUi.getSuggestRegFragment(session.session, session.extras, autoReg);

			getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fl_suggest_reg_fragment, this.suggestRegFragment)
				.commit();

			// An existing promise is dropped and only logged, not chained, so only the listeners
			// attached below stay on the controller.
			SuggestRegParams controller = this.suggestRegFragment.controller;
			Promise previousPromise = controller.resultPromise;
			controller.resultPromise = null;
			if (previousPromise != null) {
				Logger.i("SuggestRegistrationController", "Previous promise will be replaced");
			}
			// mode 0 handles the result, mode 1 handles the error
			controller.resultPromise = new Promise();
			// The error listener is registered on the object that then returns, so both listeners
			// share the one promise chain.
			controller.resultPromise.then(new RegistrationResultListener(this, result, 0))
					.error(new RegistrationResultListener(this, result, 1));

        }

		progressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);

		// Created after the fragment setup and in every case, with savedInstanceState, so a
		// recreated activity also gets a proxy.
		activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);

		getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(4, this));
        setFinishOnTouchOutside(false);


    }

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// The null check covers a destroy in which the proxy field was never assigned.
		if (activityProxy != null) activityProxy.onActivityDestroy(this);

		if (isFinishing()) {
			progressObserver.disable();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		progressObserver.enable(this);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The proxy writes into the same bundle that it later receives as savedInstanceState in
		// onCreate.
		if (activityProxy != null) activityProxy.onActivitySaveSate(outState);
	}
}
