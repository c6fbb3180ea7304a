/*
 * Communication client that reaches UAF clients through UafAppSdkAidl. getServiceModuleList finds
 * apps that offer a service for the UAF client MIME type, keeps only preloaded apps when
 * AppSDKConfig asks for that, and returns their package names. sendRequest passes the Intent
 * message to UafAppSdkAidl; when that throws ServiceException, it answers the handler itself with
 * NOT_INSTALLED. The other interface methods do nothing.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.AppFinder;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkAidl;

import java.util.ArrayList;
import java.util.List;

public class UafAidlCommClient implements ICommunicationClient {
	public final Context context;

	public UafAidlCommClient(@NonNull Context context) {
		this.context = context;
	}

	@Override
	public String[] getServiceModuleList(@NonNull String protocol) {
		Logger.i("UafAidlCommClient", "getServiceModuleList() called.");

		AppFinder af = new AppFinder(this.context, "application/fido.uaf_client+json");

		List<ResolveInfo> serviceApps = af.getServiceApps();
		
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        // The config is read on each call, so a changed setting applies to the next lookup.
        boolean usePreloadedOnly = config.get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean();
        
		if (usePreloadedOnly) {
			// Remove non-preloaded apps from the list.
			af.removeUserApps(serviceApps);
		}
		
		ArrayList<String> persistentList = new ArrayList<>();

		for (ResolveInfo rInfo : serviceApps) {
			// Entries are not de-duplicated, so an app with several matching services appears once
			// per match.
			persistentList.add(rInfo.serviceInfo.packageName);
		}
		
		// No matching apps gives an empty array, not null.
		return persistentList.toArray(new String[0]);
	}

	@Override
	public long sendRequest(@NonNull String protocol, @NonNull String aaid, @NonNull Object message, @NonNull  ICommunicationClientResponse responseHandler) {
        // The message must be an Intent; any other type throws ClassCastException before the try.
        Intent aidlIntent = (Intent) message;
    	
		try {
			UafAppSdkAidl.Instance().process(aidlIntent, responseHandler);
		} catch (UafAppSdkAidl.ServiceException e) {
			Logger.e("UafAidlCommClient", "Failed process AIDL request", e);

			FidoOut responseIntent = new FidoOut();
 			responseIntent.fidoStatus = ResultType.NOT_INSTALLED;
 			// Only ServiceException is turned into a response here, and the handler is called at
 			// once with a null first argument; other exceptions propagate to the caller.
 			responseHandler.onResponse(null, responseIntent);
		}
		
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
