/*
 * Runs one adaptive authentication or registration flow against a server through AdaptiveCore.
 * getMethods first calls getSequences, which sends an initial request, merges returned session
 * data and handles failed methods. It then filters the server's sequences down to supported ones
 * and asks LeastChoice which methods to offer. processMethod then drives one method through a
 * state loop set by its IMethodUI, sending init, run and cancel requests built by buildRequest.
 * All steps share response, currentRequest, result and baseRequest.sessionData. buildRequest needs
 * an earlier response for operations that reuse the server's correlation id.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of a single flow, so one instance should serve one user attempt from start to
 * result.
 */
public class AdaptiveJob {
	/**
	 * Authentication sequences annotated with sequence name. Only registered methods are present. 
	 * Only supported methods are present.
	 */
	public LinkedHashMap currentSequences;
	public final AdaptiveCore core;
	public final AdaptiveResult result;
	/**
	 * Tracks which sequences have been started, so getMethods and the success paths update the
	 * same choice state.
	 */
	public final LeastChoice leastChoice = new LeastChoice();
	/**
	 * Filled by addCompletedMethod; getSequences moves External Auth entries out of it and into
	 * the initial request.
	 */
	public ArrayList quickMethods;
	public String userName;
	public final AdaptiveRequest baseRequest;
	public AdaptiveRequest currentRequest;
	public AdaptiveResponse response;
	/**
	 * Collects session data from every response in arrival order; later keys overwrite earlier
	 * ones, and getResult attaches it to the result.
	 */
	public SessionData collectedSessionData;
	/**
	 * Stays zero until getSequences sends its initial request; isStarted and isExpired both read
	 * it.
	 */
	public long startTime = 0;
	
	public AdaptiveJob(AdaptiveCore core, AdaptiveRequest baseRequest) {
		this.core = core;
		this.baseRequest = baseRequest;
		// The operation recorded in the result depends only on whether the base request's
		// operation is a setup.
		result = new AdaptiveResult((isRegistration())? 
				AdaptiveResult.AdaptiveOperation.SUGGEST_REG : AdaptiveResult.AdaptiveOperation.AUTH);
	}
	
	public final AdaptiveRequest buildRequest(AdaptiveOperation op, HashMap<String, String> extras) {
		// Each request starts from a clone of baseRequest, so setting operation, id or method here
		// does not change the base request's fields.
		AdaptiveRequest request = baseRequest.clone();
		request.operation = op;
		// allowsAdaptive has three cases: FALSE sends no id, TRUE asks the core for a new
		// correlation id, and null reuses the id of the last response.
		request.id = (Boolean.FALSE.equals(op.allowsAdaptive))? null :
			(Boolean.TRUE.equals(op.allowsAdaptive))? core.genCorrelationId(extras) : response.id;
			
		// With no extras, the request carries only the base values.
		if (extras == null) return request;

		if (extras.containsKey("ruleSetName")) {
			request.ruleSetName = extras.get("ruleSetName");
		}
		if (extras.containsKey("contextData")) {
			// Invalid JSON gets error info from the previous request and response, because the new
			// request has not been sent yet.
			try {
				request.contextData = new Gson().fromJson(extras.get("contextData"),
						JsonObject.class);
			} catch(JsonSyntaxException e) {
				AppSDKException exc = new AppSDKException(ResultType.FAILURE, 
						"Invalid json on context data", e);
				core.applyErrorInfo(exc, currentRequest, response);
				throw exc;
			}
		}
		if (extras.containsKey("options")) {
			try {
				request.optionsData = new Gson().fromJson(extras.get("options"),
						JsonObject.class);
			} catch(JsonSyntaxException e) {
				AppSDKException exc = new AppSDKException(ResultType.FAILURE, 
						"Invalid json on key options", e);
				core.applyErrorInfo(exc, currentRequest, response);
				throw exc;
			}
		}
		return request;
	}
	
	public void addCompletedMethod(AdaptiveMethod method) {
		if (quickMethods == null) quickMethods = new ArrayList();
		quickMethods.add(method);
	}
	
