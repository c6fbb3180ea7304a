/*
 * Runs one authenticator on behalf of the ASM. It loads its matcher and authenticator kernel, owns
 * the registration database, and serves discovery, registration, authentication, deregistration
 * and registration listing. Each request goes through input checks, extension processing, user
 * verification (by the matcher, by a transaction-confirmation step, or both), then one or more
 * AKProcessor calls whose results become the JSON in an ASMResponse. initialize must run first,
 * because every other method reads the context, matcher, kernel, AK processor, database and info
 * it sets. Request state lives in fields shared by the public methods and their helpers: the
 * caller ID, the last transaction display result and the show-when-locked flag. A single-permit,
 * non-reentrant semaphore guards database work, so a helper that takes it must never be called
 * while it is already held.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.fido.android.framework.tm.core.prov.CryptoModule;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateIn;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateOut;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.DeregisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.DisplayPNGCharacteristicsDescriptor;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.asm.api.uaf.json.GetRegistrationsOut;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterOut;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.asm.core.GetInfoParams;
import com.dorrotro.android.client.asm.core.MatcherParamsHelper;
import com.dorrotro.android.client.asm.core.shared.DescriptorLoader;
import com.dorrotro.android.client.asm.extensions.KeyAttestation;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.asm.sdk.UVTMatcherOutParams;
import com.dorrotro.android.client.extension.ExtensionManager;
import com.dorrotro.android.client.extension.IExtensionProcessor;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.CryptoProviderHelper;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.TransactionUIFactory;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.UserSelectionUIFactory;
import com.dorrotro.android.uaf.asmcore.AKProcessor;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabaseFactory;
import com.dorrotro.android.uaf.extensions.ExtensionList;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import util.StringFormatter;

/**
 * Implements the erase callback so that the AntiHammering instance created in initialize for
 * non-roaming authenticators can have every registration removed through onErase.
 */
public class AuthenticatorCore implements AntiHammering.IEraseCallback {
	/**
	 * Timer and metric key used only by the static authenticate helper.
	 */
	public static final String UI_PROCESSING_TIME = "uiProcessingTime";

	/**
	 * Shared random source; getAsmToken draws the 32 bytes of a new ASM token from it.
	 */
	public static final SecureRandom secureRandom = new SecureRandom();
	/**
	 * Process-wide counter behind the temporary key IDs that enrollUser gives the matcher. It
	 * starts at zero, so the first ID formatted is 00000001.
	 */
	public static final AtomicInteger keyIdCounter = new AtomicInteger(0);
	/**
	 * Per-instance handle on the metrics singleton; register, authenticate, deregister and
	 * signWithAK each time themselves under their own timer name.
	 */
	public final Tabulator tabulator = Tabulator.getInstance();

	// Runs the matcher and records the UI processing time when a UI may be involved
	public static IMatcher.MatcherOutParams authenticate (Context context, IMatcher iMatcher, IMatcher.MatcherInParams matcherInParams, EnumSet<
			UserVerification> uvMode) {
		Tabulator tabulator = Tabulator.getInstance();
		boolean isUIInvolved = true;
		try {

			// A null mode, an empty set, a set of several methods, or a set holding only
			// USER_VERIFY_NONE all take the timing branch. A set with exactly one entry other than
			// USER_VERIFY_NONE skips it.
			if (uvMode != null && uvMode.size() == 1 && !uvMode.contains(UserVerification.USER_VERIFY_NONE)) {
				// only the matcher will have UI involved, no tabulating
				isUIInvolved = false;
			} else {
				tabulator.startTimer(UI_PROCESSING_TIME);
			}
			IMatcher.MatcherOutParams matcherOutParams = iMatcher.authenticate(matcherInParams);

			// The elapsed UI time is stored as a metric only when the match succeeded; failed or
			// canceled matches just close the timer in the finally block.
			if (isUIInvolved && IMatcher.RESULT.SUCCESS.equals(matcherOutParams.getMatchResult())) {
				tabulator.updateMetricTime(context, UI_PROCESSING_TIME);
			}
			return matcherOutParams;
		} finally {
			// Runs on every exit, including an exception thrown by the matcher, so the timer is
			// closed before the result or the exception leaves this method.
			tabulator.endTimer(UI_PROCESSING_TIME);
		}
	}

	/* --------------------------------------------------------------------- */
	/* ------------------------------ members ------------------------------ */
	/* --------------------------------------------------------------------- */

	public final IAuthenticatorDescriptor descriptor;

	/**
	 * Set by initialize. Every method that resolves strings, resources or caller IDs reads it, so
	 * none of them may run before initialize.
	 */
	protected Context mContext = null;
	/**
	 * Created in initialize for the AAID; the roaming flag passed to the factory chooses which
	 * kind of store is built.
	 */
	public AuthenticatorDatabase authDatabase = null;
	/**
	 * Sends every command to the kernel. Its postProcessAK runs after each register that passed
	 * validation, and after each authenticate that got an answer from the sign call.
	 */
	public AKProcessor akProcessor = null;
	/**
	 * Seeded from the AK in initialize and completed by loadAuthenticatorInfo; getInfo refreshes
	 * it and returns its generalInfo.
	 */
	public AKProcessor.AkAuthnrInfo authnrInfo = null;

	// Caller ID of the app that made the current request
	public byte[] callerId = null;

	/**
	 * Written by verifyUser when a transaction is shown. authenticate reads it right after
	 * verifyUser returns, to hand the confirmation token to signWithAK.
	 */
	public TCDisplayResponse tcDisplayResponse = null;
	/**
	 * Only non-roaming authenticators get one, so it stays null for roaming ones. It is passed to
	 * the matcher parameter builders and to the settings UI.
	 */
	public AntiHammering antiHammering = null;
	/**
	 * Loaded first in initialize because the kernel selector is built from it.
	 */
	public IMatcher matcher = null;
	/**
	 * Built at the end of initialize from the descriptor's processors plus KeyAttestation. Calling
	 * initialize again replaces it with a new manager.
	 */
	public ExtensionManager extensionManager = null;
	/**
	 * Turns RegisterOut, AuthenticateOut and GetRegistrationsOut into the JSON trees stored in
	 * ASMResponse.responseData.
	 */
	public final Gson gson = JsonObjectAdapter.GsonBuilder().create();
	/**
	 * Never null once initialize has returned; initialize throws FAILURE when the selector yields
	 * no kernel.
	 */
	public IAuthenticatorKernel authenticatorKernel = null;
	/**
	 * Reset and set again by each authenticate call from the request's showWhenLocked extension.
	 * verifyUser and selectUsername read it to configure their UIs.
	 */
	public boolean showWhenLocked = false;
	/**
	 * One permit. acquireLock takes it, and each caller releases it in a finally block. A
	 * Semaphore is not reentrant, so enrollUser, verifyUser, selectUsername and onErase, which
	 * take it themselves, must be called while it is free.
	 */
	public final Semaphore semaphore = new Semaphore(1);

	/**
	 * -----------------------------------------------------------------------------------------
	 * ----------------------------------------- CONSTRUCTOR
	 * -----------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */
	public AuthenticatorCore(IAuthenticatorDescriptor descriptor) {
		// Only the descriptor is stored here; every other field waits for initialize.
		this.descriptor = descriptor;
	}

	/**
	 * Result of a transaction display. tcToken is prepared by the AK processor from the decoded
	 * content and the final challenge, and it is set only when the outcome ends as SUCCESS.
	 */
	public static class TCDisplayResponse {
		public byte[] tcToken;
		public Outcome outcome;

		public Outcome getOutcome () {
			return outcome;
		}

		public void setOutcome (Outcome outcome) {
			this.outcome = outcome;
		}
	}

	/**
	 * Result of enrollUser or verifyUser: the outcome plus the matcher inputs and outputs that are
	 * later handed to the AK. The outcome is stored as an ASM status code, so getOutcome and
	 * setOutcome convert through Outcome.
	 */
	public static class UserVerifyResponse {
		public short statusCode;
		public IMatcher.MatcherInParams matcherInParams = null;

		/**
		 * Filled from the matcher's UVT output when the matcher type is UVT, and sent to the AK as
		 * the user verify token.
		 */
		public byte[] tcToken;
		/**
		 * Base64 (DEFAULT flags) form of the user ID the matcher returned; null when it returned
		 * none.
		 */
		public String userId;
		public List<IMatcher.Extension> extensions;
		/**
		 * Index reported by the matcher. When null, the AK requests use the authenticator's own
		 * index instead.
		 */
		public Byte authIndex;
		public MatcherParamsHelper.AuthenticatorMatcherType matcherType;

		public Outcome getOutcome () {
			return Outcome.fromAsmStatusCode(statusCode);
		}

		public void setOutcome (Outcome outcome) {
			this.statusCode = outcome.getUafAsmStatusCode();
		}
	}

	public static void checkMatcherResult (IMatcher.MatcherOutParams matcherOutParams) {
		// Returns quietly only on SUCCESS. A null result fails with FAILURE. Any other result is
		// mapped through RESULT.fromResult, and matcher extensions, if present, are attached as
		// ASM Extensions whose data is the UTF-8 reading of their bytes.
		if (matcherOutParams == null) {
			throw new AsmException(Outcome.FAILURE);
		}

		IMatcher.RESULT matcherMatchResult = matcherOutParams.getMatchResult();
		if (matcherMatchResult != IMatcher.RESULT.SUCCESS) {
			if (matcherOutParams.getExtensions() != null && !matcherOutParams.getExtensions().isEmpty()) {
				ArrayList<Extension> exts = new ArrayList<>();
				for (IMatcher.Extension ext : matcherOutParams.getExtensions()) {
					exts.add(new Extension(ext.id, new String(ext.data, Charsets.utf8Charset), ext.fail_if_unknown));
				}
				throw new AsmException(IMatcher.RESULT.fromResult(matcherMatchResult)).setExtensions(exts);
			} else {
				throw new AsmException(IMatcher.RESULT.fromResult(matcherMatchResult));
			}
		}

	}

