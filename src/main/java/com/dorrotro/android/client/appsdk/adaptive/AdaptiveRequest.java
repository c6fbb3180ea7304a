/*
 * Carries one request to the adaptive server as public fields that callers fill in, then turns
 * itself into a JsonObject. Gson writes only the @Expose fields and uses SessionDataSerializer for
 * sessionData. clone gives a shallow copy, so the lists, JSON objects and method are shared with
 * the original.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.SessionDataSerializer;

import java.util.List;
import java.util.Locale;

public class AdaptiveRequest implements Cloneable {

	@Expose
	public String id;
	@Expose
	public AdaptiveOperation operation;
	@Expose
	public String ruleSetName;
	@Expose
	public JsonObject optionsData;
	@Expose
	public String userName;
	/**
	 * Set when the object is built, from the default locale with underscores changed to hyphens,
	 * so en_US becomes en-US.
	 */
	@Expose
	public String locale = Locale.getDefault().toString().replace("_", "-");
	@Expose
	public AdaptiveMethod method;
	@Expose
	public String option;
	@Expose
	public SessionData sessionData;
	@Expose
	public List<AdaptiveMethod> methods;
	@Expose
	public List<AdaptiveMethod> completedMethods;
	@Expose
	public Transaction transaction;
	@Expose
	public JsonObject contextData;
	@Expose
	public String message;

	@Override
	public AdaptiveRequest clone() {
		try {
			return (AdaptiveRequest)super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}

	public JsonObject toJSON() {
		try {
			// A new Gson is built on each call. By Gson's default settings, fields left null are
			// skipped rather than written as JSON null.
			return new GsonBuilder().registerTypeAdapter(SessionData.class, new SessionDataSerializer()).excludeFieldsWithoutExposeAnnotation().create().toJsonTree(this, AdaptiveRequest.class).getAsJsonObject();
		}
		catch (JsonParseException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}

	public static class Transaction {

		@Expose
		public String id;

	}

}