	public final LinkedHashMap filterSupportedSequences(HashMap sequences, ActivityProxy actProxy,
			HashMap<String, String> extras) {
		LinkedHashMap filteredSequences = new LinkedHashMap();
		// Caches FIDO policy checks by message; true means the check failed, so each distinct
		// message is processed at most once.
		Map<String, Boolean> fidoCheckResults = new HashMap<String, Boolean>();
		
		// Returns null instead of an empty map, so callers must handle both null and empty.
		if (sequences == null || sequences.isEmpty()) return null;
		methods:for(Object seqNameObj: sequences.keySet()) {
			AdaptiveResponse.AuthMethods seqObj = (AdaptiveResponse.AuthMethods) sequences.get(seqNameObj);
			// Example: two sequences share FIDO message M. The first runs the check, fails, caches
			// M as true and is skipped by the labeled continue. The second finds M cached as true,
			// breaks, and is skipped at the check below.
			boolean fidoCheckResult = false;
			for(AdaptiveMethod method: seqObj.methods) {
				// a sequence with an unsupported method is skipped
				if (!MethodUIFactory.getInstance().isSupported(method.type)) continue methods;
				if (!method.type.equals("FIDO Auth")) continue;
				String fidoMessage = FidoAuthMethodUI.getFidoMessage(method);
				if (fidoMessage == null) continue;
				if (!fidoCheckResults.containsKey(fidoMessage)) {
					// This check runs locally with policy checking on, so only sequences whose
					// FIDO policy passes on this device are kept.
					AppSDK2.RPData rpData = new AppSDK2.RPData().setCallerActivityProxy(actProxy)
							.setCheckPolicy(true).setRemote(false);
					AppSDKPlus.initRpDataWithExtras(rpData, extras);
					if (!new AppSDK2(actProxy.getApplicationContext(), 
							core.config.protocolType).process(rpData, fidoMessage).status.equals(ResultType.SUCCESS)) {
						fidoCheckResults.put(fidoMessage, true);
						continue methods;
					} else {
						fidoCheckResults.put(fidoMessage, false);
					}
				} else {
					fidoCheckResult = fidoCheckResults.get(fidoMessage);
					if (fidoCheckResult) break;
				}
			}
			if (fidoCheckResult) continue;
			filteredSequences.put(seqNameObj, seqObj);
		}
		return filteredSequences;
	}
	
	public final boolean isRegistration() {
		return baseRequest.operation.isSetup;
	}
	
	public List<List<AdaptiveMethod>> getCurrentAuthSequences() {
		if (currentSequences == null) return null;
		List<List<AdaptiveMethod>> methods = new ArrayList<List<AdaptiveMethod>>();
		// Copies each sequence's method list in the map's insertion order, so callers can change
		// the lists without touching currentSequences.
		for(Object entry: currentSequences.entrySet()) {
			methods.add(new ArrayList<AdaptiveMethod>(((AdaptiveResponse.AuthMethods)((Map.Entry)entry)
					.getValue()).methods));
		}
		return methods;
	}
	
	public List<AdaptiveMethod> getFailedMethods() {
		if (response == null || response.failedMethods == null) return null;
		List<AdaptiveMethod> failedMethods = new ArrayList<AdaptiveMethod>();
		// A malformed entry is logged and skipped, so the list may be shorter than the server's
		// array.
		for(JsonElement e: response.failedMethods) {
			AdaptiveMethod failedMethod;
			try {
				failedMethod = new Gson().fromJson(e, AdaptiveMethod.class);
			} catch(JsonSyntaxException ex) {
				Logger.w("AdaptiveJob", "Malformed failed method", ex);
				continue;
			}
			failedMethods.add(failedMethod);
		}
		return failedMethods;
	}
	
	public static class MethodsToVerify {
		public List<List<AdaptiveMethod>> methodsList;
		public static final String ACTION_ENFORCE_REGISTRATION = "ENFORCE_REGISTRATION";
		/**
		 * Holds the rule-set action from the response, for example ACTION_ENFORCE_REGISTRATION.
		 */
		public String action;	//ENFORCE_REGISTRATION
	}
	