	public static class Username {
		/**
		 * One account reported by the AK with its key handle. pruneOldRegistrations overwrites
		 * timeStamp with the database record's timestamp so that later entries with the same name
		 * can be compared against it.
		 */
		public Username (String username, String keyHandle, long timeStamp) {
			this.username = username;
			this.keyHandle = keyHandle;
			this.timeStamp = timeStamp;
		}

		public final String username;
		public final String keyHandle;
		public long timeStamp;
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 * ---------------------------------------- PUBLIC METHODS
	 * ---------------------------------------
	 * -----------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	/**
	 * -----------------------------------------------------------------------------------------
	 * -------------------------------------- AUTHENTICATOR: DISCOVER
	 * --------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */
	public AuthenticatorInfo getInfo () {
		// The AK is queried before the lock is taken. The lock then covers only the database index
		// update and the enrollment check, which may read the database.
		AKProcessor.AkAuthnrInfo akGetInfoResponse = akProcessor.getAKInfo(authnrInfo.generalInfo.aaid);
		acquireLock();
		try {
			authDatabase.setAuthenticatorIndex(akGetInfoResponse.generalInfo.authenticatorIndex);
			authnrInfo.generalInfo.isUserEnrolled = checkUserEnrolled();
		} finally {
			semaphore.release();
		}

		// Everything from here to the tcDisplay fields is taken from the fresh AK answer, so
		// AK-side changes show up without a new initialize.
		authnrInfo.additionalInfo = akGetInfoResponse.additionalInfo;

		authnrInfo.generalInfo.authenticatorIndex = akGetInfoResponse.generalInfo.authenticatorIndex;
		authnrInfo.generalInfo.asmVersions = akGetInfoResponse.generalInfo.asmVersions;
		authnrInfo.generalInfo.assertionScheme = akGetInfoResponse.generalInfo.assertionScheme;
		authnrInfo.generalInfo.authenticationAlgorithm = akGetInfoResponse.generalInfo.authenticationAlgorithm;
		authnrInfo.generalInfo.attestationTypes = akGetInfoResponse.generalInfo.attestationTypes;
		authnrInfo.generalInfo.supportedExtensionIDs = akGetInfoResponse.generalInfo.supportedExtensionIDs;
		authnrInfo.generalInfo.keyProtection = akGetInfoResponse.generalInfo.keyProtection;
		authnrInfo.generalInfo.matcherProtection = akGetInfoResponse.generalInfo.matcherProtection;
		authnrInfo.generalInfo.isSecondFactorOnly = akGetInfoResponse.generalInfo.isSecondFactorOnly;
		authnrInfo.generalInfo.isRoamingAuthenticator = akGetInfoResponse.generalInfo.isRoamingAuthenticator;

		authnrInfo.generalInfo.tcDisplay = akGetInfoResponse.generalInfo.tcDisplay;
		authnrInfo.generalInfo.tcDisplayContentType = akGetInfoResponse.generalInfo.tcDisplayContentType;
		authnrInfo.generalInfo.tcDisplayPNGCharacteristics = akGetInfoResponse.generalInfo.tcDisplayPNGCharacteristics;

		// The attachment hint comes from the kernel. Title and description are resolved from the
		// descriptor's string resources in the context's current locale.
		authnrInfo.generalInfo.attachmentHint = IAuthenticatorKernel.AttachmentHint.getUafValue(authenticatorKernel.getAttachmentHint());

		authnrInfo.generalInfo.description = mContext.getString(descriptor.getDescription());
		authnrInfo.generalInfo.title = mContext.getString(descriptor.getTitle());
		// Returns the cached info object itself rather than a copy.
		return authnrInfo.generalInfo;
	}

	public long getReferenceID () {
		// The index set in initialize, or the one refreshed by the last getInfo.
		return authnrInfo.generalInfo.authenticatorIndex;
	}

	public boolean hasAsmVersion (Version asmVersion) {
		return authnrInfo.generalInfo.asmVersions.contains(asmVersion);
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * ------------------------------------ AUTHENTICATOR: INITIALIZE
	 * -----------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public void initialize (Context context, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {
		Logger.i("AuthenticatorCore", "initialize");

		mContext = context;

		// loadAuthenticatorUI
		matcher = DescriptorLoader.loadAuthenticatorUIFromClassName(descriptor.getMatcherClass(), mContext, ProtocolType.UAF);
		// The selector receives the matcher, descriptor and AAID info, and the kernel it yields
		// decides which AK the authenticator talks to. A null kernel ends initialize with FAILURE
		// before the AK processor or the database exist.
		authenticatorKernel = DescriptorLoader.loadAKSelectorFromClassName(matcher, descriptor, mContext, ProtocolType.UAF, aaidInfo)
				.getAuthenticatorKernel();
		if (authenticatorKernel == null) {
			throw new AsmException(Outcome.FAILURE, "LoadAKSelector failed. No AAID Selected");
		}
		akProcessor = new AKProcessor(mContext, authenticatorKernel);

		// The AK's info for the requested AAID seeds authnrInfo. The database, CryptoModule and
		// anti-hammering below are all keyed from its AAID, index and roaming flag.
		authnrInfo = akProcessor.getAKInfo(aaidInfo.aaid);

		acquireLock();
		try {
			// The store and its CryptoModule are both bound to the AAID. The index is set straight
			// away so the store works with the index the AK reported.
			authDatabase = AuthenticatorDatabaseFactory.createAuthenticatorStore(authnrInfo.generalInfo.isRoamingAuthenticator, authnrInfo.generalInfo.aaid,
					new CryptoModule(authnrInfo.generalInfo.aaid, mContext), mContext, akProcessor);
			authDatabase.setAuthenticatorIndex(authnrInfo.generalInfo.authenticatorIndex);

			// Must follow database creation, because checkUserEnrolled, reached from here, queries
			// the database when the matcher cannot tell.
			loadAuthenticatorInfo();

			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				antiHammering = new AntiHammering(authDatabase, (AntiHammering.IEraseCallback)this);
			}

			// Local registrations are checked against the matcher at start-up;
			// collectRegistrations repeats this check before each listing.
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				authDatabase.validateUserRegistrations(matcher);
			}
		} finally {
			semaphore.release();
		}

		// Processor classes named by the descriptor are loaded by reflection and built with their
		// public no-argument constructor. Any failure to load or construct aborts initialize with
		// IllegalArgumentException, discarding the processors built so far.
		ArrayList<IExtensionProcessor> extensionProcessors = new ArrayList<>();
		ArrayList<String> classNames = descriptor.getExtensionProcessors();
		if (classNames != null) {
			try {
				for (String className : classNames) {
					Class c = Class.forName(className);
					Constructor intConstructor = c.getConstructor(new Class[0]);
					IExtensionProcessor extensionProcessor = (IExtensionProcessor)intConstructor.newInstance(new Object[0]);
					extensionProcessors.add(extensionProcessor);
				}
			} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException| InvocationTargetException e) {
				throw new IllegalArgumentException("Failed to initialize the extension processor", e);
			}
		}

