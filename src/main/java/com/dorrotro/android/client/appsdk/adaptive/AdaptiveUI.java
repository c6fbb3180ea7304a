/*
 * Entry points that run adaptive authentication, registration and transaction flows on Android.
 * Each flow either blocks the calling thread until a result is ready or returns a fragment for the
 * host to show. runTransaction builds an AuthenticationController from the stored config and waits
 * on workerSemaphore until listeners store the outcome in a TaskResult. The QR flows share the
 * static runQrSession, which reports method state to a UI while the QR session waits. Deprecated
 * Activity overloads either wrap the Activity in an ActivityProxy that is finished in finally, or
 * ignore it and delegate.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationActivity;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.QRCodeSession;
import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;
import com.dorrotro.android.client.utils.Promise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

import adaptive.auth.ui.AdaptiveAuthFragment;
import adaptive.auth.ui.AdaptiveAuthenticator;
import adaptive.auth.ui.AuthFragment;
import adaptive.auth.ui.AuthenticationController;

import androidx.fragment.app.Fragment;
import app.registration2.RegisterFragment;
import app.registration2.RegistrationController;
import signup.SignUpFragment;
import signup.SignUpLock;
import app.suggest.AdaptiveSession;
import app.suggest.ControllerFragment;
import app.suggest.RegistrationResult;
import app.suggest.SuggestRegParams;
import app.suggest.SuggestRegistrationFragment;
import task.TaskResult;

@SuppressWarnings("RedundantThrows")
public class AdaptiveUI {

	public final AppSdkPlusConfig config;
	/**
	 * Starts with zero permits, so acquire in runTransaction blocks until a release adds one. The
	 * fair flag makes waiting threads go on in arrival order.
	 */
	public final Semaphore workerSemaphore = new Semaphore(0, true);

	public AdaptiveUI(AppSdkPlusConfig config) {
		this.config = config;
	}

	/**
	 * Static, so it needs no config. It builds the UI and a method, both of type "FIDO OOB Auth",
	 * and reports each state change to the UI through getUpdateData. On success, the session's
	 * authentication data is wrapped in a SUCCESS result whose only completed method is this one.
	 */
	public static AdaptiveResult runQrSession(ActivityProxy activityProxy, final QRCodeSession qrSession, HashMap<String, String> uiParams) {
		final IMethodUI ui = MethodUIFactory.getInstance().createMethodUI(activityProxy, "FIDO OOB Auth", uiParams, null);

		final AdaptiveMethod method = new AdaptiveMethod("FIDO OOB Auth", null);
		method.state = AdaptiveMethod.STATE_AWAITING_USER_ACTION;

		{
			JsonObject result  = new JsonObject();

			// The mode result is serialized with a default Gson into data.modeResult, so the UI
			// gets it as JSON rather than as a typed object.
			RestResponse.ModeResult modeResult = qrSession.getModeResult();
			Gson g = new GsonBuilder().create();
			JsonObject modeResultJson = g.toJsonTree(modeResult, RestResponse.ModeResult.class).getAsJsonObject();
			result.add("modeResult", modeResultJson);

			method.data = result;
		}

		// This first update shows the awaiting-user-action state before the blocking wait begins.
		ui.getUpdateData(method);

		try {
			// Blocks until the session ends; the listener below is called during the wait.
			qrSession.waitForResult(new QRCodeSession.IOnQRPendingListener() {

				@Override
				public void onPending(JsonObject additionalInfo) {
					// Each pending callback replaces data, so the mode result sent earlier is no
					// longer on the method.
					JsonObject data = new JsonObject();
					data.add("additionalInfo", additionalInfo);

					method.state = AdaptiveMethod.STATE_PENDING;
					method.data = data;

					ui.getUpdateData(method);
				}

				@Override
				public boolean isCanceled() {
					IMethodUI.OperationState res = ui.getUpdateData(method);
					return res == IMethodUI.OperationState.OP_CANCEL;
				}

			});
		}
		catch (AppSDKException e) {
			// Any AppSDKException from the wait is shown to the UI as CANCELLED and then rethrown
			// to the caller.
			method.state = AdaptiveMethod.STATE_CANCELLED;
			ui.getUpdateData(method);
			throw e;
		}

		method.state = AdaptiveMethod.STATE_SUCCEEDED;
		ui.getUpdateData(method);

		AuthenticationData authenticationData = qrSession.getAuthenticationData();
		// Overwritten with an empty object, so any additional info held in the session's
		// authentication data is not carried into the result.
		authenticationData.additionalInfo = new JsonObject();

		AdaptiveResult result = new AdaptiveResult(authenticationData);
		result.completedMethods.add(method);
		result.status = AdaptiveStatus.SUCCESS;

		return result;
	}

	public SignUpFragment getSignUpFragment(HashMap<String, String> uiParams) {
		Promise<AdaptiveResult, AppSDKException> promise = new Promise<AdaptiveResult, AppSDKException>();
		EventQueue eventQueue = new EventQueue();
		HashMap<String, String> uiParamsCopy = new HashMap<String, String>(uiParams);

		synchronized (SignUpLock.class) {
		}
		new HashMap<String, String>(uiParamsCopy);
		throw null;
	}

	public AdaptiveResult signUp(final ActivityProxy activityProxy, HashMap<String, String> uiParams) {
		Promise<AdaptiveResult, AppSDKException> promise = new Promise<AdaptiveResult, AppSDKException>();
		EventQueue eventQueue = new EventQueue();
		HashMap<String, String> uiParamsCopy = new HashMap<String, String>(uiParams);

		synchronized (SignUpLock.class) {
		}
		new HashMap<String, String>(uiParamsCopy);
		throw null;
	}

	/**
	 * The proxy is finished in finally, so it is closed even when the flow throws; the other
	 * Activity overloads below follow the same pattern.
	 */
	@Deprecated
	public AdaptiveResult authenticate(Activity activity, SessionData sessionData, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return authenticate(activityProxy, sessionData, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public AdaptiveResult authenticateQr(SessionData sessionData, Activity activity, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return authenticateQr(sessionData, activityProxy, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			checkAuthPossible(activityProxy, sessionData, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public void checkTransPossible(Activity activity, SessionData sessionData, String transactionId, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			checkTransPossible(activityProxy, sessionData, transactionId, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	/**
	 * The Activity argument is ignored; the fragment is built from the session data and parameters
	 * alone.
	 */
	@Deprecated
	public AuthFragment getAuthenticationFragment(SessionData sessionData, Activity activity, String transactionId, HashMap<String, String> uiParams) {
		return getAuthenticationFragment(sessionData, transactionId, uiParams);
	}

	@Deprecated
	public Fragment getRegistrationFragment(SessionData sessionData, Activity activity, HashMap<String, String> uiParams) {
		return getRegistrationFragment(sessionData, uiParams);
	}

	@Deprecated
	public ControllerFragment getSuggestRegFragment(SessionData sessionData, Activity activity, HashMap<String, String> uiParams, boolean secondTime) {
		return getSuggestRegFragment(sessionData, uiParams, secondTime);
	}

	@Deprecated
	public AdaptiveResult register(Activity activity, String methodType, SessionData sessionData, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return register(activityProxy, methodType, sessionData, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public AdaptiveResult registerQr(SessionData sessionData, Activity activity, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return registerQr(sessionData, activityProxy, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public AdaptiveResult suggestRegister(Activity activity, SessionData sessionData, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return suggestRegister(activityProxy, sessionData, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	@Deprecated
	public AdaptiveResult transact(Activity activity, String transactionId, SessionData sessionData, HashMap<String, String> uiParams) {
		ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return transact(activityProxy, transactionId, sessionData, uiParams);
		}
		finally {
			activityProxy.finish();
		}
	}

	/**
	 * Authentication is a transaction run with a null transaction id.
	 */
	public AdaptiveResult authenticate(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> uiParams) {
		return runTransaction(activityProxy, sessionData, null, uiParams);
	}

	/**
	 * Builds a new AppSDKPlus from the stored config on each call; the QR session it returns
	 * drives runQrSession.
	 */
	public AdaptiveResult authenticateQr(SessionData sessionData, ActivityProxy activityProxy, HashMap<String, String> uiParams) {
		AppSDKPlus appSDK = new AppSDKPlus(config, activityProxy.getApplicationContext());
		QRCodeSession qrSession = appSDK.getQRCodeForAuth(sessionData, uiParams);

		return runQrSession(activityProxy, qrSession, uiParams);
	}

	/**
	 * Runs the adaptive check with no transaction id; any return value of runAdaptive is
	 * discarded.
	 */
	public void checkAuthPossible(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> uiParams) {
		AdaptiveAuthenticator authenticator = new AdaptiveAuthenticator(config);
		authenticator.runAdaptive(activityProxy, sessionData, null, uiParams);
	}

	/**
	 * Rejects a null or empty id before any authenticator is built.
	 */
	public void checkTransPossible(ActivityProxy activityProxy, SessionData sessionData, String transactionId, HashMap<String, String> uiParams) {
		if (transactionId == null || transactionId.isEmpty()) {
			throw new IllegalArgumentException("TransactionID could not be null or empty");
		}

		AdaptiveAuthenticator authenticator = new AdaptiveAuthenticator(config);
		authenticator.runAdaptive(activityProxy, sessionData, transactionId, uiParams);
	}

	/**
	 * Passes null for the method and transaction parameter maps, so the controller gets only the
	 * generic map.
	 */
	public AuthFragment getAuthenticationFragment(SessionData sessionData, String transactionId, HashMap<String, String> uiParams) {
		return getAuthenticationFragment(sessionData, transactionId, uiParams, null, null);
	}

	/**
	 * The controller takes all three parameter maps; the fragment holds no view model and is not
	 * marked as restored.
	 */
	public AuthFragment getAuthenticationFragment(SessionData sessionData, String transactionId, HashMap<String, String> genericParameters, HashMap<String, String> methodsParameters, HashMap<String, String> transactionsParameters) {
		AuthenticationController authenticationController = new AuthenticationController(sessionData, config, transactionId, genericParameters, methodsParameters, transactionsParameters);
		// makes sure the factory singleton exists
		// (The shrinker left a call that creates the shared instance of a merged helper class here; nothing reads it and that class stays out of the build.)
		// Fragment fields are set directly. started is false, and there is no listener until the
		// caller sets one.
		AuthFragment authFragment = new AdaptiveAuthFragment(0);
		authFragment.viewModel = null;
		authFragment.restored = false;
		authFragment.controller = authenticationController;
		return authFragment;
	}

	public Fragment getRegistrationFragment(SessionData sessionData, HashMap<String, String> uiParams) {
		// (The shrinker left a call that creates the shared instance of a merged helper class here; nothing reads it and that class stays out of the build.)
		RegistrationController registrationController = new RegistrationController(config, sessionData, uiParams);
		return new RegisterFragment(registrationController);
	}

	/**
	 * secondTime is copied into singleChoice, and neverAsk starts false.
	 */
	public ControllerFragment getSuggestRegFragment(SessionData sessionData, HashMap<String, String> uiParams, boolean secondTime) {
		SuggestRegParams suggestRegParams = new SuggestRegParams(config, sessionData, uiParams);
		// (The shrinker left a call that creates the shared instance of a merged helper class here; nothing reads it and that class stays out of the build.)
		SuggestRegistrationFragment suggestRegistrationFragment = new SuggestRegistrationFragment(suggestRegParams);
		suggestRegistrationFragment.neverAsk = false;
		suggestRegistrationFragment.singleChoice = secondTime;
		return suggestRegistrationFragment;
	}

	/**
	 * Starts a registration job before listing the methods, then registers exactly one method
	 * through that job; uiParams is not passed on.
	 */
	public AdaptiveResult register(ActivityProxy activityProxy, String methodType, SessionData sessionData, HashMap<String, String> uiParams) {
		AdaptiveCore adaptiveCore = new AdaptiveCore(activityProxy.getApplicationContext(), config);
		AdaptiveJob regJob = adaptiveCore.startRegister(sessionData);

		List<AdaptiveMethod> methods = adaptiveCore.getMethods(sessionData, null);
		AdaptiveMethod method = null;
		// A null list is treated like an empty one. Otherwise the first method whose type equals
		// methodType is chosen; for example, with types [otp, fido] and methodType fido, the
		// second entry is used.
		if (methods != null) {
			for (AdaptiveMethod m : methods) {
				if (m.checkMethodType(methodType)) {
					method = m;
					break;
				}
			}
		}

		// When nothing matches, a fresh method with the requested type and a null name is
		// registered instead.
		if (method == null) {
			method = new AdaptiveMethod(methodType, null);
		}

		ArrayList<AdaptiveMethod> regMethods = new ArrayList<AdaptiveMethod>();
		regMethods.add(method);
		AdaptiveResult regResult = regJob.processMethod(activityProxy, regMethods, null);

		return regResult;
	}

	public AdaptiveResult registerQr(SessionData sessionData, ActivityProxy activityProxy, HashMap<String, String> uiParams) {
		AppSDKPlus appSDK = new AppSDKPlus(config, activityProxy.getApplicationContext());
		QRCodeSession qrSession = appSDK.getQRCodeForReg(sessionData, uiParams);

		return runQrSession(activityProxy, qrSession, uiParams);
	}

	/**
	 * Starts SuggestRegistrationActivity through the proxy and casts what comes back to
	 * RegistrationResult. A null uiParams becomes an empty map, and the AdaptiveSession bundles
	 * this instance, the session data and the params as the activity's input.
	 */
	public AdaptiveResult suggestRegister(ActivityProxy activityProxy, SessionData sessionData, HashMap<String, String> uiParams) {
		HashMap<String, String> suggestRegParams = uiParams == null ? new HashMap<String, String>() : uiParams;
		RegistrationResult activityResult = (RegistrationResult) activityProxy.startActivityForResult(activityProxy.createIntent(SuggestRegistrationActivity.class),
				new AdaptiveSession(this, sessionData, suggestRegParams));

		// A null adaptiveResult means the flow failed, and the stored error is thrown instead.
		if (activityResult.adaptiveResult == null) {
			throw activityResult.error;
		}

		return activityResult.adaptiveResult;
	}

	/**
	 * Writes the flag to the app's private preferences file, named after the package. The key is
	 * the active user plus "NeverAsk", so each user keeps their own choice; for example, user u1
	 * gets key u1NeverAsk. apply saves it asynchronously.
	 */
	public void resetSuggestRegister(Context context, boolean neverAsk) {
		SharedPreferences.Editor sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		sharedPrefs.putBoolean(AppSDKPlus.getActiveUser()+"NeverAsk", neverAsk).apply();
	}

	/**
	 * Removes that per-user key instead of writing false, so any later read gets the reader's
	 * default value.
	 */
	public void resetSuggestRegister(Context context) {
		SharedPreferences.Editor sharedPrefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		sharedPrefs.remove(AppSDKPlus.getActiveUser()+"NeverAsk");
		sharedPrefs.apply();
	}

	/**
	 * Same as authenticate, but the transaction id is required and checked before any work starts.
	 */
	public AdaptiveResult transact(ActivityProxy activityProxy, String transactionId, SessionData sessionData, HashMap<String, String> uiParams) {
		if (transactionId == null || transactionId.isEmpty()) {
			throw new IllegalArgumentException("TransactionID could not be null or empty");
		}
		return runTransaction(activityProxy, sessionData, transactionId, uiParams);
	}

	/**
	 * Starts authentication on the worker activity and attaches success and error listeners that
	 * write into result. The calling thread then blocks on workerSemaphore until a release lets it
	 * read that result.
	 */
	public final AdaptiveResult runTransaction(ActivityProxy activityProxy, SessionData sessionData, String transactionId, HashMap<String, String> uiParams) {
		final TaskResult result = new TaskResult(10, false);

		AuthenticationController authenticationController = new AuthenticationController(sessionData, config, transactionId, uiParams, null, null);
		final Activity workerActivity = activityProxy.getWorkerActivity();
		authenticationController.startAuthentication(workerActivity, 3)
				.then(new SuccessResultListener(this, authenticationController, workerActivity, result))
				.error(new ErrorResultListener(this, result));

		try {
			// Each call takes one permit. An interrupt while waiting becomes an
			// IllegalStateException that wraps the cause.
			workerSemaphore.acquire();
		}
		catch (InterruptedException e) {
			throw new IllegalStateException("AdaptiveUI waiting thread interrupted", e);
		}

		// The error wins: if one was stored, it is thrown even when a value is also present; the
		// cast expects an AppSDKException.
		AppSDKException error = (AppSDKException) result.error;
		if (error != null) {
			throw error;
		}

		return (AdaptiveResult) result.value;
	}

}
