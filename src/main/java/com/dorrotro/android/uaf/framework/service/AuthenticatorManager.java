/*
 * Finds the authenticators that each ASM module reports, wraps them as Authenticator objects keyed
 * by ASM token plus AAID, and sends JSON ASM requests through a proxy that chooses among local,
 * service and intent communication clients. A lazily created singleton holds the authenticator
 * map, the proxy and per-thread slots for the activity proxy and the last response or error.
 * instance() must run before executeAsmRequest or the response callback, because both read the
 * singleton. getAuthenticators takes GetInfo data per ASM token from AuthnrInfoMgnr and applies
 * configured userVerification overrides and UI metadata (title, description, base64 PNG icon)
 * before storing each authenticator. deregisterAuthenticator builds DeregisterIn requests for
 * matching authenticators and passes them to Authenticator.deregister.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fido.android.framework.service.IAuthenticatorUIAdapter;
import com.fido.android.framework.service.Mfac;
import com.fido.uaf.ver0100.types.DeregisterAuthenticator;
import com.fido.uaf.ver0100.types.UafException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.uaf.json.ASMRequest;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.DeregisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.mfac.ASMCommunicationClientRequest;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.ConformanceTest;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.UiConfig;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthenticatorManager {

	/**
	 * Assigned only by instance(); the static executeAsmRequest and
	 * ASMCommunicationResponse.onResponse dereference it directly.
	 */
	public static AuthenticatorManager singleton = null;
	public static final Tabulator tabulator = Tabulator.getInstance();

	/**
	 * Filled by getAuthenticators and read by getAuthenticator; a key is the ASM token followed by
	 * the AAID.
	 */
	public final ConcurrentHashMap<String, Authenticator> authenticators = new ConcurrentHashMap<String, Authenticator>(); //<authId, Authenticator>
	public ASMCommunicationClientProxy communicationProxy;
	/**
	 * Per-thread, so each caller's activity proxy goes with its own requests and its own icon
	 * lookups; instance() sets it on every call.
	 */
	public final ThreadLocal<ActivityProxy> activityProxy = new ThreadLocal<ActivityProxy>();
	/**
	 * Raw ASM response string for the calling thread; executeAsmRequest clears it before each
	 * request and reads it after waitForResponse returns.
	 */
	public final ThreadLocal commClientResponse = new ThreadLocal();
	public final ThreadLocal commClientError = new ThreadLocal();
	public final AuthnrInfoMgnr authnrInfoMgnr = new AuthnrInfoMgnr();

	public AuthenticatorManager() {

		try {
			// Serves only as a presence check: a NameNotFoundException skips client setup and
			// leaves communicationProxy null.
			Mfac.Instance().getContext().getPackageManager().getPackageInfo(Mfac.Instance().getContext().getPackageName(), 0);

			ConcurrentHashMap<String, ICommunicationClient> communicationClients = new ConcurrentHashMap<String, ICommunicationClient>();

			// LOCAL and INTENT clients are always registered; SERVICE is added only when the
			// useAidlService config flag is true.
			communicationClients.put("LOCAL", new UAFLocalASMCommunicationClient());
			if (Mfac.Instance().getConfig().get(AppSDKConfig.Key.useAidlService).getAsBoolean())
				communicationClients.put("SERVICE", new UAFServiceASMCommunicationClient());
			communicationClients.put("INTENT", new UAFIntentASMCommunicationClient());
			communicationProxy = new ASMCommunicationClientProxy(communicationClients);
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(AuthenticatorManager.class.getSimpleName(),
					"Cannot find package info of Fido.", e);
		}
	}

	/**
	 * Callback handed to the proxy for each request; only onResponse acts, storing the response in
	 * the singleton's per-thread slot.
	 */
	public static class ASMCommunicationResponse implements ICommunicationClientResponse {

		private ASMCommunicationResponse() {
		}

		@Override
		public void onError(String error) {
		}

		@Override
		public void onRemoveRequest() {
		}

		@Override
		public void onResponse(String authToken, Object response) {
			singleton.setCommClientResponse(response);
		}

	}

	/**
	 * Synchronized so that concurrent first calls create a single instance; each call then rebinds
	 * the activity proxy for the calling thread, replacing any earlier one.
	 */
	public static synchronized AuthenticatorManager instance(ActivityProxy activityProxy) {
		if (singleton == null) {
			singleton = new AuthenticatorManager();
		}
		singleton.activityProxy.set(activityProxy);
		return singleton;
	}

	/**
	 * Serializes the request, sends it under the given ASM token, blocks until the proxy reports
	 * completion, then parses the reply. Throws AsmException when an error was recorded, when no
	 * response arrived, or when the status code is not SUCCESS. The timer is ended in finally on
	 * every path.
	 */
	public static ASMResponse executeAsmRequest(ASMRequest asmRequest, String authToken) {

		tabulator.startTimer("AuthenticatorManager:executeAsmRequest");

		try {
			Gson gson = JsonObjectAdapter.GsonBuilder().create();

			List<Extension> extensions = asmRequest.exts;
			// A null list is left as it is; only an empty list is replaced by null before
			// serialization.
			if (extensions != null && extensions.isEmpty()) {
				asmRequest.exts = null;
			}

			//convert to json and send it over
			String jsonAsmRequest = gson.toJson(asmRequest);

			ASMCommunicationClientRequest commRequest = new ASMCommunicationClientRequest();
			commRequest.sRequest = jsonAsmRequest;
			commRequest.activityProxy = singleton.activityProxy.get();

			AuthenticatorManager.ASMCommunicationResponse commResponse = new ASMCommunicationResponse();
			ASMCommunicationClientProxy communicationProxy = singleton.communicationProxy;

			// Clearing both slots keeps a value left by an earlier request on this thread from
			// being taken as this request's result.
			singleton.commClientResponse.remove();
			singleton.commClientError.remove();

			// The request type name labels the request, and the returned token identifies it to
			// waitForResponse.
			String token = communicationProxy.sendRequest(authToken, asmRequest.requestType.name(), commRequest, commResponse);
			communicationProxy.waitForResponse(token);

			// The error is checked first, so a recorded error wins even when a response was also
			// stored.
			String error = (String) singleton.commClientError.get();
			if (error != null)
				throw new AsmException(Outcome.FAILURE, "Commlib ASM SendRequest failed: " + error);

			String jsonAsmResponse = (String) singleton.commClientResponse.get();

			if (jsonAsmResponse == null)
				throw new AsmException(Outcome.FAILURE, "Commlib ASM SendRequest failed to receive response");

			ConformanceTest.logResponse(ConformanceTest.logAsmRequest(asmRequest.requestType.name(), jsonAsmRequest), jsonAsmResponse);

			ASMResponse asmResponse = gson.fromJson(jsonAsmResponse, ASMResponse.class);

			// A non-success code is mapped back to an Outcome, and the response's extensions are
			// attached to the exception.
			if (asmResponse.statusCode != Outcome.SUCCESS.getUafAsmStatusCode()) {
				Logger.e(AuthenticatorManager.class.getSimpleName(), "executeAsmRequest failed with error code " + Integer.valueOf(asmResponse.statusCode).toString());
				throw new AsmException(Outcome.fromAsmStatusCode(asmResponse.statusCode)).setExtensions(asmResponse.exts);
			}

			return asmResponse;
		} finally {
			tabulator.endTimer("AuthenticatorManager:executeAsmRequest");
		}
	}

	/**
	 * Only IDs stored by an earlier getAuthenticators call are found; an unknown ID throws
	 * BAD_TOKEN with the ID as message.
	 */
	public Authenticator getAuthenticator(String authnrID) {
		Authenticator authenticator = authenticators.get(authnrID);
		if (authenticator == null) {
			throw new AsmException(Outcome.BAD_TOKEN, authnrID);
		}
		return authenticator;
	}

	/**
	 * Copies title, description and icon from a JSON object; null info leaves asmAuthInfo
	 * unchanged. The icon value is a drawable resource name, looked up in the app package,
	 * decoded, re-encoded as PNG at quality 100 and stored as a data URI. Needs this thread's
	 * activity proxy to be set.
	 */
	public final void applyMetadata(final AuthenticatorInfo asmAuthInfo, JsonElement info) {
		if (info == null)
			return;
		JsonObject jobj = info.getAsJsonObject();
		if (jobj.has("title"))
			asmAuthInfo.title = jobj.get("title").getAsString();
		if (jobj.has("description"))
			asmAuthInfo.description = jobj.get("description").getAsString();
		if (jobj.has("icon")) {
			String packageName = activityProxy.get().getApplicationContext().getPackageName();
			int resourceId = activityProxy.get().getApplicationContext().getResources().getIdentifier(jobj.get("icon").getAsString(), "drawable", packageName);
			// load the icon and set it as base64
			Bitmap bitmap = BitmapFactory.decodeResource(activityProxy.get().getApplicationContext().getResources(), resourceId);
			if (bitmap != null) {
				ByteArrayOutputStream byteArrayOS=new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
				byte[] bytes=byteArrayOS.toByteArray();
				String icon = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
				asmAuthInfo.icon = "data:image/png;base64,"+icon;
			}
			else {
				// The icon stays as it was, so getAuthenticators can still supply the default.
				Logger.e(AuthenticatorManager.class.getSimpleName(), "Failed to find authenticator icon resource");
			}
		}
	}
	
	/**
	 * Walks every ASM module token and skips tokens whose info list is null or empty. Each
	 * authenticator gets its fixes, metadata and icon, then is stored in the map and added to the
	 * returned list. An AsmException while handling one authenticator is logged and skips only
	 * that authenticator.
	 */
	public List<Authenticator> getAuthenticators() {
		ArrayList<Authenticator> authenticatorList = new ArrayList<Authenticator>();
		ArrayList<AuthenticatorInfo> asmAuthInfoList = null;

		String[] asmAuthTokens = communicationProxy.getServiceModuleList("ASM");

		JsonElement asmFixes = Mfac.Instance().getConfig().get(AppSDKConfig.Key.asmFixes);

		for (String asmAuthToken : asmAuthTokens) {

			asmAuthInfoList = authnrInfoMgnr.getAuthenticatorsInfo(asmAuthToken);
			if (asmAuthInfoList == null || asmAuthInfoList.isEmpty()) {
				continue;
			}

			for (AuthenticatorInfo asmAuthInfo : asmAuthInfoList) {

				try {
					// For example, token "T1" and AAID "ABCD#0001" give the ID "T1ABCD#0001";
					// deregisterAuthenticator relies on the ID ending in the AAID.
					String finalAuthId = asmAuthToken + asmAuthInfo.aaid;

					// apply fixes to the AuthenticatorInfo
					if (asmFixes != null) {
						// Fixes are looked up by AAID, and of their fields only userVerification
						// is applied.
						JsonObject authnrfix = asmFixes.getAsJsonObject().getAsJsonObject(asmAuthInfo.aaid);
						if (authnrfix != null) {
							//only 'userVerification' overwrite supported for now
							if (authnrfix.has("userVerification"))
								asmAuthInfo.userVerification = authnrfix.get("userVerification").getAsLong();
						}
					}

					if (UiConfig.getJsonWrapper(Mfac.Instance().getContext()) != null) {
						// Looks up this AAID under "authenticatorMap" in the UI config; the entry
						// may supply the icon and so prevent the default below.
						applyMetadata(asmAuthInfo, UiConfig.getJsonWrapper(Mfac.Instance().getContext()).searchUp("authenticatorMap", asmAuthInfo.aaid));
					}

					// no icon found? set a default one
					if (asmAuthInfo.icon == null) {
						// Default icon, used when neither the ASM data nor the UI config gave one.
						Bitmap bitmap = BitmapFactory.decodeResource(activityProxy.get().getApplicationContext().getResources(), R.drawable.fido_notregistered);
						if (bitmap != null) {
							ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
							bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOS);
							byte[] bytes = byteArrayOS.toByteArray();
							String icon = android.util.Base64.encodeToString(bytes, Base64.NO_WRAP);
							asmAuthInfo.icon = "data:image/png;base64," + icon;
						} else {
							Logger.e(AuthenticatorManager.class.getSimpleName(), "Failed to find authenticator icon resource");
						}
					}

					Authenticator authenticator = new Authenticator(asmAuthInfo, finalAuthId, asmAuthToken);
					// Replaces any earlier Authenticator with the same ID, so each call refreshes
					// the map.
					authenticators.put(finalAuthId, authenticator);
					authenticatorList.add(authenticator);
				} catch (AsmException e) {
					Logger.e(AuthenticatorManager.class.getSimpleName(), "Exception while getting authenticators", e);
				}
			}
		}

		return authenticatorList;
	}

	public List<IAuthenticatorUIAdapter> getAuthenticatorUIAdapters(String sAuthenticatorGroup) {

		ArrayList<IAuthenticatorUIAdapter> authenticators = new ArrayList<IAuthenticatorUIAdapter>();

		// Returns the same authenticators as getAuthenticators, typed as UI adapters;
		// sAuthenticatorGroup does not change the result.
		authenticators.addAll(getAuthenticators());

		return authenticators;
	}

	/**
	 * An empty AAID selects every authenticator; otherwise authenticators are matched by ID
	 * suffix. The first AsmException ends the loop as a UafException carrying its error, so later
	 * authenticators are not tried.
	 */
	public void deregisterAuthenticator(DeregisterAuthenticator deregAuthnr, List<Authenticator> authenticators, String appId, List<Extension> extensions) {
		for (Authenticator auth : authenticators) {
			try {
				if (deregAuthnr.aaid.isEmpty() || auth.authenticatorId.endsWith(deregAuthnr.aaid)) {
					DeregisterIn deregisterIn = new DeregisterIn();
					deregisterIn.appID = appId;
					deregisterIn.keyID = deregAuthnr.keyID;
					ASMRequest asmRequest = new ASMRequest();
					// DeregisterIn serializes to a JSON object, which the cast relies on.
					asmRequest.args = (JsonObject) JsonObjectAdapter.GsonBuilder().create().toJsonTree(deregisterIn);
					asmRequest.exts = extensions;
					auth.deregister(asmRequest);
				}
			} catch (AsmException e) {
				throw new UafException(e.error(), "Deregistration failed");
			}
		}
	}

	/**
	 * Called from ASMCommunicationResponse.onResponse; the value lands in the slot of whichever
	 * thread runs the callback.
	 */
	public void setCommClientResponse(Object response) {
		commClientResponse.set(response);
	}

	public void setCommClientError(String error) {
		commClientError.set(error);
	}

}
