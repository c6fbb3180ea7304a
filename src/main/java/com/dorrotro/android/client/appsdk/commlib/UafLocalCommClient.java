/*
 * Communication client that handles UAF requests inside this process. sendRequest loads the
 * UafIntentProcessor class by reflection and calls its processIntent with the message intent, the
 * context, the proxy and a local flag. The returned intent is parsed into a FidoOut for the
 * handler. Listing service modules is not supported and returns null, and the other interface
 * methods do nothing.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UafLocalCommClient implements ICommunicationClient {
	public final Context context;
	public final ActivityProxy activityProxy;

	public UafLocalCommClient(@NonNull Context context, @NonNull ActivityProxy activityProxy) {
		this.context = context;
		this.activityProxy = activityProxy;
	}

	@Override
	public String[] getServiceModuleList(@NonNull String protocol) {
		// Not supported
		return null;
	}

	@Override
	public long sendRequest(@NonNull String protocol, @NonNull String aaid, @NonNull Object message, @NonNull  ICommunicationClientResponse responseHandler) {
        Intent intent = (Intent) message;
        
        Intent newIntent = null;
        
        try {
			// The class is resolved by name at run time; if it is absent, ClassNotFoundException
			// is caught below and newIntent stays null.
			Class<?> UafIntentProcessorWrapped = Class.forName("com.dorrotro.android.uaf.framework.service.UafIntentProcessor");
			// newInstance needs an accessible no-argument constructor; otherwise
			// InstantiationException or IllegalAccessException is caught below.
			Object upr = UafIntentProcessorWrapped.newInstance();
			
			Class<?>[] processIntentParams = new Class<?>[] { 
						Intent.class,
                        Context.class,
						ActivityProxy.class,
			            boolean.class
					};
			Method processIntent = UafIntentProcessorWrapped.getMethod("processIntent", processIntentParams);

			// isLocal is true unless the extras hold a "remote" key, and the key's value is
			// ignored: no extras gives true, while "remote" set to false still gives false.
			boolean isLocal = (intent.getExtras() == null || !intent.getExtras().containsKey("remote"));
			// An exception thrown inside processIntent arrives wrapped in
			// InvocationTargetException; unchecked errors from invoke or the cast are not caught
			// here.
			newIntent = (Intent) processIntent.invoke(upr, new Object[] { intent, this.context, this.activityProxy, isLocal });
		} catch (InvocationTargetException | ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException e) { newIntent = null; Logger.e("UafLocalCommClient", "Failed to receive Uaf response from service", e); }
        
        // The handler always gets whatever parseUafResponseIntent makes of newIntent, including
        // null after a caught failure.
        FidoOut result = UafIntentParser.parseUafResponseIntent(newIntent);
        
        responseHandler.onResponse(null, result);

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
