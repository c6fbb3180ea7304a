/*
 * Shows a sign-up fragment handed over through ActivityInOutParams, reusing the authentication
 * layout and its fl_auth_fragment container. Alongside the fragment it creates a progress observer
 * and an ActivityProxy. The observer is enabled on each resume and disabled only when the activity
 * is finishing. The proxy is told about destroy and about each state save, so it follows the
 * activity across recreation.
 */
package com.dorrotro.android.client.appsdk.adaptive.signup;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.IProgressObserver;
import com.dorrotro.android.client.utils.ProgressObserverFactory;

import signup.SignUpFragment;

/**
 * SignUpActivity Class
 *
 *
 * This class implements the main activity, which calls a fragment to guide the member through sign up.
 *
 *
 */
public class SignUpActivity extends AppCompatActivity {
	public IProgressObserver mProgressObserver;
	public ActivityProxy activityProxy = null;

     @Override
     public final void onCreate(Bundle savedInstanceState) {
    	 super.onCreate(savedInstanceState);
    	 setContentView(R.layout.activity_adaptive_auth);

         // Fragment setup runs only when onActivityCreate returns true; the observer and proxy
         // below are created in every case.
         if (ActivityInOutParams.onActivityCreate(this)) {
        	 // The cast throws ClassCastException if the handed-over object is not a
        	 // SignUpFragment.
        	 SignUpFragment signUpFragment = (SignUpFragment) ActivityInOutParams.getDataAndRemove(this);

        	 getSupportFragmentManager()
        	 	.beginTransaction()
        	 	.replace(R.id.fl_auth_fragment, signUpFragment)
        	 	.commit();
         }

    	 mProgressObserver = ProgressObserverFactory.getInstance().createProgressObserver(this);

	     // The proxy gets savedInstanceState here and is given outState in onSaveInstanceState, so
	     // both ends of a save and restore pass through it.
	     activityProxy = ActivityProxy.onActivityCreate(this, savedInstanceState);
     }

     @Override
    public final void onDestroy() {
 		super.onDestroy();

		// The null check covers a destroy in which the proxy field was never assigned.
		if (activityProxy != null) activityProxy.onActivityDestroy(this);

		if (isFinishing()) {
			mProgressObserver.disable();
		}
    }

	@Override
	public final void onResume() {
		super.onResume();

		mProgressObserver.enable(this);
	}

	/**
	 * Only delegates to the superclass; the proxy is fed only from the single-argument overload
	 * below.
	 */
	@Override
	public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (activityProxy != null) activityProxy.onActivitySaveSate(outState);
	}
}
