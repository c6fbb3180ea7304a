package com.dorrotro.android.uaf.framework.service;

import android.content.Context;

import com.fido.uaf.ver0100.types.UafException;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Outcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs one UAF request (FIDO UAF protocol): picks the messages of the request that this client and
 * the available authenticators support, and lets the engine of the highest such protocol version
 * answer it. A policy check only asks whether any authenticator would do.
 */
public class UafProcessor {

    /** One UAF request as the client got it, with what the engines need to answer it. */
    public static class UafRequestTask {
        /** The UAF protocol message: a JSON array of requests, one per protocol version. */
        public String mUafMessage;
        /** True for CHECK_POLICY: nothing is sent to an authenticator. */
        public boolean mCheckPolicy;
        /** The facet id of the calling app. */
        public String mFacetId;
        /** The channel bindings the caller gave, as JSON, or null. */
        public String mChannelBindings;
        public Context mContext;
        public ActivityProxy mActivityProxy;
    }

    public final UafRequestTask task;

    public UafProcessor(UafRequestTask task) {
        this.task = task;
    }

    /**
     * Returns the UAF response message, or null for a policy check that found authenticators.
     * Throws UafException with the outcome of the operation otherwise.
     */
    public String process() {
        UafVersionSelector selector = new UafVersionSelector(task);
        List<UafVersionSelector.SupportedMessage> available = selector.getAvailableMessages();
        if (available.isEmpty()) {
            throw new UafException(Outcome.NO_MATCH);
        }
        if (task.mCheckPolicy) {
            return null;
        }
        // The highest UPV that gained authenticators answers the request.
        Map<Version, UafVersionSelector.SupportedMessage> byVersion = selector.getSupportedMessageMap();
        List<Version> versions = new ArrayList<>(byVersion.keySet());
        Collections.sort(versions, Collections.reverseOrder());
        for (Version version : versions) {
            UafVersionSelector.SupportedMessage message = byVersion.get(version);
            if (!message.authenticators.isEmpty()) {
                return message.uafEngine.processRequest(task, message.uafMessage, message.authenticators);
            }
        }
        throw new UafException(Outcome.NO_MATCH);
    }
}
