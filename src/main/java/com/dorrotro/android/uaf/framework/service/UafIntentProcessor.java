/*
 * Answers a UAF client intent with its result intent. processIntent chooses by "UAFIntentType":
 * DISCOVER builds the discovery JSON from AuthenticatorManager's authenticators, while
 * CHECK_POLICY and UAF_OPERATION pull the protocol message out of the "message" extra, work out
 * the caller's facet id and hand a UafRequestTask to UafProcessor. A UafException or AsmException
 * raised on the way becomes the outcome that errorCode turns into the short "errorCode" extra of
 * the same result. Mfac and AuthenticatorManager are set up before any branch runs.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.fido.android.framework.service.Mfac;
import com.fido.uaf.ver0100.types.UafException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The in-app FIDO UAF client: answers a UAF client intent (FIDO UAF Application API, Android intent
 * binding) with its result intent. DISCOVER lists the authenticators, CHECK_POLICY and
 * UAF_OPERATION run the "message" extra's uafProtocolMessage through UafProcessor. The result
 * carries "UAFIntentType", "componentName", the UAF client "errorCode" and, as the request asks,
 * "message" or "discoveryData".
 */
public class UafIntentProcessor {
    private static final String TAG = "UafIntentProcessor";

    public Intent processIntent(Intent intent, Context context, ActivityProxy activityProxy, boolean isLocal) {
        // Runs first because discover and the request branch read Mfac's context and
        // AuthenticatorManager, which is primed here with this activity proxy.
        Mfac.Instance().init(context);
        AuthenticatorManager.instance(activityProxy);

        // A null intent or a missing type falls through to the last branch and ends as
        // PROTOCOL_ERROR.
        String type = intent == null ? null : intent.getStringExtra("UAFIntentType");
        Intent result = new Intent();
        // Set before the try, so even a failed request names the answering component.
        result.putExtra("componentName", new ComponentName(context, MfacIntentActivity.class).flattenToString());
        Outcome outcome = Outcome.SUCCESS;
        try {
            if ("DISCOVER".equals(type)) {
                result.putExtra("UAFIntentType", "DISCOVER_RESULT");
                result.putExtra("discoveryData", discover(activityProxy).toString());
            } else if ("CHECK_POLICY".equals(type) || "UAF_OPERATION".equals(type)) {
                boolean checkPolicy = "CHECK_POLICY".equals(type);
                result.putExtra("UAFIntentType", checkPolicy ? "CHECK_POLICY_RESULT" : "UAF_OPERATION_RESULT");
                UafProcessor.UafRequestTask task = new UafProcessor.UafRequestTask();
                task.mUafMessage = protocolMessage(intent.getStringExtra("message"));
                task.mCheckPolicy = checkPolicy;
                task.mChannelBindings = intent.getStringExtra("channelBindings");
                task.mContext = context;
                task.mActivityProxy = activityProxy;
                // This app's own package is the caller when the request is local, has no proxy, or
                // the proxy knows no calling package; otherwise the facet id is derived from the
                // calling package.
                String caller = isLocal || activityProxy == null || activityProxy.getCallingPackage() == null
                        ? context.getPackageName() : activityProxy.getCallingPackage();
                task.mFacetId = facetId(context, caller);
                String response = new UafProcessor(task).process();
                // A policy check carries no message; only its errorCode tells the caller whether
                // authenticators matched, since UafProcessor throws NO_MATCH when none do.
                if (!checkPolicy) {
                    JsonObject message = new JsonObject();
                    // A null response becomes an empty uafProtocolMessage rather than a missing
                    // property.
                    message.addProperty("uafProtocolMessage", response == null ? "" : response);
                    result.putExtra("message", message.toString());
                }
            } else if ("UAF_OPERATION_COMPLETION_STATUS".equals(type)) {
                // The server's verdict needs no answer from the client.
                result.putExtra("UAFIntentType", "UAF_OPERATION_COMPLETION_STATUS");
            } else {
                Logger.e(TAG, "Unknown UAF intent type " + type);
                outcome = Outcome.PROTOCOL_ERROR;
            }
        } catch (UafException e) {
            Logger.e(TAG, "UAF request failed", e);
            outcome = e.error();
        } catch (AsmException e) {
            Logger.e(TAG, "ASM request failed", e);
            outcome = e.error();
        }
        // Outcome stays SUCCESS unless a branch or a caught exception changed it.
        result.putExtra("errorCode", errorCode(outcome));
        return result;
    }

