/*
 * Defines the contract between the ASM and a user verification method, plus the containers passed
 * across it. The ASM fills a MatcherInParams, calls register or authenticate, and reads
 * matchResult from the returned MatcherOutParams; RESULT.fromResult turns that into an Outcome.
 * Settings runs through its own input and output pair. A matcher may declare subclasses of these
 * containers through getMatcherDefinedParamsClassList, and MatcherParamsHelper reads that list to
 * choose how the matcher and kernel share verification and which settings input to build.
 */
package com.dorrotro.android.client.asm.sdk;

import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Outcome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user verification method of an authenticator (fingerprint, biometric prompt...): registers and
 * verifies the user and reports whether the user is enrolled.
 */
public interface IMatcher {

    /** The result of a user verification. */
    enum RESULT {
        SUCCESS,
        CANCEL,
        ERRORAUTH,
        USER_LOCKOUT,
        SYSTEM_CANCELED,
        USER_NOT_ENROLLED,
        TIMEOUT,
        FALLBACK,
        AUTHENTICATOR_UNAVAILABLE;

        /** The outcome reported for a matcher result. */
        public static Outcome fromResult(RESULT result) {
            // A missing result reports FAILURE, not NO_MATCH, so a matcher that leaves matchResult
            // unset is told apart from a rejected user.
            if (result == null) {
                return Outcome.FAILURE;
            }
            switch (result) {
                case SUCCESS: return Outcome.SUCCESS;
                case CANCEL: return Outcome.CANCELED;
                case USER_LOCKOUT: return Outcome.USER_LOCKOUT;
                case SYSTEM_CANCELED: return Outcome.SYSTEM_CANCELED;
                case USER_NOT_ENROLLED: return Outcome.USER_NOT_ENROLLED;
                // The names differ: a TIMEOUT result is reported as USER_NOT_RESPONSIVE.
                case TIMEOUT: return Outcome.USER_NOT_RESPONSIVE;
                case FALLBACK: return Outcome.FALLBACK;
                case AUTHENTICATOR_UNAVAILABLE: return Outcome.AUTHENTICATOR_UNAVAILABLE;
                // ERRORAUTH reports NO_MATCH, and through default so does any constant without its
                // own case.
                case ERRORAUTH:
                default: return Outcome.NO_MATCH;
            }
        }
    }

    /** Whether the user has enrolled the verification method (e.g. a fingerprint). */
    enum EnrollState {
        ENROLLED,
        NOT_ENROLLED,
        /** The matcher cannot tell; the ASM goes by its own registrations. */
        UNAVAILABLE
    }

    /** An extension a matcher returns, with binary data. */
    class Extension {
        public String id;
        public byte[] data;
        public boolean fail_if_unknown;

        /**
         * Leaves id and data null and fail_if_unknown false until they are set.
         */
        public Extension() {
        }

        public Extension(String id, byte[] data, boolean fail_if_unknown) {
            this.id = id;
            this.data = data;
            this.fail_if_unknown = fail_if_unknown;
        }
    }

    /** Input of register and authenticate. Matchers with their own inputs extend it. */
    class MatcherInParams {
        public ActivityProxy callerActivityProxy;
        /**
         * Both collections start empty rather than null, so a matcher can read them without a
         * check unless a setter has replaced them with null.
         */
        public Map<String, Object> dbExtensions = new HashMap<>();
        public List<Extension> extensions = new ArrayList<>();
        public String transText;
        public String keyId;

        public ActivityProxy getCallerActivityProxy() {
            return callerActivityProxy;
        }

        public MatcherInParams setCallerActivityProxy(ActivityProxy callerActivityProxy) {
            this.callerActivityProxy = callerActivityProxy;
            return this;
        }

        public Map<String, Object> getDbExtensions() {
            return dbExtensions;
        }

        /**
         * The map is stored as given, not copied, and the unchecked cast only widens its static
         * type. Values put through getDbExtensions must still fit the type the caller's map was
         * made for, or the caller fails when it reads them.
         */
        @SuppressWarnings("unchecked")
        public MatcherInParams setDbExtensions(Map<String, ?> dbExtensions) {
            this.dbExtensions = (Map<String, Object>) dbExtensions;
            return this;
        }

        public List<Extension> getExtensions() {
            return extensions;
        }

