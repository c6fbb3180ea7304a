/*
 * Holds one authentication method as exchanged with the server: its type and name, a state string,
 * free-form JSON data, an error code and timing fields. Gson serializes only the fields marked
 * @Expose. Callers compare methods by type and name, copy every field from another instance with
 * copyFrom, or take a shallow clone. AdaptiveUI writes the STATE_ constants into state as a flow
 * moves from awaiting the user, through pending, to succeeded or cancelled.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;

public class AdaptiveMethod implements Cloneable {

	/**
	 * Each constant carries a human-readable label in its title field.
	 */
	public enum QuickType {

		QUICK_FIDO_ONLY("Fido Only"),
		QUICK_EXTERNAL_ONLY("External Only"),
		QUICK_FIDO_OR_EXTERNAL("Fido Or External"),
		QUICK_EXTERNAL_AND_FIDO("External And Fido"),
		QUICK_NONE("None");

		public final String title;

		QuickType(String title) {
			this.title = title;
		}
	}

	public static final String STATE_PENDING = "PENDING";
	public static final String STATE_LOCKED = "LOCKED";
	public static final String STATE_SUCCEEDED = "SUCCEEDED";
	public static final String STATE_FAILED = "FAILED";
	public static final String STATE_CANCELLED = "CANCELLED";
	public static final String STATE_AWAITING_USER_ACTION = "AWAITING_USER_ACTION";

	public static final String OTP = "otp";
	public static final String IDENTIFIER = "identifier";
	public static final String SCAN_REFERENCE_ID = "scanReferenceId";

	@Expose
	public JsonObject data;
	@Expose
	public String type;
	@Expose
	public String name;
	@Expose
	public String state;
	@Expose
	public String description;
	@Expose
	public String statusHandle;
	@Expose
	public String errorCode;
	@Expose
	public Integer createdTimestamp;
	@Expose
	public Long lifetimeMillis;

	/**
	 * Calls equals on this object's type, so type must be non-null here; a null argument simply
	 * yields false.
	 */
	public boolean checkMethodType(String type_) {
		return type.equals(type_);
	}

	public AdaptiveMethod() {
	}

	/**
	 * name may be null; runQrSession and register both build methods this way.
	 */
	public AdaptiveMethod(String type_, String name_) {
		type = type_;
		name = name_;
	}

	@Override
	public AdaptiveMethod clone() {
		try {
			return (AdaptiveMethod)super.clone();
		}
		catch (CloneNotSupportedException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}

	}

	/**
	 * Assigns every field by reference, so afterwards data points to the same JsonObject as
	 * other's; other must be non-null.
	 */
	public void copyFrom(AdaptiveMethod other) {
		data = other.data;
		type = other.type;
		name = other.name;
		state = other.state;
		description = other.description;
		statusHandle = other.statusHandle;
		errorCode = other.errorCode;
		createdTimestamp = other.createdTimestamp;
		lifetimeMillis = other.lifetimeMillis;
	}

	/**
	 * A null other returns false before any comparison; this object's type and name must be
	 * non-null for the equals calls.
	 */
	public boolean isSameTypeName(AdaptiveMethod other) {
		return other != null && type.equals(other.type) && name.equals(other.name);
	}

	@Override
	public String toString() {
		String typeFormatted = type;
		String nameFormatted = name;
		String stateFormatted = state != null ? ",state:"+state : "";
		String errorCodeFormatted = errorCode != null ? ",errorCode:"+errorCode : "";
		String statusHandleFormatted = statusHandle != null ? ",statusHandle:"+statusHandle : "";
		String createdTimestampFormatted = createdTimestamp != null ? ",createdTimestamp:"+createdTimestamp : "";
		String lifetimeMillisFormatted = lifetimeMillis != null ? ",lifetimeMillis:"+lifetimeMillis : "";
		return "AdaptiveMethod:{" +
				"type:" + typeFormatted +
				",name:" + nameFormatted +
				stateFormatted +
				statusHandleFormatted +
				errorCodeFormatted +
				createdTimestampFormatted +
				lifetimeMillisFormatted +
				"}";
	}

}