	/**
	 * Returns null when the initial response already ends the flow; otherwise it returns
	 * LeastChoice's pick from the supported sequences.
	 */
	public MethodsToVerify getMethods(ActivityProxy actProxy, HashMap<String, String> extras) {
		getSequences(extras, actProxy);
		AdaptiveStatus status = result.status;
		
		if (isRegistration()) {
			// For registration, success or partial success means nothing is left to set up, and an
			// empty set of supported sequences is allowed.
			if (status == AdaptiveStatus.SUCCESS || status == AdaptiveStatus.PARTIAL_SUCCESS)
				return null;
			currentSequences = filterSupportedSequences(response.authSequences, actProxy,
					extras);
		} else {
			if (status == AdaptiveStatus.SUCCESS) return null;
			currentSequences = filterSupportedSequences(response.authSequences, actProxy,
					extras);
			// Authentication differs: with no supported sequence it fails with NO_MATCH instead of
			// returning an empty choice.
			if (currentSequences == null || currentSequences.isEmpty()) {
				AppSDKException exc = new AppSDKException(ResultType.NO_MATCH, 
						"No suitable Auth sequences");
				core.applyErrorInfo(exc, currentRequest, response);
				throw exc;
			}
		}
		
		MethodsToVerify rv = leastChoice.getMethods(currentSequences);
		if (response.ruleSetResult != null)
			rv.action = response.ruleSetResult.action;
		
		return rv;
	}
	
	/**
	 * For each failed FIDO Auth method, passes its server message, if present, to the framework,
	 * then reports a DELETE_REG completion for the session's user name. Other method types are
	 * ignored.
	 */
	public final void processFailedMethods(Context ctx, AppSDK2 frameworkUtils, AppSDK2.RPData rpData, 
			HashMap<String, String> extras) {
		List<AdaptiveMethod> failedMethods = getFailedMethods();
		if (failedMethods == null || failedMethods.isEmpty()) return;
		for(AdaptiveMethod method: failedMethods) {
			if ("FIDO Auth".equals(method.type)) {
				if (method.data != null && method.data.has("message")) {
					frameworkUtils.process(rpData, 
							method.data.get("message").getAsString());
				}
				
				IOperationResultListener.OperationData opData = new IOperationResultListener.OperationData();
				opData.handle = null;
				opData.quickData = (extras != null)? extras.get("quickAuthData") : null;
				opData.username = baseRequest.sessionData.get("userName");
				OperationResultListener.getInstance(ctx).onComplete(
						OperationResultListener.ListenerOperationType.DELETE_REG,
						opData, extras);
			} 
		}
	}
	
	public List<AdaptiveMethod> getQuickMethods() { return quickMethods; }
	public String getUserName() { return userName; }
	/**
	 * Session data is attached when this is called, so the caller gets whatever was collected up
	 * to that point.
	 */
	public AdaptiveResult getResult() {
		result.sessionData = collectedSessionData;
		return result;
	}
	
	public final void runMethodOperation(Context ctx, AdaptiveMethod method, HashMap<String, String> extras) {
		// Sends SETUP or VERIFY for the method, then takes the first returned user name and, if
		// requested, quick-auth data from the response method's message.
		AdaptiveRequest runRequest = buildRequest((isRegistration())? AdaptiveOperation.SETUP :
			AdaptiveOperation.VERIFY, extras);
		runRequest.method = method;
		currentRequest = runRequest;
		executeRequest(extras);
		if (response.userNames != null && !response.userNames.isEmpty())
			userName = response.userNames.get(0);
		// Only the presence of the quickAuthEnable key matters, not its value.
		if (extras != null && extras.containsKey("quickAuthEnable")) {
			if (response.method != null && response.method.data != null &&
					response.method.data.has("message")) {
				result.quickData = QuickData.fromServer(
						response.method.data.get("message").getAsString(), ctx);
			}
		}
	}
	
	/**
	 * True only while the latest request is an initial adaptive request, that is, before any
	 * method request.
	 */
	public boolean isInitialState() {
		return (currentRequest != null && (currentRequest.operation == AdaptiveOperation.INIT_ADAPTIVE ||
				currentRequest.operation == AdaptiveOperation.INIT_ADAPTIVE_REG));
	}
	
