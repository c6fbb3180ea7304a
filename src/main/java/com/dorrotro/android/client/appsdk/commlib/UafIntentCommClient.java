/*
 * Communication client that reaches UAF clients by starting an activity through an ActivityProxy,
 * with IntentHelperActivity in between. getServiceModuleList lists apps that handle the UAF client
 * MIME type by activity, keeps only preloaded apps when configured, and leaves out this app's own
 * package. sendRequest needs the proxy to hold an activity, points the intent at
 * IntentHelperActivity and hands the value returned by startActivityForResult to the handler. The
 * other interface methods do nothing.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.AppFinder;

import java.util.ArrayList;
import java.util.List;

public class UafIntentCommClient implements ICommunicationClient {
	public final Context context;
	public final ActivityProxy activityProxy;

	public UafIntentCommClient(@NonNull Context context, @NonNull ActivityProxy activityProxy) {
		this.context = context;
		this.activityProxy = activityProxy;
	}

	@Override
	public String[] getServiceModuleList(@NonNull String protocol) {
		Logger.i("UafIntentCommClient", "getServiceModuleList() called.");

		AppFinder af = new AppFinder(this.context, "application/fido.uaf_client+json");

		List<ResolveInfo> intentApps = af.getIntentApps();
		
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        boolean usePreloadedOnly = config.get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean();

		// Filtering happens before the own-package check, so both rules apply together.
		if (usePreloadedOnly) {
			// Remove non-preloaded apps from the list.
			af.removeUserApps(intentApps);
		}

		ArrayList<String> persistentList = new ArrayList<>();

		for (ResolveInfo rInfo : intentApps) {
			// The calling app's own package is skipped, so the list names only other apps.
			if (!rInfo.activityInfo.applicationInfo.packageName.equals(context.getPackageName()))
				persistentList.add(rInfo.activityInfo.applicationInfo.packageName);
		}
		
		return persistentList.toArray(new String[0]);
	}

	@Override
	public long sendRequest(@NonNull String protocol, @NonNull String aaid, @NonNull Object message, @NonNull  ICommunicationClientResponse responseHandler) {
        ActivityProxy activityProxy = this.activityProxy;

        if (!activityProxy.hasActivity()) {
			// Checked before the intent is changed, so without an activity the message stays
			// unchanged and the handler is not called.
			throw new IllegalArgumentException("Caller Activity is required for calling remote client with intent");
		}
        Intent intent = (Intent) message;
		// IntentHelperActivity copies the intent's extras into a new intent for UafAppSdkIntent
		// and reports the outcome through ActivityInOutParams.
		activityProxy.setIntentClass(intent, IntentHelperActivity.class);

		// The handler is called once, right after startActivityForResult returns, with that return
		// value as its response.
		responseHandler.onResponse(null, activityProxy.startActivityForResult(intent, null));

		// Always returns 0 as the communication context.
		return 0;
	}

	@Override
	public void postRequest(@NonNull String protocol, @NonNull String message, @NonNull Object responseData) {
		// Not supported
	}

	@Override
	public void removeRequest(long commContext) {
		// Not supported
	}

	@Override
	public void waitForResponse(long commContext) {
		// Not supported
	}
}
