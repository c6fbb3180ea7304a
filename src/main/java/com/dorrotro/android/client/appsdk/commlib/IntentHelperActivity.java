/*
 * Relays a UAF request to a client app that is reached by intent. On creation it copies its own
 * intent's extras into a new intent and hands them to UafAppSdkIntent. It then waits in
 * onActivityResult, turns the returned intent into a FidoOut and reports it through
 * ActivityInOutParams.setResult. If the client is not installed, it finishes at once and reports
 * that status instead. Every onDestroy also reports CANCELED, and back presses do nothing.
 */
package com.dorrotro.android.client.appsdk.commlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkIntent;

public class IntentHelperActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();

    	// When onActivityCreate returns false, nothing is sent and the activity only waits for a
    	// result.
    	if (ActivityInOutParams.onActivityCreate(this)) {
        	Logger.d("IntentHelperActivity", "IntentHelperActivity onCreate");
        	
    		Intent i2 = new Intent();
    		// Only the extras are copied; the action, data and component of the incoming intent
    		// are not carried over.
    		i2.putExtras(intent);

    		Outcome returnVal = UafAppSdkIntent.instance().processUAFMessage(this, i2);
    		
    		if (returnVal == Outcome.NOT_INSTALLED) {
            	Logger.i("IntentHelperActivity", "Return not installed error");

        		// finish() only schedules destruction, so the setResult below still runs in this
        		// call.
        		finish();
        		
				FidoOut responseIntent = new FidoOut();
				
				responseIntent.fidoResponse = null;
				responseIntent.fidoStatus = ResultType.fromOutcome(returnVal);
				
				ActivityInOutParams.setResult(this, responseIntent);
    		}
        }
	}

	@Override
	public void onDestroy() {
		FidoOut result = new FidoOut();
		// This runs on every destroy, even after onCreate or onActivityResult has set a real
		// result; how ActivityInOutParams treats the second call decides what the caller sees.
		result.fidoStatus = ResultType.CANCELED; // default cancel

		ActivityInOutParams.setResult(this, result);

		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		Logger.d("IntentHelperActivity", "IntentHelperActivity onConfigurationChanged");
	}
	
	@Override
	public void onBackPressed() {
		// Back press is ignored
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		Logger.d("IntentHelperActivity", "IntentHelperActivity onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ")");

		finish();

		FidoOut responseIntent;
		
		if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
			responseIntent = UafIntentParser.parseUafResponseIntent(data);

			// FAILURE with RESULT_CANCELED becomes CANCELED, while FAILURE with RESULT_OK stays
			// FAILURE.
			if (responseIntent.fidoStatus.equals(ResultType.FAILURE) && resultCode == Activity.RESULT_CANCELED)
				responseIntent.fidoStatus = ResultType.CANCELED;
		}
		else {
			// Any other code, e.g. RESULT_FIRST_USER (1), is reported as PROTOCOL_ERROR, and the
			// intent's data is not parsed.
			responseIntent = new FidoOut();
			responseIntent.fidoStatus = ResultType.PROTOCOL_ERROR;
		}

		Logger.i("IntentHelperActivity", "return from onActivity Result");
		ActivityInOutParams.setResult(this, responseIntent);
	}
}