	public boolean isFinalized() {
		if (response != null) {
			AdaptiveStatus status = AdaptiveStatus.fromErrorCode(response.statusCode);
			// Any status other than INCOMPLETE counts as final, including errors.
			if (status != AdaptiveStatus.INCOMPLETE) return true;
		}
		return false;
	}
	
	public boolean isExpired(Context ctx) {
		if (!isInitialState()) return false;
		AppSDKConfig config = AppSDKConfig.getInstance(ctx);
		// adaptiveTimeout is read in seconds; multiplying by 1000L computes in long. Example: 300
		// gives 300000 ms, so the flow expires five minutes after startTime.
		long timeout = config.get(AppSDKConfig.Key.adaptiveTimeout).getAsInt() * 1000L;
		return ((System.currentTimeMillis() - startTime) > timeout);
	}
	
	public void updateSessionData(SessionData sessionData) {
		// Later requests clone baseRequest, so values merged here are sent with every following
		// request.
		baseRequest.sessionData.putAll(sessionData.getMap());
	}
	
	public boolean isStarted() { return startTime != 0; }
	
	public final void executeRequest(HashMap<String, String> extras) {
		// Sends currentRequest, so callers must set it first; the result status then follows the
		// server's status code.
		response = core.execute(currentRequest, extras);
		result.status = AdaptiveStatus.fromErrorCode(response.statusCode);
		final SessionData addSessionData = response.sessionData;

		if (addSessionData != null) {
			if (collectedSessionData == null)
				collectedSessionData = new SessionData();
			collectedSessionData.putAll(addSessionData.getMap());
			// Merging into baseRequest as well lets the server's session values travel with every
			// later request.
			baseRequest.sessionData.putAll(addSessionData.getMap());
		}
		
		(new MessageStatusParser(result, currentRequest, response, core)).process();
	}
	
	public AdaptiveResponse getSequences(HashMap<String, String> extras, ActivityProxy actProxy) {
		Context ctx = actProxy.getApplicationContext();
		currentRequest = buildRequest((isRegistration())? AdaptiveOperation.INIT_ADAPTIVE_REG : 
			AdaptiveOperation.INIT_ADAPTIVE, extras);
		// For authentication, an existing response means the initial request has already been
		// answered, so it is reused rather than sent again; registration always resends.
		if (currentRequest.operation == AdaptiveOperation.INIT_ADAPTIVE &&
				response != null) {
			return response;
		}

		startTime = System.currentTimeMillis();
		
		if (quickMethods != null) {
			Iterator<AdaptiveMethod> it = quickMethods.iterator();
			while(it.hasNext()) {
				AdaptiveMethod method = it.next();
				String methodType = method.type;
				// External Auth quick methods become completed methods of this request and are
				// removed so they are not sent twice. A FIDO Auth description supplies the
				// message, which skips the framework call below.
				if (methodType.equals("External Auth")) {
					List<AdaptiveMethod> mList = currentRequest.completedMethods;
					if (mList == null)
						mList = new ArrayList<AdaptiveMethod>();
					mList.add(method);
					currentRequest.completedMethods = mList;
	    			it.remove();
				} else if (methodType.equals("FIDO Auth")) {
					currentRequest.message = method.description;
				}
			}
		}

		AppSDK2.RPData rpData = new AppSDK2.RPData().setCallerActivityProxy(actProxy)
				.setCheckPolicy(false).setRemote(false);
		AppSDKPlus.initRpDataWithExtras(rpData, extras);
		AppSDK2 frameworkUtils = new AppSDK2(ctx, core.config.protocolType);
		
		// Without a message from a quick method, the framework builds an AUTH or REG initial
		// message for the request.
		if (currentRequest.message == null) {				
			currentRequest.message = frameworkUtils.initOperation(
					(currentRequest.operation == AdaptiveOperation.INIT_ADAPTIVE)? 
							AppSDK2.Operation.AUTH : AppSDK2.Operation.REG, 
					rpData).message;
		}
		try {
			executeRequest(extras);
		} catch(AppSDKException exc) {
			// On failure, failed methods are still handled if any response arrived, and then the
			// exception is rethrown.
			if (response != null)
				processFailedMethods(ctx, frameworkUtils, rpData, extras);
			throw exc;
		}
		
		if (response.completedMethods != null)
			result.completedMethods.addAll(response.completedMethods);
		
		processFailedMethods(ctx, frameworkUtils, rpData, extras);
		
		return response;
	}
	
