/*
 * Parses a JSON array of UAF requests, checks each header's upv and keeps the requests whose
 * version the client knows, keyed by version and cached in supportedMessages until reset.
 * getAvailableMessages then asks the engine for the authenticators of the highest-version request.
 * It assigns each authenticator to the request whose version best fits its assertion scheme and
 * asmVersions. Only requests that received at least one authenticator are returned; when none did,
 * a NO_MATCH error is raised unless the task's mCheckPolicy flag is set.
 */
package com.dorrotro.android.uaf.framework.service;

import com.fido.uaf.ver0100.engine.UafEngine;
import com.fido.uaf.ver0100.types.UafException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.extension.ExtensionManager;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.StrictTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects the UAF messages whose protocol versions are supported by the client and by the authenticators.
 */
public class UafVersionSelector {
    /**
     * Keys are the upv values the client accepts and also act as the filter when parsing. Each key
     * maps to the versions an authenticator's asmVersions must share with it, here only the key
     * itself.
     */
    public static final Map<Version, List<Version>> FC_VERSION_SET = new HashMap<Version, List<Version>>() {
        {
            put(
                new Version((short) 1, (short) 0),
                Collections.singletonList(new Version((short) 1, (short) 0))
            );
            put(
                new Version((short) 1, (short) 1),
                Collections.singletonList(new Version((short) 1, (short) 1))
            );
        }
    };

    /**
     * Maps an assertion scheme name to the upv values an authenticator using that scheme can work
     * with; only one scheme is listed.
     */
    public static final Map<String, List<Version>> AS_UPV_SET = new HashMap<String, List<Version>>() {
        {
            final List<Version> list = new ArrayList<Version>();
            list.add(new Version((short) 1, (short) 0));
            list.add(new Version((short) 1, (short) 1));
            put("UAFV1TLV", list);
        }
    };

    public final UafProcessor.UafRequestTask requestTask;
    /**
     * Null until getSupportedMessageMap first runs; afterwards it maps Version keys to
     * SupportedMessage values.
     */
    public HashMap supportedMessages = null;

    public UafVersionSelector(UafProcessor.UafRequestTask requestTask) {
        this.requestTask = requestTask;
    }

    public List<SupportedMessage> getAvailableMessages() {

        // The authenticator list comes from the request with the highest version; with upv 1.0 and
        // 1.1 both present this is 1.1.
        final Version version = Collections.max(getSupportedMessageMap().keySet());
        final SupportedMessage supportedMessage = (SupportedMessage) supportedMessages.get(version);
        final UafEngine uafEngine = supportedMessage.uafEngine;
        final Object message = supportedMessage.uafMessage;

        for (final Authenticator authenticator : uafEngine.getAuthenticators(requestTask, message)) {

            final AuthenticatorInfo authInfo = authenticator.getAuthnrInfo();

            // Getting maximum supported version of UPV versions, used by the authenticator
            final List<Version> asmSupportedMessages = new ArrayList(AS_UPV_SET.get(authInfo.assertionScheme));
            // Example: for scheme UAFV1TLV the list starts as 1.0 and 1.1; if the input carried
            // only a 1.0 request it shrinks to 1.0, which becomes asmUpv.
            asmSupportedMessages.retainAll(supportedMessages.keySet());
            final Version asmUpv = Collections.max(asmSupportedMessages);

            // Getting maximum supported version of FC version set from a set, used by the authenticator
            final List<Version> authnrSupportedVersions = new ArrayList(FC_VERSION_SET.get(asmUpv));
            // Continuing the example, FC_VERSION_SET gives 1.0. An authenticator whose asmVersions
            // contains 1.0 keeps it, while one listing only 1.1 is left empty and is skipped.
            authnrSupportedVersions.retainAll(authInfo.asmVersions);

            if (authnrSupportedVersions.isEmpty() == false) {
                // The authenticator joins the list of the request for asmUpv, which can differ
                // from the request its engine was asked about.
                authenticator.setVersion(Collections.max(authnrSupportedVersions));
                ((SupportedMessage) supportedMessages.get(asmUpv)).authenticators.add(authenticator);
            }
        }

        final List<SupportedMessage> result = new ArrayList<>();
        // HashMap values come in no fixed order, so the order of the result is unspecified.
        for (SupportedMessage sm : (Collection<SupportedMessage>) supportedMessages.values()) {
            if (sm.authenticators.isEmpty() == false) {
                result.add(sm);
            }
        }

        // If there are no authenticators with supported versions, finishing the processing
        if (requestTask.mCheckPolicy == false && result.isEmpty()) {
            Logger.e("UafVersionSelector", "Authenticators with supported versions were not found.");
            throw new UafException(Outcome.NO_MATCH);
        }

        // With mCheckPolicy set, an empty list can come back here instead of an exception.
        return result;
    }

