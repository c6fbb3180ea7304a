package com.dorrotro.android.client.oobsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.Objects;

/**
 * Holds the server URLs, the AppSDK2 instance and the listeners for out-of-band messages. The
 * fields are public, so they can also be set directly without going through setURLs or the other
 * setters.
 */
public class OobReceiver {
	//property key
	public static final String PROCESS_MESSAGE = "process_message";
	public static final String MESSAGE_TYPE = "message_type";
	public static final String NOTIFICATION_ID = "notification_id";
	public static final String NNL_SDK_CONFIG = "nnl_sdk_config";
	public static final String APPLINK_DATA = "link_data";

	public static final String VERSION = "version";

	//configuration
	public AppSDK2 appSDK2;
	public String registrationUrl, authenticationUrl;

	public static final String OOB_EXTRAS_REMOTE = "remote";
	public static final String OOB_EXTRAS_OPTIONS = "options";
	public static final String OOB_EXTRAS_REST_FACTORY_PARAM = "oob_rest_factory_param";

	public IStartListener startListener;
	public ICompletionListener completionListener;

	public static final String OOB_PREFS = "OOBPreferences";

	public static OobReceiver sharedInstance;
	public ConfigurationListener configurationListener;

	public static enum MessageType {
		OOB_PUSH_NOTIFICATION,
		OOB_QR_CODE,
		OOB_APPLINK;

		private MessageType() {
		}
	}

	//OOB completion callback interface
	public interface ICompletionListener {
		@Deprecated
		default void onComplete(Activity activity, ResultType res, String refId, AppSDK2.Operation op) {
			// Implementations must override one of the two onComplete overloads. If neither is
			// overridden, the posted completion reaches this method and throws on the main thread.
			throw new UnsupportedOperationException();
		}

		/**
		 * Callers may run on a background thread (ProcessQRTask calls this from doInBackground),
		 * so the result is posted to the main looper. Kind 0 selects the listener branch in
		 * OobCompletionRunnable.
		 */
		default void onComplete(ActivityProxy activityProxy, ResultType res, String refId, AppSDK2.Operation op) {
			final Activity activity = activityProxy.getWorkerActivity();
			new Handler(Looper.getMainLooper()).post(
				new OobCompletionRunnable(this, activity, res, refId, op, 0)
			);
		}

		/**
		 * Called on the main thread by OobCompletionRunnable. It forwards to the Activity
		 * overload.
		 */
		default void completeWithActivity(Activity activity, ResultType res, String refId, AppSDK2.Operation op) {
			onComplete(activity, res, refId, op);
		}
	}

	//definition of the configuration listener
	public interface ConfigurationListener {
		//callback function that's getting called when configuration data
		//is malformed or its version differs from the one saved in the app
		void configurationWasIncorrect();
		//callback function, that gets called after the configuration was successfully saved
		void configurationDidSave();
	}

	//definition of the start listener
	public interface IStartListener {
		boolean onStart(Activity activity, MessageType type, String message);
	}

	public void processMessage(ActivityProxy activityProxy, String message, ICompletionListener completionListener) {
		processMessage(activityProxy, message, completionListener, null);
	}