		// Always add KeyAttestation to the list of processors!
		extensionProcessors.add(new KeyAttestation(mContext));
		extensionManager = new ExtensionManager(extensionProcessors);
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * ----------------------------------------------------------------------------------------
	 * ------------------------------------------- AUTHENTICATOR: REGISTER
	 * ------------------------------------------
	 * ----------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public ASMResponse register (RegisterIn registerIn, List<Extension> inAsmExtensions, ActivityProxy activityProxy, String packageName) {
		// The timer covers the whole call, including validation failures, and is closed by the
		// outer finally.
		tabulator.startTimer("AuthenticatorCore:register");

		// Stored in the field rather than a local, because registerWithAK reads it from there for
		// the key handle access token. The Base64 form is what the new record keeps as callerID.
		callerId = AppUtils.getCallerID(mContext, packageName);

		String callerIdStr = Base64.encodeToString(callerId, 11);

		try {
			// Validation below requires a valid RegisterIn and every extension non-null and valid.
			// A failure here is FAILURE, thrown outside the inner try, so neither the matcher nor
			// postProcessAK is reached.
			ASMResponse asmResponse = new ASMResponse();

			// reg in validation
			if (registerIn.isValid()) {
				for (Extension ext : inAsmExtensions) {
					if (ext == null || !ext.isValid()) {
						Logger.e("AuthenticatorCore", "Invalid inAsmExtensions");
						throw new AsmException(Outcome.FAILURE, "Invalid inAsmExtensions");
					}
				}
			} else {
				Logger.e("AuthenticatorCore", "Invalid RegisterIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid RegisterIn params");
			}
			Logger.d("AuthenticatorCore", "AppID for Register: " + registerIn.appID);

			try {
				// copy final challenge
				byte[] finalChallenge = akProcessor.prepareFinalChallenge(registerIn.finalChallenge);
				if (finalChallenge == null) {
					throw new AsmException(Outcome.FAILURE, "Value \"finalChallenge\" is null");
				}

				// Stays null unless an extension processor asks for key attestation. In that case
				// it becomes the SHA-256 of the final challenge's UTF-8 bytes (32 bytes) and goes
				// to the AK as the attestation challenge.
				byte[] nonce = null;

				ExtensionList inExtensionList = new ExtensionList(inAsmExtensions);

				HashMap<IExtensionProcessor.ExtProcParamKey, String> extensionOutput = new HashMap<>();
				// Processors read the request extensions and write their requests into
				// extensionOutput. Register only checks it for the key-attestation key.
				extensionManager.start(inExtensionList, extensionOutput, activityProxy);

				if (extensionOutput.containsKey(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY)) {
					Logger.i("AuthenticatorCore", "Request attestation certificate chain");
					try {
						MessageDigest sha256Digest = CryptoProviderHelper.getMessageDigestInstance("SHA-256");
						nonce = sha256Digest.digest(registerIn.finalChallenge.getBytes(Charsets.utf8Charset));
					} catch (NoSuchAlgorithmException | NoSuchProviderException e) {
						Logger.e("AuthenticatorCore", "Failed to calculate nonce", e);
						throw new AsmException(Outcome.FAILURE, "Failed to calculate nonce");
					}
				}

				// add Prompt
				String prompt = UiConfig.getText(mContext, UIConfigTags.LEVELS_FIDO_VIEW,
						"method_message_register_with_username",
						2131821270);
				// The resolved string is a format template. addPromptExtension fills it with the
				// out-of-band domain, and only when such an extension is present.
				addPromptExtension(inExtensionList, prompt);

				// Every remaining extension, including a prompt just added, is forwarded to the
				// matcher and the AK, with its data as the UTF-8 bytes of its string.
				ArrayList<IMatcher.Extension> matcherExtensions = new ArrayList<>();
				for (Extension inExt : inExtensionList.getExtensions()) {
					Logger.i("AuthenticatorCore", "Extension " + inExt.id + " will be forwarded to AK");
					IMatcher.Extension ext = new IMatcher.Extension();
					ext.fail_if_unknown = inExt.fail_if_unknown;
					ext.id = inExt.id;
					ext.data = inExt.data.getBytes(Charsets.utf8Charset);
					matcherExtensions.add(ext);
				}

				// enrollUser either returns SUCCESS or throws. It takes the lock itself, so it has
				// to run before the lock below is acquired.
				UserVerifyResponse userVerifyResponse = enrollUser(finalChallenge, activityProxy, matcherExtensions, callerIdStr, registerIn);

				if (userVerifyResponse.getOutcome() == Outcome.SUCCESS) {
					Logger.i("AuthenticatorCore", "Is AppID expected: " + authnrInfo.additionalInfo.expectAPPID + ", is RoamingAuthenticator: " + authnrInfo.generalInfo.isRoamingAuthenticator);

					acquireLock();
					try {
						// The AK call and every database write that depends on its result happen
						// under one hold of the lock.
						AKProcessor.UafAKResponseParams akResponseParams = registerWithAK(
								registerIn, userVerifyResponse, finalChallenge, nonce, matcherExtensions
						);
						// AK-supplied config is saved before the outcome check, so a failed
						// registration still updates it. On failure it is reset to an empty string
						// only when the database holds no registrations.
						if (akResponseParams.additionalAKInfoToBeStored != null && !authnrInfo.generalInfo.isRoamingAuthenticator)
							authDatabase.storeAKConfig(Base64.encodeToString(akResponseParams.additionalAKInfoToBeStored, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
						if (akResponseParams.getOutcome() != Outcome.SUCCESS) { // not success
							Logger.e("AuthenticatorCore", "AK failed to register");
							if (!authDatabase.hasRegistrations() && !authnrInfo.generalInfo.isRoamingAuthenticator)
								authDatabase.storeAKConfig("");
							throw new AsmException(akResponseParams.getOutcome(), "AK failed to register");
						}

						// create new registration
						akResponseParams.regToBeStored.callerID = callerIdStr;
						akResponseParams.regToBeStored.appID = registerIn.appID;
						akResponseParams.regToBeStored.timeStamp = System.currentTimeMillis();

						String userId = userVerifyResponse.userId;
						// A non-empty user ID must decode as Base64, otherwise registration fails
						// with INVALID_MESSAGE. The decoded bytes are discarded; the decode is
						// only a check.
						if (userId != null && !userId.isEmpty()) {
							Logger.d("AuthenticatorCore", "UserID is not null");
							try {
								Base64.decode(userVerifyResponse.userId, Base64.DEFAULT);
								akResponseParams.regToBeStored.userID = userVerifyResponse.userId;
							} catch (IllegalArgumentException iae) {
								throw new AsmException(Outcome.INVALID_MESSAGE);
							}
						}

						// Roaming authenticators keep nothing locally. For local ones, data the
						// matcher stashed under enrollUser's temporary key ID moves to the new
						// record before the record is added.
						if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
							authDatabase.transferStashedData(userVerifyResponse.matcherInParams.getKeyId(),
									akResponseParams.regToBeStored);
							authDatabase.addRegistration(akResponseParams.regToBeStored);
						}

						RegisterOut out = new RegisterOut();
						out.assertion = akResponseParams.assertion;
						out.assertionScheme =
								authnrInfo.generalInfo.assertionScheme;

						// The AK's key-attestation certificate data goes to the processors' finish
						// step, which works on an ExtensionList built over asmResponse.exts.
						HashMap<IExtensionProcessor.ExtProcParamKey, String> keqParams = new HashMap<IExtensionProcessor.ExtProcParamKey, String>();
						keqParams.put(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY, akResponseParams.KSAttestationX509);

						extensionManager.finish(new ExtensionList(asmResponse.exts), keqParams);

						asmResponse.responseData = (JsonObject)gson.toJsonTree(out);
						asmResponse.setOutcome(Outcome.SUCCESS);
					} finally {
						semaphore.release();
					}
				} else {
					Logger.e("AuthenticatorCore", "Failed to enroll user");
					throw new AsmException(Outcome.ACCESS_DENIED, "Failed to enroll user");
				}


			} catch (AsmException aex) {
				// A damaged database is wiped. Every AsmException is then rethrown as a new one
				// carrying only its outcome, so its message and any matcher extensions do not
				// reach the caller.
				if (aex.error().equals(Outcome.DATABASE_DAMAGED)) {
					authDatabase.eraseDatabase();
				}
				if (aex.error().equals(Outcome.CANCELED)) {
					Logger.w("AuthenticatorCore", "User cancelled to register UAF");
				} else {
					Logger.e("AuthenticatorCore", "Failed to register UAF credentials", aex);
				}
				throw new AsmException(aex.error());
			} finally {
				// Runs on every exit from the inner try, success or failure, once validation has
				// passed.
				akProcessor.postProcessAK();
			}

			return asmResponse;
		} finally {
			tabulator.endTimer("AuthenticatorCore:register");
		}
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * ---------------------------------------------------------------------------------------
	 * ------------------------------------------- AUTHENTICATOR: AUTHENTICATE
	 * --------------------------------------------
	 * ---------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public ASMResponse authenticate (AuthenticateIn authnInput, List<Extension> inAsmExtensions, ActivityProxy activityProxy, String packageName) {
		// Same timer pattern as register, under its own name.
		tabulator.startTimer("AuthenticatorCore:authenticate");

		// Stored in the field because signWithAK, getKeyHandles, selectUsername and the cleanup in
		// the catch block all read it from there.
		callerId = AppUtils.getCallerID(mContext, packageName);
		String callerIdStr = Base64.encodeToString(callerId, 11);

		// set once the first AK sign call has been made; the AK then needs post-processing
		boolean akCalled = false;
		// key handle in use, needed to clean up a registration whose key has gone
		String keyHandle = null;

		try {
			ASMResponse asmResponse = new ASMResponse();

			// isValid needs the context. A second-factor-only authenticator additionally needs at
			// least one key ID; its absence is ACCESS_DENIED, while malformed input is FAILURE.
			if (authnInput.isValid(mContext)) { // validate
				if (authnrInfo.generalInfo.isSecondFactorOnly) {
					if (authnInput.keyIDs == null || authnInput.keyIDs.isEmpty()) {
						Logger.e("AuthenticatorCore",
								"AuthenticateIn.keyIDs should not be empty for Second Factor authenticator");
						throw new AsmException(Outcome.ACCESS_DENIED, "Invalid AuthenticateIn params");
					}
				}
			} else {
				Logger.e("AuthenticatorCore", "Invalid AuthenticateIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid AuthenticateIn params");
			}

			// Extensions are checked after the main input, so a bad input reports its own error
			// first.
			for (Extension ext : inAsmExtensions) {
				if (ext == null || !ext.isValid()) {
					Logger.e("AuthenticatorCore", "Invalid inAsmExtensions");
					throw new AsmException(Outcome.FAILURE, " Invalid ASM Extensions");
				}
			}

			boolean enrolled;
			// The lock is held only for the enrollment check, which can read the database.
			acquireLock();
			try {
				enrolled = checkUserEnrolled();
			} finally {
				semaphore.release();
			}

			try {
				// A user who is not enrolled ends in USER_NOT_ENROLLED, which the catch block
				// below handles by removing a registration.
				if (enrolled) {
					// copy final challenge
					byte[] finalChallenge = akProcessor.prepareFinalChallenge(authnInput.finalChallenge);
					if (finalChallenge == null) {
						throw new AsmException(Outcome.FAILURE, "Value \"finalChallenge\" is null");
					}

					ExtensionList inExtensionList = new ExtensionList(inAsmExtensions);

					HashMap<IExtensionProcessor.ExtProcParamKey, String> extensionOutput = new HashMap<>();
					extensionManager.start(inExtensionList, extensionOutput, activityProxy);

					// add Prompt
					String prompt;
					// With no transaction the sign-in template is used; with one or more
					// transactions, the transaction template.
					if (authnInput.transaction == null || authnInput.transaction.isEmpty()) {
						prompt = UiConfig.getText(mContext, UIConfigTags.LEVELS_METHODS_VIEW,
								"method_message_sign_in_with_username",
								2131821271);
					} else {
						prompt = UiConfig.getText(mContext, UIConfigTags.LEVELS_METHODS_VIEW,
								"method_message_transaction_with_username",
								2131821273);
					}
					addPromptExtension(inExtensionList, prompt);

					showWhenLocked = false;
					ArrayList<IMatcher.Extension> matcherExtensions = new ArrayList<>();
					for (Extension inExt : inExtensionList.getExtensions()) {
						Logger.i("AuthenticatorCore", "Extension " + inExt.id + " will be forwarded to AK");
						IMatcher.Extension ext = new IMatcher.Extension();
						ext.fail_if_unknown = inExt.fail_if_unknown;
						ext.id = inExt.id;
						ext.data = inExt.data.getBytes(Charsets.utf8Charset);
						matcherExtensions.add(ext);

						// This flag is a field. It is reset before this loop, so it applies only
						// to the current request.
						if (inExt.id.equals("dorrotro.showWhenLocked")) {
							showWhenLocked = true;
						}
					}

					byte[] transactionContent = null;
					TCDisplayResponse tcDisplayResponse = null;
					UserVerifyResponse userVerifyResponse;

					if (authnInput.transaction != null && !authnInput.transaction.isEmpty()) { // transaction
						// findTransaction picks the entry matching the authenticator's display
						// type. verifyUser then shows it, or builds a token without UI, before the
						// matcher runs.
						AuthenticateIn.Transaction transaction = findTransaction(authnInput);

						userVerifyResponse = verifyUser(transaction.contentType, transaction.content,
								finalChallenge, activityProxy, matcherExtensions, callerIdStr, authnInput);
						// Cancellation in the transaction step ends the request here with that
						// outcome. Other non-success outcomes fall through to the "not verified"
						// branch below.
						if (userVerifyResponse.getOutcome() == Outcome.CANCELED || userVerifyResponse.getOutcome() == Outcome.SYSTEM_CANCELED) {
							Logger.w("AuthenticatorCore", "Transaction cancelled by user");
							throw new AsmException(userVerifyResponse.getOutcome(), "Transaction cancelled by user");
						}

						// Copies the display result verifyUser left in the shared field, so this
						// request keeps its own token.
						tcDisplayResponse = this.tcDisplayResponse;

						// PNG content is decoded from the string itself and other content from its
						// UTF-8 bytes, both as URL-safe unpadded Base64. The bytes go to the AK as
						// the transaction; empty content is FAILURE.
						if (transaction.contentType.equals("image/png")) {
							transactionContent = Base64.decode(transaction.content, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
						} else {
							transactionContent = Base64.decode(transaction.content.getBytes(Charsets.utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
						}
						if (transactionContent.length == 0) {
							Logger.e("AuthenticatorCore", "Nothing to display");
							throw new AsmException(Outcome.FAILURE, "Nothing to display");
						}
					} else { // authenticate
						userVerifyResponse = verifyUser(null, null, finalChallenge,
								activityProxy, matcherExtensions, callerIdStr, authnInput);
					}

					AKProcessor.UafAKResponseParams akResponseParams;

					if (userVerifyResponse.getOutcome() == Outcome.SUCCESS) {
						// Extensions returned by the matcher are appended after the request's own,
						// so the AK receives both.
						if (userVerifyResponse.extensions != null) {
							matcherExtensions.addAll(userVerifyResponse.extensions);
						}

						ArrayList<String> keyHandles;
						boolean kskIsDesired;
						acquireLock();
						try {
							// Key handle lookup, the sign call and its config writes share one
							// hold of the lock. With exactly one handle, that handle is remembered
							// so the catch block can find its registration if the key has gone.
							keyHandles = getKeyHandles(authnInput);

							if (keyHandles.size() == 1) {
								keyHandle = keyHandles.get(0);
							}

							// True when an extension processor asked for key attestation;
							// signWithAK then sends an empty attestation challenge.
							kskIsDesired = extensionOutput.containsKey(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY);
							akResponseParams = signWithAK(transactionContent, tcDisplayResponse, authnInput, userVerifyResponse,
									finalChallenge, matcherExtensions, keyHandles, kskIsDesired);
						} finally {
							semaphore.release();
						}
						// Set after signWithAK returns; the finally block calls postProcessAK only
						// when this is true.
						akCalled = true;

						// No assertion means the AK returned candidate accounts instead. With
						// candidates, the user picks one and a second sign call is made with that
						// key handle alone; with none, the request is ACCESS_DENIED.
						if (akResponseParams.assertion == null) {
							// check if can give username selection
							if (!akResponseParams.usernames.isEmpty()) {
								// second factor authenticators have to return an assertion directly
								if (authnrInfo.generalInfo.isSecondFactorOnly) {
									Logger.e("AuthenticatorCore", "No assertion is returned for this second factor authenticator");
									throw new AsmException(Outcome.ACCESS_DENIED, "No assertion is returned for this second factor authenticator");
								}
								// get selected username
								Username selectedUsername = selectUsername(akResponseParams.usernames, authnInput, activityProxy);
								// signWithAK has drained the list, so it is rebuilt with only the
								// chosen handle. keyHandle is updated so the catch block sees the
								// handle actually used.
								keyHandles.clear();
								keyHandles.add(selectedUsername.keyHandle);
								keyHandle = selectedUsername.keyHandle;
								// second pass
								acquireLock();
								try {
									akResponseParams = signWithAK(transactionContent, tcDisplayResponse, authnInput, userVerifyResponse,
											finalChallenge, matcherExtensions, keyHandles, kskIsDesired);
								} finally {
									semaphore.release();
								}
							} else {
								Logger.e("AuthenticatorCore", "No keyhandle returned");
								throw new AsmException(Outcome.ACCESS_DENIED, "No keyhandle returned");
							}
						}

					} else {
						Logger.e("AuthenticatorCore", "User is not verified");
						throw new AsmException(Outcome.ACCESS_DENIED, "User is not verified");
					}


					// NOTE:  Form the response returned to the caller

					AuthenticateOut authnOut = new AuthenticateOut();
					// The assertion and scheme form the response; any extension output from the
					// finish step lands in asmResponse.exts.
					authnOut.assertion = akResponseParams.assertion;
					authnOut.assertionScheme =
							authnrInfo.generalInfo.assertionScheme;

					HashMap<IExtensionProcessor.ExtProcParamKey, String> keqParams = new HashMap<IExtensionProcessor.ExtProcParamKey, String>();
					keqParams.put(IExtensionProcessor.ExtProcParamKey.KS_ATTESTATION_KEY, akResponseParams.KSAttestationX509);

					extensionManager.finish(new ExtensionList(asmResponse.exts), keqParams);

					asmResponse.responseData = (JsonObject)gson.toJsonTree(authnOut);
					asmResponse.setOutcome(Outcome.SUCCESS);
				} else {
					Logger.e("AuthenticatorCore", "User is not enrolled");
					throw new AsmException(Outcome.USER_NOT_ENROLLED, "User is not enrolled");
				}

				return asmResponse;
			} catch (AsmException aex) {
				// Cleanup by outcome: CANCELED and USER_LOCKOUT are only logged, DATABASE_DAMAGED
				// wipes the database, and USER_NOT_ENROLLED and KEY_DISAPPEARED_PERMANENTLY remove
				// a registration. The original exception is then rethrown unchanged, unlike in
				// register.
				switch (aex.error()) {
					case CANCELED:
						Logger.w("AuthenticatorCore", "User cancelled UAF ASM");
						break;
					case USER_LOCKOUT:
						Logger.w("AuthenticatorCore", "User did too many attempts to authenticate");
						break;
					case USER_NOT_ENROLLED:
					case KEY_DISAPPEARED_PERMANENTLY:
						// keyHandle is still null unless exactly one handle was found or a
						// username was chosen. The key ID is looked up from it, the request's app
						// ID and the encoded caller ID.
						String keyId = authDatabase.getKeyId(keyHandle, authnInput.appID, Base64.encodeToString(callerId, 11));
						authDatabase.removeRegistration(callerIdStr, authnInput.appID, keyId);
						break;
					case DATABASE_DAMAGED:
						authDatabase.eraseDatabase();
						break;
					default:
						Logger.e("AuthenticatorCore", "Failed to authenticate the user with authenticator", aex);
						break;
				}
				throw aex;
			} finally {
				// Skips post-processing when the request failed before signWithAK returned.
				if (akCalled) {
					akProcessor.postProcessAK();
				}
			}
		} finally {
			tabulator.endTimer("AuthenticatorCore:authenticate");
		}
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * ---------------------------------------------------------------------------------------
	 * ------------------------------------------- AUTHENTICATOR: DEREGISTER
	 * ----------------------------------------------
	 * ---------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public ASMResponse deregister (DeregisterIn dereg, List<Extension> inAsmExtensions,
								   String packageName) {

		// Timer ended together with the lock release in the finally block.
		tabulator.startTimer("AuthenticatorCore:deregister");

		callerId = AppUtils.getCallerID(mContext, packageName);
		ASMResponse asmResponse = new ASMResponse();
		// The lock spans the whole deregistration, including every deregisterKey call, which does
		// not lock by itself.
		acquireLock();
		try {
			// appID must be 1 to 512 characters long and keyID non-null; anything else is FAILURE.
			if (dereg.appID == null || dereg.appID.isEmpty() || dereg.appID.length() > 512 || dereg.keyID == null) {
				Logger.e("AuthenticatorCore", "Invalid DeregisterIn params");
				throw new AsmException(Outcome.FAILURE, "Invalid DeregisterIn params");
			}

			// An app ID equal to this app's own facet ID clears every local registration of every
			// caller. The request's extensions are not used on this path; an empty list is passed
			// instead.
			if (isClearAllLocalRegs(dereg.appID)) {

				// Remove all registrations
				ArrayList<Extension> exts = new ArrayList<>();
				List<AuthenticatorDatabase.RegistrationRecord> allRegs = authDatabase.getRegistrations();
				for (AuthenticatorDatabase.RegistrationRecord reg : allRegs) {
					// The callerId field is switched to each record's own caller, because
					// deregisterKey looks records up under the field's value.
					callerId = Base64.decode(reg.callerID, 11);
					deregisterKey(reg.appID, reg.keyID, exts);
				}

				asmResponse.setOutcome(Outcome.SUCCESS);
				return asmResponse;
			}

			// An empty keyID removes every registration of the caller
			if (dereg.keyID.isEmpty()) {
				// Nothing to remove counts as success
				asmResponse.setOutcome(Outcome.SUCCESS);

				// Get reg for caller
				String callerIdStr = Base64.encodeToString(callerId, 11);

				// Lists the caller's records grouped by app ID; groups for other app IDs are
				// skipped below.
				GetRegistrationsOut regList = collectRegistrations(callerIdStr);

				for (GetRegistrationsOut.AppRegistration appRegistration : regList.appRegs) {
					// An empty keyID removes only the keys of the request's appID.
					if (!dereg.appID.equals(appRegistration.appID)) continue;
					for (String keyID : appRegistration.keyIDs) {
						// A non-success outcome replaces the overall one while the loop goes on,
						// so the last failing key decides the result. With three keys where only
						// the second fails, the response carries the second key's outcome.
						ASMResponse deregResponse = deregisterKey(dereg.appID, keyID, inAsmExtensions);
						if (deregResponse.getOutcome() != Outcome.SUCCESS) {
							asmResponse.setOutcome(deregResponse.getOutcome());
						}
					}
				}
			} else {
				// A specific keyID goes straight to deregisterKey, and its response is returned as
				// it is.
				asmResponse = deregisterKey(dereg.appID, dereg.keyID, inAsmExtensions);
			}
		} finally {
			// Runs even when validation throws, so the timer is closed and the permit is returned.
			tabulator.endTimer("AuthenticatorCore:deregister");
			semaphore.release();
		}
		return asmResponse;
	}

	public ASMResponse getRegistrations (String packageName) {
		// Sets the caller ID field like every other request; the listing is built under the lock.
		callerId = AppUtils.getCallerID(mContext, packageName);

		ASMResponse asmResponse = new ASMResponse();
		acquireLock();
		try {
			// Get reg for caller
			String callerIdStr = Base64.encodeToString(callerId, 11);
			GetRegistrationsOut regList = collectRegistrations(callerIdStr);

			// The grouped listing becomes the response data as JSON.
			asmResponse.responseData = (JsonObject)gson.toJsonTree(regList);
			asmResponse.setOutcome(Outcome.SUCCESS);
		} catch (AsmException auex) {
			Logger.e("AuthenticatorCore", "Failed to get registrations", auex);
			throw auex;
		} finally {
			semaphore.release();
		}

		return asmResponse;
	}

	/**
	 * -----------------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------------
	 * ------------------------------------------- Username Selection
	 * ------------------------------------------------
	 * --------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public final void pruneOldRegistrations (List<Username> akUsernames, List<AuthenticatorDatabase.RegistrationRecord> regs, HashMap<String, Username> usernameList) {
		// prune old regs
		// filter newer timestamp for username records with same username
		// delete related reg in database
		ArrayList<AuthenticatorDatabase.RegistrationRecord> outdatedRegs = new ArrayList<>();
		// For each account the AK reported, its database record is found by key handle. An account
		// with no record in regs is skipped and never reaches usernameList, which serves as the
		// output map from name to chosen account.
		for (Username naUsername : akUsernames) {
			AuthenticatorDatabase.RegistrationRecord reg2BE = null;
			String keyHandle = naUsername.keyHandle;
			for (AuthenticatorDatabase.RegistrationRecord reg : regs) {
				if (reg.keyHandle.equals(keyHandle)) {
					reg2BE = reg;
					break;
				}
			}
			if (reg2BE == null)
				continue;
			// check if exists
			// check timestamp
			Username dbUsername = usernameList.get(naUsername.username);
			// The newest record per name wins. For alice with h1 at 100 then h2 at 200, h1 enters
			// usernameList with 100; for h2, 200 > 100, so h1's record is queued for deletion and
			// h2 replaces it. In the reverse order, 100 is not greater than 200, so h1 is queued
			// instead. Equal timestamps keep the entry seen first.
			if (dbUsername == null || reg2BE.timeStamp > dbUsername.timeStamp) {
				if (dbUsername != null) {
					// add older reg to delete list
					AuthenticatorDatabase.RegistrationRecord outdatedReg = new AuthenticatorDatabase.RegistrationRecord();

					String dbKeyHandle = dbUsername.keyHandle;
					for (AuthenticatorDatabase.RegistrationRecord reg : regs) {
						if (reg.keyHandle.equals(dbKeyHandle)) {
							// populate only what is needed for deletion
							outdatedReg.appID = reg.appID;
							outdatedReg.keyID = reg.keyID;

							outdatedRegs.add(outdatedReg);
							break;
						}
					}
				}

				// add record to db
				naUsername.timeStamp = reg2BE.timeStamp;
				// The account carries the record's timestamp from now on, so the next comparison
				// for the same name uses database time.
				usernameList.put(naUsername.username, naUsername);
			} else {
				AuthenticatorDatabase.RegistrationRecord outdatedReg = new AuthenticatorDatabase.RegistrationRecord();
				outdatedReg.appID = reg2BE.appID;
				outdatedReg.keyID = reg2BE.keyID;

				// add older reg to delete list
				outdatedRegs.add(outdatedReg);
			}
		}

		// delete old regs
		for (AuthenticatorDatabase.RegistrationRecord regRecord : outdatedRegs) {
			// Deletions run after the scan, each through deregisterKey, which reads the callerId
			// field and needs the lock held; selectUsername holds it while calling here. A
			// non-success outcome is only logged.
			ASMResponse asmResponse = deregisterKey(regRecord.appID, regRecord.keyID, new ArrayList<Extension>());
			if (asmResponse.getOutcome() != Outcome.SUCCESS) {
				Logger.e("AuthenticatorCore", "Database cleanup info: Can't delete old registration");
			}
		}
	}

	public final Username selectUsername (List<Username> akUsernames, AuthenticateIn authenticateIn, ActivityProxy activityProxy) {
		// Maps each distinct name to the single account that may be chosen for it.
		HashMap<String, Username> selectedUsernames = new HashMap<>();

		// Roaming authenticators have no local records, so AK names are taken as they are; a later
		// duplicate name replaces an earlier one.
		if (authnrInfo.generalInfo.isRoamingAuthenticator) {
			for (Username username : akUsernames) {
				selectedUsernames.put(username.username, username);
			}
		} else {
			String callerIdStr = Base64.encodeToString(callerId, 11);

			// The lock is taken here, so this method must be called without it. Pruning may delete
			// older registrations as a side effect.
			acquireLock();
			try {
				List<AuthenticatorDatabase.RegistrationRecord> regs = authDatabase.getRegistrations(callerIdStr, authenticateIn.appID, authenticateIn.keyIDs);
				pruneOldRegistrations(akUsernames, regs, selectedUsernames);
			} finally {
				semaphore.release();
			}
		}
		// With more than one distinct name the user chooses from a list. Otherwise the entry for
		// the first AK name is returned, which is null when that name never reached the map;
		// akUsernames must not be empty.
		Username username = null;
		// check if can give username selection
		if (selectedUsernames.size() > 1) {
			// get selected username
			ArrayList<Username> usernameList = new ArrayList<>(selectedUsernames.values());
			ArrayList<String> names = new ArrayList<>();

			for (Username naUsername : usernameList) {
				names.add(naUsername.username);
			}

			// The index refers to the order of the map's values, so the names list is built from
			// that same list. showWhenLocked comes from the current authenticate request.
			int selectedIndex = UserSelectionUIFactory.getInstance().createUserSelectionUIInstance()
					.openUI(activityProxy, names, showWhenLocked);
			if (selectedIndex < 0 || selectedIndex >= usernameList.size()) {
				// -2 means the selection was canceled by the system
				if (selectedIndex == -2) {
					throw new AsmException(Outcome.SYSTEM_CANCELED);
				} else {
					throw new AsmException(Outcome.CANCELED);
				}
			} else {
				username = usernameList.get(selectedIndex);
				if (username == null) {
					Logger.w("AuthenticatorCore", "User canceled username selection");
					throw new AsmException(Outcome.CANCELED);
				}
			}

		} else {
			username = selectedUsernames.get(akUsernames.get(0).username);
		}
		return username;
	}

	/*-----------------------------------------------------------------------------------------
	 * ---------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 * ---------------------------------------- Helper functions ---------------------------------
	 * ---------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 * -----------------------------------------------------------------------------------------
	 */

	public static void addPromptExtension (ExtensionList extensions, String format) {
		// Acts only when the oobdomain extension is present. If no prompt is present yet, the
		// domain is decoded from URL-safe Base64, substituted into the template with
		// String.format, and added as a URL-safe unpadded Base64 prompt with fail_if_unknown
		// false. oobdomain is removed in both cases, so it is not forwarded to the matcher or the
		// AK.
		Extension oobextension = extensions.getExtension("dorrotro.oobdomain");
		Extension prompt;
		if (oobextension != null) {
			prompt = extensions.getExtension("dorrotro.prompt");
			if (prompt == null) {
				String domain = new String(Base64.decode(extensions.getExtension("dorrotro.oobdomain").data, Base64.URL_SAFE |
						Base64.NO_WRAP | Base64.NO_PADDING));
				String text = String.format(format, domain);
				extensions.addExtension(
						"dorrotro.prompt", new String(Base64.encode(text.getBytes(Charsets.utf8Charset), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING),
								Charsets.utf8Charset), false
				);
			}
			extensions.removeExtension("dorrotro.oobdomain");
		}
	}

	@Override
	public void onErase () {
		// Takes the lock, so it must be triggered while the lock is free. Each registration is
		// then deregistered through deregisterKey with an empty extension list, which also
		// notifies the AK.
		acquireLock();
		try {
			ArrayList<Extension> extensions = new ArrayList<>();
			List<AuthenticatorDatabase.RegistrationRecord> allRegs = authDatabase.getRegistrations();
			for (AuthenticatorDatabase.RegistrationRecord reg : allRegs) {
				deregisterKey(reg.appID, reg.keyID, extensions);
			}
		} finally {
			semaphore.release();
		}
	}

	// Provide the switch to open the settings here.
	public ASMResponse openSettings (ActivityProxy activityProxy) {
		// Only local authenticators whose matcher is not managed by the AK open the matcher's
		// settings, which receive the anti-hammering state and AAID. Every return from here
		// reports SUCCESS.
		ASMResponse asmResponse = new ASMResponse();

		if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
			MatcherParamsHelper.AuthenticatorMatcherType matcherType = MatcherParamsHelper.getMatcherType(descriptor.isAKManagedMatcher(),
					authnrInfo.generalInfo.isRoamingAuthenticator, matcher);
			if (matcherType != MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED) {
				// Only settings if authnr is not roaming and the matcher is not AK Managed
				matcher.settings(MatcherParamsHelper.createMatcherManageInParams(matcher, antiHammering, authnrInfo.generalInfo.aaid, activityProxy));
			}
		}

		asmResponse.setOutcome(Outcome.SUCCESS);

		return asmResponse;
	}

	public final ArrayList<String> getKeyHandles (AuthenticateIn authenticateIn) {
		// Called with the lock held by authenticate.
		ArrayList<String> keyHandles = new ArrayList<>();

		// For roaming authenticators the request's key IDs are used directly as key handles, and
		// the list may be empty.
		if (authnrInfo.generalInfo.isRoamingAuthenticator) {
			if (authenticateIn.keyIDs != null) {
				keyHandles.addAll(authenticateIn.keyIDs);
			}
		} else {
			String callerIdStr = Base64.encodeToString(callerId, 11);
			List<AuthenticatorDatabase.RegistrationRecord> regs = authDatabase.getRegistrations(callerIdStr, authenticateIn.appID, authenticateIn.keyIDs);
			// Locally, the handles come from the caller's records for the app ID filtered by the
			// key IDs; with no match the request is ACCESS_DENIED.
			if (regs.isEmpty()) {
				Logger.e("AuthenticatorCore", "No registrations found");
				throw new AsmException(Outcome.ACCESS_DENIED);
			}
			for (AuthenticatorDatabase.RegistrationRecord regRecord : regs) {
				keyHandles.add(regRecord.keyHandle);
			}
		}
		return keyHandles;
	}

	public final AuthenticateIn.Transaction findTransaction (AuthenticateIn authnInput) {
		// Entries are scanned in request order, and those whose content type differs from the
		// authenticator's display type are skipped.
		AuthenticateIn.Transaction properTransaction = null;
		for (AuthenticateIn.Transaction transaction : authnInput.transaction) {
			if (!authnrInfo.generalInfo.tcDisplayContentType.equals(transaction.contentType)) {
				continue;
			}

			// check if text plain
			if (transaction.contentType.equals("text/plain")) {
				properTransaction = transaction;
				break;
			} else if (transaction.contentType.equals("image/png")) {

				for (DisplayPNGCharacteristicsDescriptor pngDescriptor : authnrInfo.generalInfo.tcDisplayPNGCharacteristics) {
					if (pngDescriptor.equals(transaction.tcDisplayPNGCharacteristics)) {
						properTransaction = transaction;
						break;
					}
				}
				if (properTransaction != null) {
					break;
				}
			} else {
				throw new AsmException(Outcome.FAILURE, "Invalid transaction content type");
			}
		}

		// No usable entry, or one with null or empty content, is FAILURE.
		if (properTransaction == null || properTransaction.content == null || properTransaction.content.isEmpty()) {
			throw new AsmException(Outcome.FAILURE, "No proper transaction is found in the request.");
		}

		return properTransaction;
	}

	public final void loadAuthenticatorInfo () {
		// Fills the fields the descriptor and kernel own rather than the AK. It is called inside
		// initialize's lock, which checkUserEnrolled relies on when it reads the database.
		authnrInfo.generalInfo.userVerification = UserVerification.getUafValue(descriptor.getUserVerification());
		authnrInfo.generalInfo.attachmentHint = IAuthenticatorKernel.AttachmentHint.getUafValue(authenticatorKernel.getAttachmentHint());
		authnrInfo.generalInfo.hasSettings = descriptor.hasSettings();
		authnrInfo.generalInfo.isUserEnrolled = checkUserEnrolled();
		// The icon resource is decoded, re-encoded as PNG and stored as a data URI with unwrapped
		// Base64. If the resource does not decode, the icon is left unchanged and an error is
		// logged.
		Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), descriptor.getIcon());
		if (icon != null) {
			ByteArrayOutputStream outstr = new ByteArrayOutputStream();
			icon.compress(Bitmap.CompressFormat.PNG, 100, outstr);
			byte[] img = outstr.toByteArray();
			String img64 = StringFormatter.concat("data:image/png;base64,", Base64.encodeToString(img, Base64.NO_WRAP));
			authnrInfo.generalInfo.icon = img64;
		} else {
			Logger.e("AuthenticatorCore", "Failed to find authenticator icon resource");
		}

		Logger.d("AuthenticatorCore", String.format("Authenticator info:\n%s", authnrInfo.generalInfo));
	}

	public boolean isClearAllLocalRegs (String appID) {
		// The facet ID computed with a null package is compared with appID; only an exact match
		// clears all local registrations.
		return AppUtils.computeUafFacetId(mContext, null).equals(appID);
	}

	public final boolean checkUserEnrolled () {
		// The matcher is asked first, and a definite answer wins over the database.
		switch (matcher.isUserEnrolled()) {
			case ENROLLED:
				return true;
			case NOT_ENROLLED:
				return false;
			case UNAVAILABLE:
				// If the matcher can't tell, roaming authenticators count as enrolled, others only with registrations
				return (authnrInfo.generalInfo.isRoamingAuthenticator || authDatabase.hasRegistrations());
		}
		// Reached only by a non-null value outside the three cases above.
		throw new IllegalArgumentException();
	}

	public final UserVerifyResponse enrollUser (byte[] finalChallenge,
										   ActivityProxy activityProxy, ArrayList<IMatcher.Extension> extensions, String callerIdStr, RegisterIn registerIn) {

		Logger.d("AuthenticatorCore", "enrollUser");
		// Starts as ACCESS_DENIED but leaves either as SUCCESS or through an exception from
		// checkMatcherResult.
		UserVerifyResponse userVerifyResponse = new UserVerifyResponse();
		userVerifyResponse.setOutcome(Outcome.ACCESS_DENIED);

		IMatcher.MatcherOutParams matcherOutParams;
		userVerifyResponse.matcherType = MatcherParamsHelper.getMatcherType(descriptor.isAKManagedMatcher(),
				authnrInfo.generalInfo.isRoamingAuthenticator, matcher);

		boolean hasRegistrations = false;
		// The lock covers only the registration check, so the caller must not hold it.
		acquireLock();
		try {
			hasRegistrations = authDatabase.hasRegistrations();
		} finally {
			semaphore.release();
		}

		GetInfoParams info = new GetInfoParams();

		// Each call takes a fresh key ID from the shared counter: 41 becomes 42, formatted as
		// eight lowercase hex digits, 0000002a. register later moves stashed matcher data from
		// this ID to the new record.
		userVerifyResponse.matcherInParams =
				MatcherParamsHelper.createMatcherInParams(userVerifyResponse.matcherType, info, finalChallenge,
						antiHammering, authnrInfo.generalInfo.aaid, activityProxy, hasRegistrations).setExtensions(extensions).
						setCallerId(callerIdStr).setAppId(registerIn.appID).setKeyId(String.format("%08x", keyIdCounter.incrementAndGet()));

		// AK-managed matchers are not called here; the parameters built above reach the AK through
		// registerWithAK.
		if (userVerifyResponse.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED) {
			userVerifyResponse.setOutcome(Outcome.SUCCESS);
			return userVerifyResponse;
		}

		// The matcher registers the user; checkMatcherResult throws on anything but SUCCESS.
		matcherOutParams = matcher.register(userVerifyResponse.matcherInParams);
		checkMatcherResult(matcherOutParams);

		userVerifyResponse.setOutcome(Outcome.SUCCESS);
		userVerifyResponse.extensions = matcherOutParams.getExtensions();
		userVerifyResponse.authIndex = matcherOutParams.getAuthIndex();

		if (matcherOutParams.getUserID() != null) {
			// Encoded with DEFAULT flags; register checks it with a DEFAULT decode.
			userVerifyResponse.userId = Base64.encodeToString(matcherOutParams.getUserID(), Base64.DEFAULT);
		}

		// The cast relies on a UVT matcher returning UVTMatcherOutParams.
		if (userVerifyResponse.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_UVT) {
			userVerifyResponse.tcToken = ((UVTMatcherOutParams)matcherOutParams).getUVT();
		}
		return userVerifyResponse;
	}

	public final AKProcessor.UafAKResponseParams registerWithAK (RegisterIn registerIn,
															UserVerifyResponse userVerifyResponse, byte[] finalChallenge, byte[] ksAttestationChallenge, ArrayList<IMatcher.Extension> extensions) {

		AKProcessor.UafAKResponseParams akResponseParams;

		// Builds and sends the registration command. The caller holds the lock, because
		// getAsmToken and getAKConfig read and may write the database.
		AKProcessor.UafAKRequestParams akRequestParams = new AKProcessor.UafAKRequestParams();

		Byte authIndex = userVerifyResponse.authIndex;
		if (userVerifyResponse.authIndex != null) {
			Logger.i("AuthenticatorCore", "AuthenticatorIndex returned by matcher: " + userVerifyResponse.authIndex);
		}

		// The matcher's index wins, otherwise the authenticator's own index narrowed to a byte
		// (300 would become 44). App ID bytes are sent only when the AK expects them or the
		// authenticator is roaming. The attestation challenge is register's nonce, null when key
		// attestation was not requested.
		akRequestParams.setAuthenticatorIndex((authIndex != null) ? authIndex.byteValue() : (byte)authnrInfo.generalInfo.authenticatorIndex).
				setAppID(authnrInfo.additionalInfo.expectAPPID || authnrInfo.generalInfo.isRoamingAuthenticator ? registerIn.appID.getBytes(Charsets.utf8Charset) : null).
				setFinalChallenge(finalChallenge).
				setKSAttestationChallenge(ksAttestationChallenge).
				setUserName(registerIn.username.getBytes(Charsets.utf8Charset)).
				setAttestationType(registerIn.attestationType).
				setKHAccessToken(akProcessor.getKHAccessToken(registerIn.appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator, getAsmToken(), null)).
				setUserVerifyToken(userVerifyResponse.tcToken);

		// Get stored AKConfig and make it available to AK.
		String akConfig = authDatabase.getAKConfig();
		// Stored AK config is decoded from URL-safe Base64; when nothing is stored an empty array
		// is sent, and an empty stored string also decodes to an empty array.
		akRequestParams.setAdditionalAKArgument((akConfig != null) ? Base64.decode(akConfig, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) : new byte[0]).
				setMatcherInParams(userVerifyResponse.matcherInParams).
				setAuthenticatorDescriptor(descriptor).
				setMatcherType(userVerifyResponse.matcherType).
				setExtensions(extensions).
				setCmd((short) 13314);
		// The response's outcome is checked by register, not here.
		akResponseParams = akProcessor.processAK(akRequestParams); // AK Integration
		return akResponseParams;
	}

	public final AKProcessor.UafAKResponseParams signWithAK (byte[] transaction, TCDisplayResponse tcDisplayResponse,
														AuthenticateIn authenticateIn, UserVerifyResponse userVerifyResponse, byte[] finalChallenge, ArrayList<IMatcher.Extension> extensions, ArrayList<String> keyHandles, boolean kskIsDesired) {
		AKProcessor.UafAKResponseParams akResponseParams;

		// Signs with the given key handles, in batches when there are many. The handles list is
		// consumed from the front as handles are added, so it is empty on a normal return. The
		// caller holds the lock.
		tabulator.startTimer("AuthenticatorCore:AK Sign");
		try {
			AKProcessor.UafAKRequestParams akRequestParams = new AKProcessor.UafAKRequestParams();

			// Same app ID rule as registration. The transaction confirmation token is sent only
			// when a transaction was displayed.
			akRequestParams.setCmd((short) 13315).
					setAppID(authnrInfo.additionalInfo.expectAPPID || authnrInfo.generalInfo.isRoamingAuthenticator ? authenticateIn.appID.getBytes(Charsets.utf8Charset) : null).
					setKHAccessToken(akProcessor.getKHAccessToken(authenticateIn.appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator, getAsmToken(), null)).
					setTransaction(transaction).
					setTransactionConfirmationToken(tcDisplayResponse != null ? tcDisplayResponse.tcToken : null).
					setUserVerifyToken(userVerifyResponse.tcToken);

			// Get stored AKConfig and make it available to AK.
			String akConfig = authDatabase.getAKConfig();
			akRequestParams.setAdditionalAKArgument((akConfig != null) ? Base64.decode(akConfig, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) : new byte[0]);

			Byte authIndex = userVerifyResponse.authIndex;
			if (userVerifyResponse.authIndex != null) {
				Logger.i("AuthenticatorCore", "AuthenticatorIndex returned by matcher: " + userVerifyResponse.authIndex);
			}

			// Index choice as in registerWithAK. The key handle list starts empty and is refilled
			// for each AK call.
			akRequestParams.setAuthenticatorIndex((authIndex != null) ? authIndex.byteValue() : (byte)authnrInfo.generalInfo.authenticatorIndex).
					setFinalChallenge(finalChallenge).
					setMatcherInParams(userVerifyResponse.matcherInParams).
					setAuthenticatorDescriptor(descriptor).
					setExtensions(extensions).
					setMatcherType(userVerifyResponse.matcherType).
					setKeyHandles(new ArrayList<byte[]>());

			// When key attestation is wanted, an empty challenge is sent instead of null.
			if (kskIsDesired) {
				akRequestParams.setKSAttestationChallenge(new byte[0]);
			}

			ArrayList<Username> usernames = new ArrayList<>();
			// More than 16 handles are sent in batches of 15 (MAX_KEY_HANDLES − 1) while more than
			// 16 remain, then the rest in a last call. For 40 handles that means batches of 15, 15
			// and 10, three AK calls; 16 handles go in a single call. Each handle is decoded from
			// URL-safe Base64.
			final int MAX_KEY_HANDLES = 16;
			// AK Integration
			{
				while (keyHandles.size() > MAX_KEY_HANDLES) {
					for (int index = 0; index < MAX_KEY_HANDLES - 1; index++) {
						akRequestParams.keyHandles.add(Base64.decode(keyHandles.get(0), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
						keyHandles.remove(0);
					}

					// Each batch saves its AK config before the outcome check. A failing batch
					// throws with the AK's outcome and skips the rest; usernames from successful
					// batches are collected.
					akResponseParams = akProcessor.processAK(akRequestParams); // AK Integration
					akRequestParams.keyHandles.clear();

					if (akResponseParams.additionalAKInfoToBeStored != null && !authnrInfo.generalInfo.isRoamingAuthenticator)
						authDatabase.storeAKConfig(Base64.encodeToString(akResponseParams.additionalAKInfoToBeStored, Base64.URL_SAFE
								| Base64.NO_WRAP | Base64.NO_PADDING));
					if (akResponseParams.getOutcome() != Outcome.SUCCESS) { // not success
						Logger.e("AuthenticatorCore", "AK failed to sign");
						throw new AsmException(akResponseParams.getOutcome());
					} else {
						usernames.addAll(akResponseParams.usernames);
					}
				}
			}

			int sizeOfRemainingKeyHandles = keyHandles.size();
			for (int index = 0; index < sizeOfRemainingKeyHandles; index++) {
				akRequestParams.keyHandles.add(Base64.decode(keyHandles.get(0), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
				keyHandles.remove(0);
			}

			// The final call carries the remaining handles, possibly none when the list was empty.
			akResponseParams = akProcessor.processAK(akRequestParams); // AK Integration
			akRequestParams.keyHandles.clear();

			if (akResponseParams.additionalAKInfoToBeStored != null && !authnrInfo.generalInfo.isRoamingAuthenticator)
				authDatabase.storeAKConfig(Base64.encodeToString(akResponseParams.additionalAKInfoToBeStored, Base64.URL_SAFE
						| Base64.NO_WRAP | Base64.NO_PADDING));
			if (akResponseParams.getOutcome() != Outcome.SUCCESS) { // not success
				Logger.e("AuthenticatorCore", "AK failed to sign");
				throw new AsmException(akResponseParams.getOutcome());
			}

			// Usernames from earlier batches are appended to the final response, so the caller
			// sees all candidates. The assertion and other fields come from the final call only.
			akResponseParams.usernames.addAll(usernames);
		} finally {
			tabulator.endTimer("AuthenticatorCore:AK Sign");
		}

		return akResponseParams;
	}

	public final GetRegistrationsOut collectRegistrations (String callerIdStr) {
		// A null or empty caller ID throws IllegalArgumentException rather than AsmException.
		if (callerIdStr == null || callerIdStr.isEmpty()) {
			throw new IllegalArgumentException("The callerID is invalid");
		}

		ArrayList<GetRegistrationsOut.AppRegistration> registrations = new ArrayList<>();
		Map<String, Integer> appRegMap = new HashMap<>();
		GetRegistrationsOut regList = new GetRegistrationsOut();

		// Local registrations are rechecked against the matcher before they are listed.
		if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
			authDatabase.validateUserRegistrations(matcher);
		}

		// Get all regs for the caller

		List<AuthenticatorDatabase.RegistrationRecord> allRegs = authDatabase.getRegistrations(callerIdStr);

		// Records are grouped by app ID in first-seen order, with the map holding each app's list
		// position. Records (a,k1), (b,k2), (a,k3) give [a: k1,k3] and [b: k2].
		int registrationIndex = 0;
		for (AuthenticatorDatabase.RegistrationRecord reg : allRegs) {
			Integer linedUpIndex = appRegMap.get(reg.appID);

			if (linedUpIndex == null) {
				appRegMap.put(reg.appID, registrationIndex);
				registrations.add(new GetRegistrationsOut.AppRegistration(reg.appID, reg.keyID));
				registrationIndex++;
			} else {
				registrations.get(linedUpIndex).keyIDs.add(reg.keyID);
			}
		}

		regList.appRegs = registrations;
		return regList;
	}

	public final byte[] getAsmToken () {
		// Returns the stored token decoded. For local authenticators with no token, 32 random
		// bytes are created and stored as URL-safe unpadded Base64. A roaming authenticator with
		// nothing stored gets null. Because it may write, callers hold the lock.
		byte[] asmToken = null;

		String asmTokenStr = authDatabase.getASMToken();
		if (asmTokenStr == null) {
			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				Logger.d("AuthenticatorCore", "Not roaming authenticator setting ASMToken");
				asmToken = new byte[32];
				secureRandom.nextBytes(asmToken);
				asmTokenStr = Base64.encodeToString(asmToken, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
				authDatabase.storeASMToken(asmTokenStr);
			}
		} else {
			asmToken = Base64.decode(asmTokenStr, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		}
		return asmToken;
	}

	public final void acquireLock () {
		// An interrupt while waiting becomes CANCELED without a permit taken. Every caller invokes
		// this before entering the try whose finally releases, so a failed acquire never releases
		// a permit it did not get.
		try {
			semaphore.acquire();
		} catch (InterruptedException aex) {
			throw new AsmException(Outcome.CANCELED, "The processing was interrupted", aex);
		}
	}

	public final UserVerifyResponse verifyUser (String contentType, String transaction,
										   byte[] finalChallenge, ActivityProxy activityProxy, ArrayList<IMatcher.Extension> extensions, String callerIdStr, AuthenticateIn authenticateIn) {

		// Runs the transaction step first when content is given, then the matcher. A failed or
		// canceled display returns early without running the matcher.
		boolean showTransactionUI = true;

		UserVerifyResponse userVerifyResponse = new UserVerifyResponse();
		userVerifyResponse.setOutcome(Outcome.ACCESS_DENIED);

		TCDisplayResponse tcDisplayResponse;

		IAuthenticatorDescriptor dsc = descriptor;

		if (transaction != null) {
			// Check if matcher extensions contain execlusion for showing transaction UI
			for (IMatcher.Extension ext : extensions) {
				// A showTransaction extension whose data reads "false" suppresses the default UI,
				// which then counts as confirmed; only the Default branch uses this.
				if (ext.id.equals("dorrotro.showTransaction")) {
					String value = new String(ext.data);
					if (value.equals("false")) {
						showTransactionUI = false;
						break;
					}
				}
			}

			// transaction confirmation

			switch (dsc.getTransactionUIType()) {
				// The authenticator cannot confirm transactions, so the request is refused with
				// ACCESS_DENIED.
				case None:
					throw new AsmException(Outcome.ACCESS_DENIED, "The authenticator doesn't support transaction confirmation");

				// Custom: no UI is shown here; the token is prepared at once. Empty decoded
				// content sets the display outcome to FAILURE and returns ACCESS_DENIED without
				// running the matcher.
				case Custom: {
					tcDisplayResponse = new TCDisplayResponse();
					this.tcDisplayResponse = tcDisplayResponse;
					tcDisplayResponse.setOutcome(Outcome.SUCCESS);

					byte[] transactionContent = Base64.decode(transaction, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
					if (transactionContent.length == 0) {
						Logger.e("AuthenticatorCore", "No transaction text to display");
						tcDisplayResponse.setOutcome(Outcome.FAILURE);
						return userVerifyResponse;
					} else {
						tcDisplayResponse.tcToken = akProcessor.prepareTCToken(transactionContent, finalChallenge);
					}
					break;
				}

				case Default: {

					// Default: the UI receives the show-when-locked flag as the string "true" or
					// "false".
					boolean usePrompt = showWhenLocked;

					tcDisplayResponse = new TCDisplayResponse();
					tcDisplayResponse.setOutcome(Outcome.FAILURE);

					HashMap<String, String> params = new HashMap<>();
					params.put("KEY_SHOW_WHEN_LOCKED", String.valueOf(usePrompt));

					Outcome result = Outcome.SUCCESS;
					// The result starts as SUCCESS, so with the UI suppressed the content is
					// accepted. A null UI result leaves the display outcome at FAILURE.
					if (showTransactionUI) {
						result = TransactionUIFactory.getInstance().createTransactionUIInstance().openUI(activityProxy, transaction, contentType, params);
					}
					if (result != null) {
						if (result == Outcome.SUCCESS) {
							tcDisplayResponse.setOutcome(Outcome.SUCCESS);

							byte[] transactionContent = Base64.decode(transaction, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
							if (transactionContent.length == 0) {
								Logger.e("AuthenticatorCore", "Nothing to display");
								tcDisplayResponse.setOutcome(Outcome.FAILURE);
							} else {
								tcDisplayResponse.tcToken = akProcessor.prepareTCToken(transactionContent, finalChallenge);
							}
						} else if (result == Outcome.SYSTEM_CANCELED) {
							tcDisplayResponse.setOutcome(Outcome.SYSTEM_CANCELED);
						} else {
							tcDisplayResponse.setOutcome(Outcome.CANCELED);
						}
					}

					this.tcDisplayResponse = tcDisplayResponse;

					// CANCELED and SYSTEM_CANCELED are copied into the verify response; any other
					// display failure leaves it at ACCESS_DENIED.
					if (tcDisplayResponse.getOutcome() != Outcome.SUCCESS) { // cancel was pressed, so discard transaction
						if (this.tcDisplayResponse.getOutcome() == Outcome.CANCELED || this.tcDisplayResponse.getOutcome() == Outcome.SYSTEM_CANCELED) {
							userVerifyResponse.setOutcome(tcDisplayResponse.getOutcome());
						}
						return userVerifyResponse;
					}
					break;
				}

				default:
					break;
			}
		}

		// The transaction text is null when no transaction was given.
		GetInfoParams info = new GetInfoParams(transaction, null);

		userVerifyResponse.matcherType = MatcherParamsHelper.getMatcherType(descriptor.isAKManagedMatcher(),
				authnrInfo.generalInfo.isRoamingAuthenticator, matcher);

		boolean hasRegistrations;
		// The lock covers only the registration check, so the caller must not hold it.
		acquireLock();
		try {
			hasRegistrations = authDatabase.hasRegistrations();
		} finally {
			semaphore.release();
		}

		Map<String, String> kvs = new HashMap<>();
		String keyId = null;
		if (authenticateIn.keyIDs != null) {
			// Use the stored key ID and key/value data only when exactly one registration matches
			List<AuthenticatorDatabase.RegistrationRecord> records = authDatabase.getRegistrations(callerIdStr, authenticateIn.appID, authenticateIn.keyIDs);
			if (records.size() == 1) {
				keyId = records.get(0).keyID;
				kvs = records.get(0).kvs;
			}
		}

		userVerifyResponse.matcherInParams =
				MatcherParamsHelper.createMatcherInParams(userVerifyResponse.matcherType, info, finalChallenge,
						antiHammering, authnrInfo.generalInfo.aaid, activityProxy, hasRegistrations).setExtensions(extensions).
						setCallerId(callerIdStr).setAppId(authenticateIn.appID).setKeyId(keyId).setDbExtensions(kvs);

		// AK-managed matchers are not called here; their parameters reach the AK through
		// signWithAK.
		if (userVerifyResponse.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_AKMANAGED) {
			userVerifyResponse.setOutcome(Outcome.SUCCESS);

			return userVerifyResponse;
		}

		// The descriptor's user verification set decides whether the static helper times the
		// matcher UI.
		IMatcher.MatcherOutParams matcherOutParams = authenticate(mContext, matcher, userVerifyResponse.matcherInParams, dsc.getUserVerification());

		// Throws on anything but SUCCESS, carrying matcher extensions when present.
		checkMatcherResult(matcherOutParams);

		userVerifyResponse.setOutcome(Outcome.SUCCESS);
		userVerifyResponse.extensions = matcherOutParams.getExtensions();
		userVerifyResponse.authIndex = matcherOutParams.getAuthIndex();
		if (matcherOutParams.getUserID() != null) {
			userVerifyResponse.userId = Base64.encodeToString(matcherOutParams.getUserID(), Base64.DEFAULT);
		}
		// The cast relies on a UVT matcher returning UVTMatcherOutParams.
		if (userVerifyResponse.matcherType == MatcherParamsHelper.AuthenticatorMatcherType.MATCHER_TYPE_UVT) {
			userVerifyResponse.tcToken = ((UVTMatcherOutParams)matcherOutParams).getUVT();
		}

		return userVerifyResponse;
	}

	public final ASMResponse deregisterKey (String appID, String keyID, List<Extension> inAsmExtensions) {
		// Removes one registration locally and tells the AK. The caller holds the lock and has set
		// the callerId field to the record's caller. Every failure leaves as an AsmException with
		// the message "Failed to delete registration".
		ASMResponse asmResponse = new ASMResponse();

		try {
			ArrayList<byte[]> keyHandles = null;

			if (!authnrInfo.generalInfo.isRoamingAuthenticator) {
				ArrayList<String> keyIDs = new ArrayList<>();
				keyIDs.add(keyID);

				String callerIdStr = Base64.encodeToString(callerId, 11);
				// Key handles are read before the record is removed, since afterwards they could
				// no longer be found.
				List<AuthenticatorDatabase.RegistrationRecord> regs = authDatabase.getRegistrations(callerIdStr, appID, keyIDs);
				if (regs != null && !regs.isEmpty()) {
					keyHandles = new ArrayList<>();
					for (AuthenticatorDatabase.RegistrationRecord regRecord : regs) {
						keyHandles.add(Base64.decode(regRecord.keyHandle, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
					}
				}

				Logger.i("AuthenticatorCore", "Delete registration for callerID: " + callerIdStr);
				authDatabase.removeRegistration(callerIdStr, appID, keyID);
			}

			AKProcessor.UafAKResponseParams akResponseParams;
			AKProcessor.UafAKRequestParams akRequestParams = new AKProcessor.UafAKRequestParams();

			// The key ID is decoded from URL-safe Base64. App ID bytes follow the same rule as
			// registration, and the index is the authenticator's own, never a matcher's.
			akRequestParams.setAppID(authnrInfo.additionalInfo.expectAPPID || authnrInfo.generalInfo.isRoamingAuthenticator ? appID.getBytes(Charsets.utf8Charset) : null)
					.setKeyID(Base64.decode(keyID, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING))
					.setKHAccessToken(akProcessor.getKHAccessToken(appID, callerId, authnrInfo.generalInfo.isRoamingAuthenticator, getAsmToken(), null))
					.setAuthenticatorIndex((byte)authnrInfo.generalInfo.authenticatorIndex)
					.setCmd((short) 13316);

			// Handles are sent only when the kernel needs them; they are null for roaming
			// authenticators or when no record was found.
			if (authenticatorKernel.requiresKeyHandleForDereg()) { // AK Integration
				akRequestParams.setKeyHandles(keyHandles);
			}

			ExtensionList inExtensionList = new ExtensionList(inAsmExtensions);

			// Processors start with no output map and an activity proxy built from the application
			// context.
			extensionManager.start(inExtensionList, null, ActivityProxy.createFromAppContext(mContext, false));

			// Request extensions are forwarded to the AK with data as UTF-8 bytes; with none, no
			// extensions are set.
			if (!inAsmExtensions.isEmpty()) {
				ArrayList<IMatcher.Extension> matcherASMExtensions = new ArrayList<>();
				for (Extension inExt : inAsmExtensions) {
					IMatcher.Extension ext = new IMatcher.Extension();
					ext.fail_if_unknown = inExt.fail_if_unknown;
					ext.id = inExt.id;
					ext.data = inExt.data.getBytes(Charsets.utf8Charset);
					Logger.i("AuthenticatorCore", "Extension " + ext.id + " will be forwarded to AK");

					matcherASMExtensions.add(ext);
				}

				if (!matcherASMExtensions.isEmpty()) {
					akRequestParams.setExtensions(matcherASMExtensions);
				}
			}

			try {
				akResponseParams = akProcessor.processAK(akRequestParams); // AK Integration
				if (akResponseParams.getOutcome() != Outcome.SUCCESS) {// not success
					throw new AsmException(akResponseParams.getOutcome(), "Dereg call to AK failed.");
				}
			} catch (AsmException aex) {
				throw new AsmException(aex.error(), "Deregister call to AK failed");
			}

			// Once the last local registration is gone, the stored AK config is cleared to an
			// empty string, which the sign and register paths then send as an empty argument.
			if (!authDatabase.hasRegistrations() && !authnrInfo.generalInfo.isRoamingAuthenticator)
				authDatabase.storeAKConfig("");

			asmResponse.setOutcome(Outcome.SUCCESS);
		} catch (AsmException aex) {
			throw new AsmException(aex.error(), "Failed to delete registration");
		}
		return asmResponse;
	}

}