    /**
     * Parses the request only on the first call and returns the cached map afterwards;
     * resetSupportedMessageMap forces a new parse.
     */
    public Map<Version, SupportedMessage> getSupportedMessageMap() {
        if (supportedMessages != null) {
            return supportedMessages;
        }

        supportedMessages = new HashMap<>();

        // List of UPV versions in UAFM, used for checking repeating and incorrect UPV versions
        final List<Version> allUpvVersions = new ArrayList<>();
        // Every SupportedMessage built below shares this single engine.
        final UafEngine uafEngine = new UafEngine();

        try {
            // A top-level value that is not an array fails this cast and is reported below as a
            // protocol error.
            JsonArray uafMessage = (JsonArray) JsonParser.parseString(requestTask.mUafMessage);

            for (final JsonElement uafRequestJE : uafMessage) {

                JsonObject uafRequestJO = uafRequestJE.getAsJsonObject();

                JsonElement headerJE = uafRequestJO.get("header");
                if (headerJE != null && headerJE.isJsonObject()) {
                    JsonObject headerJO = headerJE.getAsJsonObject();

                    // An absent upv member yields null, which is rejected just after.
                    Version upv = StrictTypeAdapter.GsonBuilder()
                            .create()
                            .fromJson(headerJO.get("upv"), Version.class);

                    if (upv == null || upv.isValid() == false) {
                        // UPV version is not set, or has incorrect value
                        throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid UPV.");
                    }

                    // Every valid upv is recorded, even one the client does not know, so a
                    // repeated unknown version is rejected too.
                    if (allUpvVersions.contains(upv)) {
                        // Repeated UPV version
                        throw new UafException(Outcome.PROTOCOL_ERROR, "Duplicate UPV.");
                    }
                    allUpvVersions.add(upv);

                    // Only messages with a UPV version known to the client are parsed and kept
                    if (FC_VERSION_SET.containsKey(upv)) {
                        final SupportedMessage supportedMessage = new SupportedMessage(uafEngine);
                        // The whole request element, header included, is handed to the engine.
                        supportedMessage.uafMessage = supportedMessage.uafEngine.parseRequest(uafRequestJE);
                        supportedMessages.put(upv, supportedMessage);
                    }
                } else {
                    // Incorrect header
                    throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid message header.");
                }
            }

        } catch (JsonParseException e) {
            Logger.e("UafVersionSelector", "Failed to parse json", e);
            throw new UafException(Outcome.PROTOCOL_ERROR);

        } catch (ClassCastException e) {
            // The UAF message is not a JSON array
            Logger.e("UafVersionSelector", "UAF message object is not JSON array", e);
            throw new UafException(Outcome.PROTOCOL_ERROR);
        }

        // There are no supported UPV versions, nothing to do
        if (supportedMessages.isEmpty()) {
            Logger.e("UafVersionSelector", "Messages with supported versions were not found.");
            // Reached when the input was well formed but carried no upv the client knows; this is
            // reported apart from protocol errors.
            throw new UafException(Outcome.NOT_COMPATIBLE);
        }

        return supportedMessages;
    }

    public void resetSupportedMessageMap() {
        supportedMessages = null;
    }

    /**
     * Groups one parsed request with its engine and with the authenticators that
     * getAvailableMessages assigns to it.
     */
    public static class SupportedMessage {
        public final UafEngine uafEngine;
        public Object uafMessage;
        public final List<Authenticator> authenticators;
        public ExtensionManager extensionManager;

        public SupportedMessage(final UafEngine uafEngine) {
            this.uafEngine = uafEngine;
            authenticators = new ArrayList<>();
        }
    }
}
