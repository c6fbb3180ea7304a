/*
 * A background task that turns scanned QR data into an OOB operation. It parses the data, runs
 * authentication through the request processor and reports the outcome to the completion listener.
 * The qrData and requestProcessor fields must be set before the task runs. If no listener is set,
 * the result is only logged.
 */
package com.dorrotro.android.client.oobsdk;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

//task to process OOB data from scanned QR code
class ProcessQRTask extends BaseTask<ActivityProxy> {
	public String qrData; //qr code data
	public HashMap options;

	public OOBRequestProcessor.OobData oobData;
	public OobReceiver.ICompletionListener completionListener; //result callback
	public OOBRequestProcessor requestProcessor;

	//processes background OOB process
	@Override
	public void doInBackground(ActivityProxy... params) {
		Logger.i("ProcessQRTask", "doInBackground()");
		ActivityProxy activityProxy = params[0];

		// Seeded with an empty OobData so that the failure paths still have an object to read when
		// parseOobData throws.
		oobData = new OOBRequestProcessor.OobData();
		try {
			oobData = requestProcessor.parseOobData(qrData);
			requestProcessor.performAuthentication(activityProxy, oobData, options);
			processResult(activityProxy, oobData, ResultType.SUCCESS);
		} catch (AppSDKException e) {
			// An AppSDKException is reported with its own result type instead of a generic
			// failure.
			Logger.e("ProcessQRTask","OOB proccess failed", e);
			processResult(activityProxy, oobData, e.getResultType());
		} finally {
			// The proxy is finished after success and after an AppSDKException, in each case after
			// the listener call.
			activityProxy.finish();
		}
	}

	//on exception callback
	@Override
	public void handleException(RuntimeException e, ActivityProxy... params) {
		Logger.e("ProcessQRTask","OOB proccess failed", e);
		// Reported as FAILURE, using whatever oobData was assigned before the error.
		processResult(params[0], oobData, ResultType.FAILURE);
	}

	//returns result to completion listener
	public void processResult(ActivityProxy activityProxy, OOBRequestProcessor.OobData data, ResultType res) {
		Logger.i("ProcessQRTask","refID: " + data.oobRefId);

		if (completionListener == null) {
			Logger.w("ProcessQRTask", "OobSDKListener is not initialized");
			return;
		}

		completionListener.onComplete(activityProxy, res, data.oobRefId, data.operation);
	}

	public ProcessQRTask() {}
}