	/**
	 * Works on a clone of the first method of the sequence. Each pass handles the current state
	 * and then asks the UI for the next one; cancel and lock skip that call and go straight to
	 * their state.
	 */
	public AdaptiveResult processMethod(ActivityProxy actProxy, List<AdaptiveMethod> methodSequence, 
			HashMap<String, String> extras) {
		Context ctx = actProxy.getApplicationContext();
		AdaptiveMethod method = methodSequence.get(0).clone();
		IMethodUI.OperationType opType = (isRegistration())? IMethodUI.OperationType.REGISTRATION :
			IMethodUI.OperationType.AUTHENTICATION;
		IMethodUI methodUI = MethodUIFactory.getInstance().createMethodUI(actProxy, method.type, extras, baseRequest.sessionData);
		IMethodUI.OperationState state = IMethodUI.OperationState.OP_INIT;
		while(true) {
			switch(state) {
			case OP_INIT:
				AdaptiveAntiHammering bruteForce = 
					AdaptiveAntiHammering.getInstance(ctx, methodSequence);
				// Values in otpConfig override the anti-hammering limits before the lock check.
				JsonElement cfgElem = AppSDKConfig.getInstance(ctx).get(AppSDKConfig.Key.otpConfig);
				if (cfgElem != null) {
					JsonObject cfg = cfgElem.getAsJsonObject();
					if (cfg.has("maxFalseAttempts"))
						bruteForce.setMaxFalseAttemptsCount(cfg.get("maxFalseAttempts").getAsInt());
					if (cfg.has("probationPeriod"))
						bruteForce.setProbationPeriod(cfg.get("probationPeriod").getAsInt());
					if (cfg.has("lockoutPeriod"))
						bruteForce.setLockoutPeriod(cfg.get("lockoutPeriod").getAsInt());
				}
				boolean processLocked = false;
				// Lock checks apply only to authentication; registration is never blocked here.
				if (!isRegistration()) {
					// the sequence is locked if any of its methods is locked
					for(AdaptiveMethod locMethod: methodSequence) {
						long lockState = bruteForce.getLockedState(locMethod.type);
						if (lockState > 0) {
							processLocked = true;
							break;
						}
					}
				}
				// The UI is shown a LOCKED placeholder method, and then OP_LOCKED fails with
				// MAX_ATTEMPTS_REACHED.
				if (processLocked) {
					AdaptiveMethod method2 = new AdaptiveMethod();
					method2.data = null;
					method2.state = "LOCKED";
					methodUI.getUpdateData(method2);
					state = IMethodUI.OperationState.OP_LOCKED;
					continue;
				}
				state = methodUI.getInitData(methodSequence, method, opType);
				if (state.equals(IMethodUI.OperationState.OP_CANCEL)) continue;
				// A PENDING method sends no init request; the loop goes straight to asking the UI
				// for an update.
				if (method.state != null && method.state.equals("PENDING")) break;
				AdaptiveRequest initRequest = buildRequest(isRegistration() ? 
						AdaptiveOperation.INIT_SETUP	: AdaptiveOperation.INIT_VERIFY, extras);
				initRequest.method = method;
				currentRequest = initRequest;
				if (currentRequest.operation == AdaptiveOperation.INIT_VERIFY
						&& method.type.equals("FIDO OOB Auth")) {
					// The notification text may be null when extras lack it, and it is only added
					// for FIDO OOB verification.
					currentRequest.method.data.addProperty("authNotificationText", (extras != null)? extras.get("authNotificationText") : null);
				}
				if (isRegistration()) {
					// Registration adds a framework REG message to the method data before the init
					// setup request is sent.
					AppSDK2.RPData rpData = new AppSDK2.RPData().setCallerActivityProxy(actProxy)
							.setCheckPolicy(false).setRemote(false);
					AppSDKPlus.initRpDataWithExtras(rpData, extras);
					AppSDK2 frameworkUtils = new AppSDK2(actProxy.getApplicationContext(), core.config.protocolType);
					String message = frameworkUtils.initOperation(AppSDK2.Operation.REG, rpData).message;
					if (message != null) 
						currentRequest.method.data.addProperty("message", message);
				}
				executeRequest(extras);
				break;
			case OP_UPDATE:
				try {
					runMethodOperation(ctx, method, extras);
				} catch(AppSDKException exc) {
					// A password-based external auth failure does not end the loop: the method is
					// marked FAILED with the server's error info, and the UI is asked again. Any
					// other failure closes the UI and is rethrown.
					if (ExternalAuthHelper.isPasswordBasedExternalAuthFailure(method, exc)) {
						method.state = "FAILED";
						method.data.add("additionalErrorInfo", 
								exc.getAdditionalData().get("additionalErrorInfo"));
					} else {
						methodUI.finish(response.method);
						throw exc;
					}
				}
				break;
			case OP_CANCEL:
				// A cancel request is sent only when the server gave a status handle and method
				// requests have started. Cancelling always ends in a USER_CANCELED exception.
				if (method.statusHandle != null && !isInitialState()) {
					AdaptiveRequest cancelRequest = buildRequest((isRegistration()) ? 
							AdaptiveOperation.CANCEL_SETUP	: AdaptiveOperation.CANCEL_VERIFY, extras);
					cancelRequest.method = method;
					currentRequest = cancelRequest;
					executeRequest(extras);
					result.status = AdaptiveStatus.USER_CANCELED;
				}
				AppSDKException cancelExc = AdaptiveErrorInfoHelper.getAppSDKException(
						AdaptiveStatus.USER_CANCELED, ctx).setSubSystem(AppSDKException.SubSystem.NON_FIDO);
				core.applyErrorInfo(cancelExc, currentRequest, response);
				throw cancelExc;
			case OP_SUCCESS:
				// Records the method as started in the current sequences, so LeastChoice accounts
				// for it when the remaining methods are chosen.
				if (currentSequences != null) leastChoice.updateStartedSequences(method, 
						currentSequences);
				methodUI.finish(response.method);
				result.completedMethods.add(method);
				return result;
			case OP_LOCKED:
				result.status = AdaptiveStatus.MAX_ATTEMPTS_REACHED;
				AppSDKException exc = AdaptiveErrorInfoHelper.getAppSDKException(
						result.status, ctx).setSubSystem(AppSDKException.SubSystem.NON_FIDO);
				core.applyErrorInfo(exc, currentRequest, response);
				throw exc;
			default:
				break;
			}
			// Every state that neither returns nor throws gets its next state from the UI here.
			state = methodUI.getUpdateData(method);
		}
	}
	
