/*
 * Carries the arguments of a callback and replays them when run, so a caller can post it to
 * another thread. ICompletionListener.onComplete does this with kind 0 to reach the main looper.
 * The kind decides how the untyped fields are cast and which call receives them.
 */
package com.dorrotro.android.client.oobsdk;

import android.app.Activity;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.io.Serializable;
import java.util.HashMap;

import adaptive.auth.ui.AuthCallback;
import adaptive.auth.ui.AuthFlowState;
import adaptive.auth.ui.AuthenticationController;

public final class OobCompletionRunnable implements Runnable {
	/**
	 * Kind 0 goes to a completion listener. Any other value goes to the controller branch, whose
	 * casts then require the other fields to hold those types.
	 */
	public final int kind;
	public final Object target;
	public final Object activity;
	public final Object result;
	public final String refId;
	public final Serializable payload;

	public OobCompletionRunnable(Object target, Object activity, Object result, String refId, Serializable payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.activity = activity;
		this.result = result;
		this.refId = refId;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0:
				((OobReceiver.ICompletionListener) target).completeWithActivity(
					(Activity) activity,
					(ResultType) result,
					refId,
					(AppSDK2.Operation) payload
				);
				break;
			default:
				AuthenticationController controller = (AuthenticationController) target;
				AuthFlowState state = controller.fragmentHost;
				AuthCallback callback = (AuthCallback) result;
				// The state that onResult returns replaces the controller's fragmentHost, so each
				// result can move the flow to a new state.
				controller.fragmentHost = state.onResult(
					(ActivityProxy) activity,
					callback,
					refId,
					(HashMap) payload
				);
				break;
		}
	}

}
