/*
 * Extends the authentication data with the adaptive outcome: the kind of flow that produced it, a
 * status that starts as INCOMPLETE, the methods completed so far, and a link to a following
 * result.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk_plus.AuthenticationData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AdaptiveResult extends AuthenticationData {

	public enum AdaptiveOperation {

		AUTH,
		SUGGEST_REG,
		SIGN_UP;

	}

	public final AdaptiveOperation adaptiveOp;
	public final List<AdaptiveMethod> completedMethods = new ArrayList<AdaptiveMethod>();
	public AdaptiveStatus status;
	public AdaptiveResult nextResult;

	public AdaptiveResult(AdaptiveOperation adaptiveOp) {
		this.adaptiveOp = adaptiveOp;
		status = AdaptiveStatus.INCOMPLETE;
	}

	/**
	 * Builds the result with a null adaptiveOp, then copies authData in through the inherited
	 * setter; runQrSession creates its results this way.
	 */
	public AdaptiveResult(AuthenticationData authData) {
		this((AdaptiveOperation)null);
		setAuthenticationData(authData);
	}

	@Override
	public String toString() {
		String statusFormatted = String.valueOf(status);
		String completedMethodsFormatted = completedMethods != null ? ",completedMethods:"+completedMethods : "";
		String superFormatted = super.toString();
		return "AdaptiveResult:{" +
				"status:" + statusFormatted +
				completedMethodsFormatted +
				","+superFormatted +
				"}";
	}

}