    /** The uafProtocolMessage of the UAFMessage JSON in the "message" extra. */
    public static String protocolMessage(String message) {
        // A missing extra is a protocol error rather than a null message passed on.
        if (message == null) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "No message.");
        }
        try {
            // getAsJsonObject throws IllegalStateException when the top level is not an object,
            // for example "[]", and the catch turns that into PROTOCOL_ERROR.
            JsonElement protocolMessage = JsonParser.parseString(message).getAsJsonObject().get("uafProtocolMessage");
            // A JSON null, object or array under uafProtocolMessage is rejected; only a string or
            // other primitive is returned as text.
            if (protocolMessage == null || !protocolMessage.isJsonPrimitive()) {
                throw new UafException(Outcome.PROTOCOL_ERROR, "No uafProtocolMessage.");
            }
            return protocolMessage.getAsString();
        } catch (JsonParseException | IllegalStateException e) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid UAF message.", e);
        }
    }

    /** DiscoveryData: the protocol versions this client speaks and the authenticators it sees. */
    public static JsonObject discover(ActivityProxy activityProxy) {
        Gson gson = new Gson();
        JsonObject discovery = new JsonObject();
        JsonArray versions = new JsonArray();
        // The client's versions are the keys of FC_VERSION_SET, in the order that map yields them.
        for (Version version : UafVersionSelector.FC_VERSION_SET.keySet()) {
            versions.add(gson.toJsonTree(version));
        }
        discovery.add("supportedUAFVersions", versions);
        discovery.addProperty("clientVendor", Mfac.Instance().getContext().getPackageName());
        discovery.add("clientVersion", gson.toJsonTree(new Version((short) 1, (short) 0)));
        JsonArray available = new JsonArray();
        List<Authenticator> authenticators = AuthenticatorManager.instance(activityProxy).getAuthenticators();
        for (Authenticator authenticator : authenticators) {
            AuthenticatorInfo info = authenticator.getAuthnrInfo();
            // The ASM-side fields are removed from each serialized GetInfo entry, so only the
            // remaining ones reach the caller.
            JsonObject entry = gson.toJsonTree(info).getAsJsonObject();
            entry.remove("authenticatorIndex");
            entry.remove("asmVersions");
            entry.remove("isUserEnrolled");
            entry.remove("hasSettings");
            List<Version> upvs = UafVersionSelector.AS_UPV_SET.get(info.assertionScheme);
            // An assertion scheme missing from AS_UPV_SET gets an empty version array instead of
            // no property.
            entry.add("supportedUAFVersions", upvs == null ? new JsonArray() : gson.toJsonTree(upvs));
            available.add(entry);
        }
        discovery.add("availableAuthenticators", available);
        return discovery;
    }

    /**
     * The facet id of an Android caller: "android:apk-key-hash:" and the base64 (no padding) SHA-1
     * of its signing certificate; the package name when it cannot be read.
     */
    public static String facetId(Context context, String packageName) {
        try {
            // Only the first signing certificate is hashed, even when the package has several.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                byte[] hash = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
                // NO_WRAP keeps the text on one line and NO_PADDING drops the trailing '='; the
                // 20-byte SHA-1 therefore gives 27 characters instead of 28.
                return "android:apk-key-hash:" + Base64.encodeToString(hash, Base64.NO_WRAP | Base64.NO_PADDING);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Logger.w(TAG, "Cannot read the signature of " + packageName, e);
        }
        // Reached when the package is unknown, has no signatures or SHA-1 is unavailable, so the
        // facet id is never null for a non-null package name.
        return packageName;
    }

    /** The UAF client error code of an outcome (FIDO UAF Application API, ErrorCode). */
    public static short errorCode(Outcome outcome) {
        // PROTOCOL_ERROR and INVALID_MESSAGE share one code, and any outcome not listed falls to
        // 0xFF, which a short holds as 255.
        switch (outcome) {
            case SUCCESS: return 0x00;
            case WAIT_USER_ACTION: return 0x01;
            case INSECURE_TRANSPORT: return 0x02;
            case CANCELED: return 0x03;
            case NOT_COMPATIBLE: return 0x04;
            case NO_MATCH: return 0x05;
            case PROTOCOL_ERROR:
            case INVALID_MESSAGE: return 0x06;
            case APP_NOT_FOUND: return 0x07;
            case KEY_DISAPPEARED_PERMANENTLY: return 0x09;
            case ACCESS_DENIED: return 0x0c;
            case INVALID_TRANSACTION_CONTENT: return 0x0d;
            case USER_NOT_RESPONSIVE: return 0x0e;
            case INSUFFICIENT_AUTHENTICATOR_RESOURCES: return 0x0f;
            case USER_LOCKOUT: return 0x10;
            case USER_NOT_ENROLLED: return 0x11;
            case SYSTEM_CANCELED: return 0x12;
            default: return 0xFF;
        }
    }
}
