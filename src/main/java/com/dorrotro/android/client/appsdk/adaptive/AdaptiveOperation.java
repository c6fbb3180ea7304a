/*
 * Lists the operations of an adaptive flow. Each one records whether adaptive handling applies,
 * whether it belongs to setup rather than verification, and an optional pair of message keys.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.util.Pair;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
enum AdaptiveOperation {

	INIT_ADAPTIVE(true, false, new Pair<>("initAdaptiveTime", "invalidInitAdaptive")),
	INIT_VERIFY(null, false, null),
	VERIFY(false, false, new Pair<>("verifyTime", "invalidVerify")),
	CANCEL_VERIFY(false, false, null),

	INIT_ADAPTIVE_REG(true,true, null),
	INIT_SETUP(true,true, null),
	SETUP(false,true, null),
	CANCEL_SETUP(false,true, null),

	LIST_METHODS(true, true , null),
	DELETE_METHODS(true, true, null);


	// A nullable Boolean: INIT_VERIFY leaves it null, while every other constant sets it.
	public final Boolean allowsAdaptive;
	public final Boolean isSetup;
	public final Pair<String, String> messageKeys;

	AdaptiveOperation(Boolean allowsAdaptive, Boolean isSetup, Pair<String, String> messageKeys) {
		this.allowsAdaptive = allowsAdaptive;
		this.isSetup = isSetup;
		this.messageKeys = messageKeys;
	}

}