	/**
	 * Each call builds its own request processor and REST client. options may be null; the REST
	 * factory parameter is read from it only when it is present. The URLs are passed as stored, so
	 * they are null if setURLs was never called.
	 */
	public void processMessage(ActivityProxy activityProxy, String message, ICompletionListener completionListener, HashMap<String, String> options) {
		OOBRequestProcessor requestProcessor = new OOBRequestProcessor();
		requestProcessor.setRestClient(RestClientFactory.getInstance().createRestClient(activityProxy.getApplicationContext(), options == null ? null : options.get(OOB_EXTRAS_REST_FACTORY_PARAM))).setURLs(registrationUrl, authenticationUrl);
		requestProcessor.processMessage(activityProxy, message, completionListener, options);
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized OobReceiver instance() {
		if (sharedInstance == null) {
			sharedInstance = new OobReceiver();
			sharedInstance.appSDK2 = null;
			sharedInstance.registrationUrl = null;
			sharedInstance.authenticationUrl = null;
		}
		return sharedInstance;
	}

	/**
	 * Both fields are checked because they are public and can bypass the both-or-none rule in
	 * setURLs.
	 */
	public boolean areUrlsSet() {
		return registrationUrl != null && authenticationUrl != null;
	}

	/**
	 * Get {@link AppSDK2} initialized object or <code>null</code>
	 * @return AppSDK2 configured object
	 */
	public AppSDK2 getAppSDK2() {
		return appSDK2;
	}

	/**
	 * Get intent completion listener
	 * @return completion listener
	 */
	public ICompletionListener getCompletionListener() {
		return completionListener;
	}

	/**
	 * With nothing saved, the "{}" default gives an empty object.
	 */
	public JsonObject getCustomConfig(Context context) {
		return JsonParser.parseString(context.getApplicationContext().getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE).getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();
	}

	/**
	 * Get intent start listener
	 * @return start listener
	 */
	public IStartListener getStartListener() {
		return startListener;
	}

	/**
	 * Interpret provided intent or QR data as SDK configuration data and save them in SharedPreferences
	 * @param context application context
	 * @param OOBdata data
	 * @return <code>true</code> if data was parsed as a JSON object, <code>false</code> otherwise
	 */
	public boolean processConfig(Context context, String OOBdata) {
		JsonObject json;
		try {
			json = JsonParser.parseString(OOBdata).getAsJsonObject();
		}
		catch(JsonSyntaxException | IllegalStateException jse) {
			return false;
		}

		try {
			if (json.has(VERSION) == false) {
				throw new AppSDKException(ResultType.INVALID_QR);
			}

			SharedPreferences prefs = context.getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE);
			JsonObject existingJson = JsonParser.parseString(prefs.getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();

			// Once a version is saved, only data with the same version is accepted: saved "2" with
			// incoming "3" is rejected. The first save accepts any version.
			if (existingJson.has(VERSION) && !existingJson.get(VERSION).getAsString().equals(json.get(VERSION).getAsString())) {
				throw new AppSDKException(ResultType.INVALID_QR);
			}

			// The original string is saved as received, not re-serialized. apply() writes
			// asynchronously.
			prefs.edit().putString(NNL_SDK_CONFIG, OOBdata).apply();

			if (configurationListener != null) {
				configurationListener.configurationDidSave();
			}
		}
		catch (JsonParseException | AppSDKException e) {
			if (configurationListener != null) {
				configurationListener.configurationWasIncorrect();
			}
		}
		return true;
	}

	/**
	 * Runs synchronously on the calling thread and returns the authentication data, unlike
	 * processMessage, which reports through a listener.
	 */
	public AuthenticationData processOob(ActivityProxy activityProxy, String oob, HashMap<String, String> options) {
		OOBRequestProcessor requestProcessor = new OOBRequestProcessor();
		requestProcessor.setRestClient(RestClientFactory.getInstance().createRestClient(activityProxy.getApplicationContext(), options == null ? null : options.get(OOB_EXTRAS_REST_FACTORY_PARAM))).setURLs(registrationUrl, authenticationUrl);
		OOBRequestProcessor.OobData data = requestProcessor.parseOobData(oob);
		return requestProcessor.performAuthentication(activityProxy, data, options);
	}

	/**
	 * Set externally created instance of {@link AppSDK2}
	 * @param appSDK2
	 */
	public void setAppSDK2(AppSDK2 appSDK2) {
		this.appSDK2 = appSDK2;
	}

	/**
	 * Set callback for intent process completion
	 * @param listener completion callback object
	 * @return this object (chain call)
	 */
	public OobReceiver setCompletionListener(ICompletionListener listener) {
		this.completionListener = listener;
		return this;
	}

	/**
	 * Set listener for OOB SDK configuration events
	 * @param listener listener
	 */
	public void setConfigurationListener(ConfigurationListener listener) {
		configurationListener = listener;
	}

	/**
	 * Set default app configuration JSON
	 * @param context application context
	 * @param defaultConfig JSON data
	 */
	public void setDefaultConfig(Context context, String defaultConfig) {
		SharedPreferences prefs = context.getSharedPreferences(OOB_PREFS, Context.MODE_PRIVATE);
		JsonObject existingJson = JsonParser.parseString(prefs.getString(NNL_SDK_CONFIG, "{}")).getAsJsonObject();
		JsonObject configJson = JsonParser.parseString(defaultConfig).getAsJsonObject();
		// Unlike processConfig, a different version replaces the saved config. Versions are
		// compared as JSON elements, so "1" and 1 count as different. Parse errors in
		// defaultConfig are not caught here.
		if (existingJson.size() <= 0 || !Objects.equals(existingJson.get(VERSION), configJson.get(VERSION))) {
			prefs.edit().putString(NNL_SDK_CONFIG, defaultConfig).apply();
		}
	}

	/**
	 * Set callback for intent process start
	 * @param startListener
	 * @return this object (chain call)
	 */
	public OobReceiver setStartListener(IStartListener startListener) {
		this.startListener = startListener;
		return this;
	}

	/**
	 * Set OOB server URLs
	 * @param registrationUrl registration URL
	 * @param authenticationUrl authentication URL
	 */
	public void setURLs(String registrationUrl, String authenticationUrl) {
		// Both URLs null is allowed and clears them.
		if (
			((registrationUrl == null) && (authenticationUrl != null)) ||
			((registrationUrl != null) && (authenticationUrl == null))
		) {
			throw new IllegalArgumentException("Registration and authentication URLs should be both provided or both not provided");
		}
		this.registrationUrl = registrationUrl;
		this.authenticationUrl = authenticationUrl;
	}

}
