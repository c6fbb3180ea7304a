/*
 * Runs a fixed list of extension processors over one operation. start passes each processor the
 * extensions the server sent, plus the operation parameters. finish later lets each processor add
 * its own extensions to the outgoing list. The ID constants are the extension identifiers that
 * processors look up and write. Processors run in list order, and an exception from one ends the
 * loop before the rest run.
 */
package com.dorrotro.android.client.extension;

import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

public class ExtensionManager {

    public static final String LOCATION_SIGNAL_EXT_ID = "dorrotro.uaf.location";
    public static final String SHOW_TRANSACTION_EXT_ID = "dorrotro.showTransaction";
    public static final String PROMPT_EXT_ID = "dorrotro.prompt";
    public static final String EXCEPTION_EXT_ID = "dorrotro.exception";
    public static final String BIOMETRIC_OPTIONS_EXT_ID = "dorrotro.auth.biometric_options";
    public static final String AUTHENTICATOR_INFO_EXT_ID = "dorrotro.AuthenticatorInfo";
    public static final String FILTER_CHAIN_EXT_ID = "dorrotro.AuthenticatorFilterChain";
    public static final String FILTER_CHAIN_FIDO2_EXT_ID = "dorrotro.webauthnAuthenticatorFilter";
    public static final String MANAGE_EXT_ID = "dorrotro.manageAuthenticator";
    public static final String OOB_DOMAIN_EXT_ID = "dorrotro.oobdomain";
    public static final String WIFI_SSID_EXT_ID = "dorrotro.wifi.ssid";
    public static final String METRICS_EXT_ID = "dorrotro.metrics";
    public static final String IN_CALL_SIGNAL_EXT_ID = "dorrotro.incall";
    public static final String PLAY_INTEGRITY_EXT_ID = "dorrotro.play.integrity";

    public final List processors;

    /**
     * Only null is rejected; an empty list is accepted and makes start and finish do nothing.
     */
    public ExtensionManager(List<IExtensionProcessor> processors) {
        if (processors == null)
            throw new RuntimeException("Empty extension processor list.");
        this.processors = processors;
    }

    public void finish(IExtensionList extListToSend, HashMap<IExtensionProcessor.ExtProcParamKey, String> params) {
        for (Object obj : this.processors) {
            IExtensionProcessor proc = (IExtensionProcessor) obj;
            proc.finish(extListToSend, params);
        }
    }

    /**
     * Call this before finish: processors such as LocationTracker decide in start whether they
     * will contribute, and finish emits only what start marked as pending.
     */
    public void start(IExtensionList extListFromServer, HashMap<IExtensionProcessor.ExtProcParamKey, String> params, ActivityProxy proxy) {
        for (Object obj : this.processors) {
            IExtensionProcessor proc = (IExtensionProcessor) obj;
            proc.start(extListFromServer, params, proxy);
        }
    }
}