        public MatcherInParams setExtensions(List<Extension> extensions) {
            this.extensions = extensions;
            return this;
        }

        public String getTransText() {
            return transText;
        }

        public MatcherInParams setTransText(String transText) {
            this.transText = transText;
            return this;
        }

        /** The caller (app facet) and AppID of the operation. */
        public String callerId;
        public String appId;

        public MatcherInParams setCallerId(String callerId) {
            this.callerId = callerId;
            return this;
        }

        public MatcherInParams setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getKeyId() {
            return keyId;
        }

        public MatcherInParams setKeyId(String keyId) {
            this.keyId = keyId;
            return this;
        }
    }

    /** Output of register and authenticate. */
    class MatcherOutParams {
        /**
         * All four fields start null; a null matchResult maps to FAILURE in RESULT.fromResult.
         */
        public RESULT matchResult;
        public List<Extension> extensions;
        public byte[] userID;
        /**
         * Boxed so that null can mean no index was given.
         */
        public Byte authIndex;

        public RESULT getMatchResult() {
            return matchResult;
        }

        public MatcherOutParams setMatchResult(RESULT matchResult) {
            this.matchResult = matchResult;
            return this;
        }

        public List<Extension> getExtensions() {
            return extensions;
        }

        public MatcherOutParams setExtensions(List<Extension> extensions) {
            this.extensions = extensions;
            return this;
        }

        public byte[] getUserID() {
            return userID;
        }

        public MatcherOutParams setUserID(byte[] userID) {
            this.userID = userID;
            return this;
        }

        public Byte getAuthIndex() {
            return authIndex;
        }

        public MatcherOutParams setAuthIndex(Byte authIndex) {
            this.authIndex = authIndex;
            return this;
        }
    }

    /** Input of settings (managing the matcher's own enrollments). */
    class MatcherSettingsInParams {
        public ActivityProxy callerActivityProxy;

        public ActivityProxy getCallerActivityProxy() {
            return callerActivityProxy;
        }

        public MatcherSettingsInParams setCallerActivityProxy(ActivityProxy callerActivityProxy) {
            this.callerActivityProxy = callerActivityProxy;
            return this;
        }
    }

    /** Output of settings. */
    class MatcherSettingsOutParams {
        /**
         * Fixed at construction; a settings run reports its result through a new instance.
         */
        public final RESULT result;

        public MatcherSettingsOutParams(RESULT result) {
            this.result = result;
        }

        public RESULT getResult() {
            return result;
        }
    }

    /** The parameter classes a matcher takes and returns. */
    class MatcherDefinedParamsClassList {
        /**
         * MatcherParamsHelper accepts null for matcherOutParamsClass and settingsInParamsClass. It
         * treats the matcher as token-producing only when matcherOutParamsClass is
         * UVTMatcherOutParams or a subclass of it. It uses settingsInParamsClass only when that
         * class extends MatcherSettingsInParams and can be built through a public no-argument
         * constructor; otherwise it builds the base settings input.
         */
        public final Class<?> matcherInParamsClass;
        public final Class<?> matcherOutParamsClass;
        public final Class<?> settingsInParamsClass;
        public final Class<?> settingsOutParamsClass;

        public MatcherDefinedParamsClassList(Class<?> matcherInParamsClass, Class<?> matcherOutParamsClass,
                                             Class<?> settingsInParamsClass, Class<?> settingsOutParamsClass) {
            this.matcherInParamsClass = matcherInParamsClass;
            this.matcherOutParamsClass = matcherOutParamsClass;
            this.settingsInParamsClass = settingsInParamsClass;
            this.settingsOutParamsClass = settingsOutParamsClass;
        }
    }

    /**
     * A matcher whose declared output class is UVTMatcherOutParams or a subclass is given the UVT
     * type, so its result is expected to carry the token for the kernel.
     */
    MatcherOutParams register(MatcherInParams in);

    MatcherOutParams authenticate(MatcherInParams in);

    void cancel();

    /**
     * May return null; MatcherParamsHelper then falls back to the default matcher type (unless the
     * matcher is AK-managed or roaming) and to the base settings input.
     */
    MatcherDefinedParamsClassList getMatcherDefinedParamsClassList();

    EnrollState isUserEnrolled();

    boolean isUserIDValid(byte[] userID);

    MatcherSettingsOutParams settings(MatcherSettingsInParams in);
}
