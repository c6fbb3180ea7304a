/*
 * Runs inside an activity once an OOB operation ends. It shows a toast describing the result,
 * closes the handler activity, then reports back through the proxy with a null result. Which toast
 * appears depends on how the message arrived, on the result type and on the operation.
 */
package com.dorrotro.android.client.oobsdk;

import android.app.Activity;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ToastMessage;

public final class OobResultCommand implements ActivityProxy.IActivityCommand {
	public final OOBHandlerActivity.OOBCompletionListener listener;
	public final ResultType resultType;
	public final AppSDK2.Operation operation;
	public final ActivityProxy proxy;

	public OobResultCommand(OOBHandlerActivity.OOBCompletionListener listener, ResultType resultType, AppSDK2.Operation operation, ActivityProxy proxy) {
		this.listener = listener;
		this.resultType = resultType;
		this.operation = operation;
		this.proxy = proxy;
	}

	@Override
	public final void executeInActivity(Activity activity) {
		OOBHandlerActivity context = listener.handler;
		// A null result skips every toast, but the activity is still closed and the proxy is still
		// notified.
		if(resultType != null) {
			if (OobReceiver.MessageType.OOB_APPLINK.equals(context.messageType)) {
				// app links show a toast only for results other than success and cancel
				if (resultType != ResultType.SUCCESS && resultType != ResultType.CANCELED) {
					ToastMessage.show(context.getApplicationContext(), resultType.getMessage(context));
				}
			} else {
				final String message;
				// Only a registration success and an authentication NO_MATCH get fixed texts;
				// every other combination uses the result's own message.
				if(resultType == ResultType.SUCCESS && operation == AppSDK2.Operation.OOB_REG) {
					message = "Device is activated";
				} else if(resultType == ResultType.NO_MATCH && operation == AppSDK2.Operation.OOB_AUTH) {
					message = "No registrations found";
				} else {
					message = null;
				}
				// fall back to the result's default message
				if (message == null) {
					ToastMessage.show(context.getApplicationContext(), resultType.getMessage(context));
				} else {
					ToastMessage.show(context.getApplicationContext(), message);
				}
			}
		}

		// For app links, finishAffinity also finishes the activities below the handler in its task
		// that share its affinity; other message types close only the handler.
		if (OobReceiver.MessageType.OOB_APPLINK.equals(context.messageType)) {
			context.finishAffinity();
		} else {
			context.finish();
		}
		proxy.onResult(null);
	}
}
