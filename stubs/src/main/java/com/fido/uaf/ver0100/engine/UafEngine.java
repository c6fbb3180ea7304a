// Stand-in under stubs/: the UAF 1.x client engine, outside API that no registry serves (see the class comment).
package com.fido.uaf.ver0100.engine;

import android.content.Context;
import android.util.Base64;

import com.fido.uaf.ver0100.types.DeregisterAuthenticator;
import com.fido.uaf.ver0100.types.UafException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.asm.api.uaf.json.ASMRequest;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateIn;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateOut;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterOut;
import com.dorrotro.android.client.utils.AuthenticatorFilterInParams;
import com.dorrotro.android.client.utils.AuthenticatorFilterOutParams;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.framework.service.Authenticator;
import com.dorrotro.android.uaf.framework.service.AuthenticatorManager;
import com.dorrotro.android.uaf.framework.service.OperationType;
import com.dorrotro.android.uaf.framework.service.UIAuthenticatorFilter;
import com.dorrotro.android.uaf.framework.service.UafProcessor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the UAF 1.x client engine (outside API; no registry serves it). Written for this
 * project from its callers (UafVersionSelector, UafProcessor) and the public FIDO UAF protocol:
 * parseRequest checks one request entry of a UAF message (header with op Reg, Auth or Dereg and the
 * fields the op needs), getAuthenticators picks the authenticators the entry allows (policy
 * accepted/disallowed match criteria, or the AAIDs to deregister), and processRequest runs it: the
 * final challenge parameters (appID, challenge, facetID, channel binding) go base64url-encoded to
 * the chosen authenticator's ASM, and the assertions come back as the UAF response message.
 */
public class UafEngine {
    private static final int USER_VERIFY_ALL = 0x400;

