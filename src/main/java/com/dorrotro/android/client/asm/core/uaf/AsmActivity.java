package com.dorrotro.android.client.asm.core.uaf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import com.dorrotro.android.client.utils.ActivityResultObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.OnBackPressedCallback;

import com.google.gson.Gson;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.ExceptionEncoder;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.StrictTypeAdapter;
import com.dorrotro.android.uaf.asm.ASM;

import java.util.ArrayList;

/*
 * This class implements support for UAF message processing via an activity.
 */
 public class AsmActivity extends AppCompatActivity {
	// ID used for tracking a processing activity
	public int activityId;
	public static final int defaultId = 0;

	public AsmActivity() {
		super();
	}

	/*
	 * Called when the activity is starting.
	 *
	 * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains
	 *        the data it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String request = intent.getStringExtra("message");
		String callingPackage = null;

		// Obtain the calling package
		ComponentName callerComponentName = getCallingActivity();
		// getCallingActivity gives null unless the activity was started with
		// startActivityForResult. A null or empty package is answered with result code 0 and the
		// request is not processed.
		if (callerComponentName != null) {
			callingPackage = callerComponentName.getPackageName();
		}

		if (callingPackage == null || callingPackage.isEmpty()) {
			final String errorMessage = "Cannot obtain calling package name. ASM must be called via startActivityForResult.";
			Logger.e("AsmActivity", errorMessage);
			Intent resultIntent = new Intent();
			resultIntent.putExtra("message", errorMessage);
			Logger.i("AsmActivity", "Send response back via Intent (result=0): " + errorMessage);
			setResult(0, resultIntent);
			finish();
			return;
		}

		Logger.i("AsmActivity", "Received request via Intent: " + request);
		// Only a fresh start, or a restore whose saved id the tracker no longer holds (the process
		// was killed), runs the request. Otherwise the saved id is reused, so the command is not
		// processed twice.
		if (savedInstanceState == null
				|| ActivityTracker.getInstance().getLiveData(savedInstanceState.getInt("activityId")) == null) {
			ActivityTracker liveDataActivityTracker = ActivityTracker.getInstance();

			// Track this activity to handle OS kill
			activityId = liveDataActivityTracker.onCreateActivity();
			// Do not process redundant commands if the OS destroyed our activity
			// for example, if keeping activities is enabled and the screen rotates
			MessageProcessorTask messageProcessorTask = new MessageProcessorTask(request, callingPackage, activityId);
			messageProcessorTask.execute(this);
		} else {
			activityId = savedInstanceState.getInt("activityId");
		}

		// The response is taken from the tracker's entry for activityId rather than from the task,
		// so an instance recreated with the same id can still receive it.
		ActivityTracker.getInstance().getLiveData(activityId).observe(this, new ActivityResultObserver(1, this));
		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// Back presses are ignored while the request is processed
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Paired with onCreateActivity in onCreate for the same activityId.
		ActivityTracker.getInstance().onDestroyActivity(activityId, this);
	}

	/*
	 * Save the current state to the Bundle in case the activity is killed and later recreated by the OS.
	 * The data will be used at the next call to onCreate to check if the activity has been OS destroyed.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreate when savedInstanceState is non-null, so the recreated activity
		// keeps the same tracker id.
		outState.putInt("activityId", activityId);
	}

	/**
	 * This class implements an asynchronous task to perform message processing.
	 * It keeps track of the activity id and gets rid of redundant commands in the event that
	 * the OS destroyed the activity.
	 */
	public static final class MessageProcessorTask extends BaseTask<AsmActivity> {
		// Used to track completion of the task
		public final int activityId;

		public final String request;

		public final String callingPackage;

		/**
		 * Static, so the SDK version is logged once per process by the first task that runs. True
		 * means the version has not been logged yet.
		 */
		public static boolean versionLogged = true;

		public MessageProcessorTask(String request, String callingPackage, int activityId) {
			this.request = request;
			this.callingPackage = callingPackage;
			this.activityId = activityId;
		}

		@Override
		public void doInBackground(AsmActivity... asmActivity) {
			ASM asmInstance = null;
			AsmActivity activity = asmActivity[0];
			String responseMessage;

			if (versionLogged) {
				Logger.i("ConfigReporter", "ASMSDK Version : 9.2.0.644");
				versionLogged = false;
			}

			ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
			// The proxy is finished even if processing throws. The exception still leaves
			// doInBackground.
			try {
				Context context = activity.getApplicationContext();
				asmInstance = AsmFactory.createAsmInstance(context);

				responseMessage = asmInstance.process(request, activityProxy, this.callingPackage);
			} finally {
				activityProxy.finish();
			}

			// Handle situation where this task is completed, but OS
			// destroyed the activity
			MutableLiveData data = ActivityTracker.getInstance().getLiveData(activityId);
			// Null when the tracker no longer holds this id. The response is then dropped.
			if (data != null) {
				data.postValue(responseMessage);
			}
		}

		@Override
		public void handleException(RuntimeException ex, AsmActivity... asmAuthnActivity) {
			Logger.e("AsmActivity", "Asm request processing failed on request: " + request, ex);
			ASMResponse response = new ASMResponse();
			response.setOutcome(Outcome.FAILURE);
			if (response.exts == null) {
				response.exts = new ArrayList<>();
			}
			// Extensions carried by an AsmException are kept, and an extension encoding the
			// exception itself is always appended last.
			if (ex instanceof AsmException) {
				AsmException ase = (AsmException) ex;
				if (ase.getExtensions() != null) {
					response.exts.addAll(ase.getExtensions());
				}
			}

			response.exts.add(ExceptionEncoder.createExceptionExtension(ex));

			Gson gson = StrictTypeAdapter.GsonBuilder().create();
			String responseStr = gson.toJson(response);
			// Handle situation where this task is completed, but OS
			// destroyed the activity
			MutableLiveData data = ActivityTracker.getInstance().getLiveData(activityId);
			if (data != null) {
				data.postValue(responseStr);
			}
		}
	}
}