	public void resetLastError() {
		// Sets the status back to the last response's code, replacing a local status such as
		// USER_CANCELED or MAX_ATTEMPTS_REACHED.
		AdaptiveStatus status = AdaptiveStatus.fromErrorCode(response.statusCode);
		result.status = status;
	}
	
	/**
	 * Adds policyName, taken from the method name, to the options JSON in extras, changing the
	 * caller's map. Example: options {"a":1} with name P becomes {"a":1,"policyName":"P"}. It then
	 * registers through AppSDKPlus and records the method as completed and started.
	 */
	public void processFidoReg(ActivityProxy actProxy, AdaptiveMethod method, 
			HashMap<String, String> extras) {
		if (extras == null) extras = new HashMap<String, String>();
		JsonObject options = (extras.containsKey("options"))? 
				JsonParser.parseString(extras.get("options")).getAsJsonObject() : 
					new JsonObject();
		options.addProperty("policyName", method.name);
		extras.put("options", options.toString());
		AppSDKPlus frameworkUtils = new AppSDKPlus(core.config, actProxy.getApplicationContext());
		AuthenticationData authData = frameworkUtils.register(actProxy, 
				baseRequest.sessionData, extras);
		result.setAuthenticationData(authData);
		result.completedMethods.add(method);
		leastChoice.updateStartedSequences(method, currentSequences);
	}

}