    /** Checks one request entry and returns it as a JsonObject. */
    public Object parseRequest(JsonElement request) {
        if (request == null || !request.isJsonObject()) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "Request is not an object.");
        }
        JsonObject object = request.getAsJsonObject();
        JsonObject header = object.getAsJsonObject("header");
        OperationType op = operation(header);
        if (header.has("appID") && !header.get("appID").isJsonPrimitive()) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid appID.");
        }
        switch (op) {
            case Reg:
            case Auth:
                if (!object.has("challenge") || !object.get("challenge").isJsonPrimitive()) {
                    throw new UafException(Outcome.PROTOCOL_ERROR, "Missing challenge.");
                }
                if (!object.has("policy") || !object.get("policy").isJsonObject()) {
                    throw new UafException(Outcome.PROTOCOL_ERROR, "Missing policy.");
                }
                if (op == OperationType.Reg && (!object.has("username") || !object.get("username").isJsonPrimitive())) {
                    throw new UafException(Outcome.PROTOCOL_ERROR, "Missing username.");
                }
                break;
            case Dereg:
                if (!object.has("authenticators") || !object.get("authenticators").isJsonArray()) {
                    throw new UafException(Outcome.PROTOCOL_ERROR, "Missing authenticators.");
                }
                break;
        }
        return object;
    }

    /** The authenticators of the client that the request entry allows. */
    public List<Authenticator> getAuthenticators(UafProcessor.UafRequestTask task, Object message) {
        JsonObject request = (JsonObject) message;
        OperationType op = operation(request.getAsJsonObject("header"));
        List<Authenticator> all = AuthenticatorManager.instance(task.mActivityProxy).getAuthenticators();
        List<Authenticator> allowed = new ArrayList<>();
        for (Authenticator authenticator : all) {
            AuthenticatorInfo info = authenticator.getAuthnrInfo();
            boolean keep;
            if (op == OperationType.Dereg) {
                keep = false;
                for (DeregisterAuthenticator entry : deregEntries(request)) {
                    keep |= entry.aaid.isEmpty() || entry.aaid.equals(info.aaid);
                }
            } else {
                JsonObject policy = request.getAsJsonObject("policy");
                keep = acceptedCriteria(policy, info) != null && !disallowed(policy, info);
            }
            if (keep) {
                allowed.add(authenticator);
            }
        }
        return allowed;
    }

    /** Runs the request entry with one of the authenticators and returns the UAF response message. */
    public String processRequest(UafProcessor.UafRequestTask task, Object message, List<Authenticator> authenticators) {
        JsonObject request = (JsonObject) message;
        JsonObject header = request.getAsJsonObject("header");
        OperationType op = operation(header);
        String appId = header.has("appID") && !header.get("appID").getAsString().isEmpty()
                ? header.get("appID").getAsString() : task.mFacetId;
        List<Extension> exts = extensions(header);

        if (op == OperationType.Dereg) {
            AuthenticatorManager manager = AuthenticatorManager.instance(task.mActivityProxy);
            for (DeregisterAuthenticator entry : deregEntries(request)) {
                manager.deregisterAuthenticator(entry, authenticators, appId, exts);
            }
            // A deregistration has no response message.
            return "";
        }

        Authenticator authenticator = choose(task.mContext, op, authenticators);
        AuthenticatorInfo info = authenticator.getAuthnrInfo();

        JsonObject fcp = new JsonObject();
        fcp.addProperty("appID", appId);
        fcp.addProperty("challenge", request.get("challenge").getAsString());
        fcp.addProperty("facetID", task.mFacetId);
        fcp.add("channelBinding", channelBinding(task.mChannelBindings));
        String fcParams = Base64.encodeToString(fcp.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

        Gson gson = new Gson();
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.exts = exts;
        String assertion;
        String assertionScheme;
        if (op == OperationType.Reg) {
            RegisterIn in = new RegisterIn();
            in.appID = appId;
            in.username = request.get("username").getAsString();
            in.finalChallenge = fcParams;
            in.attestationType = info.attestationTypes == null || info.attestationTypes.isEmpty()
                    ? 0 : info.attestationTypes.get(0);
            asmRequest.args = gson.toJsonTree(in).getAsJsonObject();
            ASMResponse response = authenticator.register(asmRequest);
            RegisterOut out = gson.fromJson(response.responseData, RegisterOut.class);
            assertion = out.assertion;
            assertionScheme = out.assertionScheme;
        } else {
            AuthenticateIn in = new AuthenticateIn();
            in.appID = appId;
            in.finalChallenge = fcParams;
            JsonObject criteria = acceptedCriteria(request.getAsJsonObject("policy"), info);
            in.keyIDs = strings(criteria == null ? null : criteria.get("keyIDs"));
            if (request.has("transaction") && request.get("transaction").isJsonArray()) {
                in.transaction = new ArrayList<>();
                for (JsonElement t : request.getAsJsonArray("transaction")) {
                    AuthenticateIn.Transaction transaction = gson.fromJson(t, AuthenticateIn.Transaction.class);
                    if (info.tcDisplayContentType == null || info.tcDisplayContentType.equals(transaction.contentType)) {
                        in.transaction.add(transaction);
                    }
                }
            }
            asmRequest.args = gson.toJsonTree(in).getAsJsonObject();
            ASMResponse response = authenticator.authenticate(asmRequest);
            AuthenticateOut out = gson.fromJson(response.responseData, AuthenticateOut.class);
            assertion = out.assertion;
            assertionScheme = out.assertionScheme;
        }

        JsonObject signed = new JsonObject();
        signed.addProperty("assertionScheme", assertionScheme);
        signed.addProperty("assertion", assertion);
        JsonArray assertions = new JsonArray();
        assertions.add(signed);
        JsonObject responseEntry = new JsonObject();
        JsonObject responseHeader = header.deepCopy();
        responseHeader.addProperty("appID", appId);
        responseHeader.remove("exts");
        responseEntry.add("header", responseHeader);
        responseEntry.addProperty("fcParams", fcParams);
        responseEntry.add("assertions", assertions);
        JsonArray response = new JsonArray();
        response.add(responseEntry);
        return response.toString();
    }

    /** One authenticator, the user's choice when several are allowed. */
    public static Authenticator choose(Context context, OperationType op, List<Authenticator> authenticators) {
        if (authenticators.size() == 1 || context == null) {
            return authenticators.get(0);
        }
        List<List<AuthenticatorInfo>> groups = new ArrayList<>();
        for (Authenticator authenticator : authenticators) {
            List<AuthenticatorInfo> group = new ArrayList<>();
            group.add(authenticator.getAuthnrInfo());
            groups.add(group);
        }
        AuthenticatorFilterOutParams out = new UIAuthenticatorFilter().process(new AuthenticatorFilterInParams()
                .setOperationType(op).setContext(context).setAuthenticators(groups));
        if (out == null || out.mAuthenticators == null || out.mAuthenticators.isEmpty()) {
            throw new UafException(Outcome.CANCELED);
        }
        int chosen = groups.indexOf(out.mAuthenticators.get(0));
        return authenticators.get(Math.max(chosen, 0));
    }

    private static OperationType operation(JsonObject header) {
        if (header == null || !header.has("op")) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "Missing op.");
        }
        try {
            return OperationType.valueOf(header.get("op").getAsString());
        } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            throw new UafException(Outcome.PROTOCOL_ERROR, "Unknown op.", e);
        }
    }

    private static List<DeregisterAuthenticator> deregEntries(JsonObject request) {
        List<DeregisterAuthenticator> entries = new ArrayList<>();
        for (JsonElement e : request.getAsJsonArray("authenticators")) {
            JsonObject o = e.getAsJsonObject();
            entries.add(new DeregisterAuthenticator(
                    o.has("aaid") ? o.get("aaid").getAsString() : "",
                    o.has("keyID") ? o.get("keyID").getAsString() : ""));
        }
        return entries;
    }

    private static List<Extension> extensions(JsonObject header) {
        List<Extension> exts = new ArrayList<>();
        if (header.has("exts") && header.get("exts").isJsonArray()) {
            Gson gson = new Gson();
            for (JsonElement e : header.getAsJsonArray("exts")) {
                exts.add(gson.fromJson(e, Extension.class));
            }
        }
        return exts;
    }

    private static JsonObject channelBinding(String channelBindings) {
        if (channelBindings != null) {
            try {
                JsonElement parsed = JsonParser.parseString(channelBindings);
                if (parsed.isJsonObject()) {
                    return parsed.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid channel bindings.", e);
            }
        }
        return new JsonObject();
    }

    /** The first accepted criteria that the authenticator meets alone, or null. */
    private static JsonObject acceptedCriteria(JsonObject policy, AuthenticatorInfo info) {
        JsonElement accepted = policy.get("accepted");
        if (accepted == null || !accepted.isJsonArray()) {
            return null;
        }
        for (JsonElement set : accepted.getAsJsonArray()) {
            if (set.isJsonArray() && set.getAsJsonArray().size() == 1) {
                JsonObject criteria = set.getAsJsonArray().get(0).getAsJsonObject();
                if (matches(criteria, info)) {
                    return criteria;
                }
            }
        }
        return null;
    }

    private static boolean disallowed(JsonObject policy, AuthenticatorInfo info) {
        JsonElement disallowed = policy.get("disallowed");
        if (disallowed != null && disallowed.isJsonArray()) {
            for (JsonElement criteria : disallowed.getAsJsonArray()) {
                if (matches(criteria.getAsJsonObject(), info)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** MatchCriteria (FIDO UAF protocol): every field present must hold for the authenticator. */
    public static boolean matches(JsonObject c, AuthenticatorInfo info) {
        if (c.has("aaid") && !strings(c.get("aaid")).contains(info.aaid)) {
            return false;
        }
        if (c.has("vendorID")) {
            String vendor = info.aaid == null || !info.aaid.contains("#") ? "" : info.aaid.substring(0, info.aaid.indexOf('#'));
            if (!strings(c.get("vendorID")).contains(vendor)) {
                return false;
            }
        }
        if (c.has("userVerification")) {
            long uv = c.get("userVerification").getAsLong();
            if ((uv & USER_VERIFY_ALL) != 0 ? (info.userVerification & ~USER_VERIFY_ALL) != (uv & ~USER_VERIFY_ALL)
                    : (info.userVerification & uv) == 0) {
                return false;
            }
        }
        if (c.has("keyProtection") && (info.keyProtection & c.get("keyProtection").getAsInt()) == 0) {
            return false;
        }
        if (c.has("matcherProtection") && (info.matcherProtection & c.get("matcherProtection").getAsInt()) == 0) {
            return false;
        }
        if (c.has("attachmentHint") && (info.attachmentHint & c.get("attachmentHint").getAsLong()) == 0) {
            return false;
        }
        if (c.has("tcDisplay") && (info.tcDisplay & c.get("tcDisplay").getAsInt()) == 0) {
            return false;
        }
        if (c.has("authenticationAlgorithms")
                && !strings(c.get("authenticationAlgorithms")).contains(String.valueOf(info.authenticationAlgorithm))) {
            return false;
        }
        if (c.has("assertionSchemes") && !strings(c.get("assertionSchemes")).contains(info.assertionScheme)) {
            return false;
        }
        if (c.has("attestationTypes")) {
            boolean any = false;
            for (String type : strings(c.get("attestationTypes"))) {
                any |= info.attestationTypes != null && info.attestationTypes.contains(Short.valueOf(type));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static List<String> strings(JsonElement element) {
        List<String> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(e.getAsString());
            }
        }
        return list;
    }
}
