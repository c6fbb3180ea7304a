/*
 * Carries UAF requests from an app to a FIDO client that is either in this process or another
 * installed app, reached through an AIDL service or through intents. For a remote client, init
 * picks the client package and transport once, caches them in the static selectedIpcClient, and on
 * the AIDL route blocks on initSemaphore until the main-looper handler releases it. process
 * rewrites the request JSON with buildAugmentedMessage, wraps it in an Intent, sends it through
 * the client chosen by createCommunicationClient, and waits for the reply. checkAuthPossible
 * builds a policy-check request on top of process, and autoSetSignature calls it for each app
 * signature until one has registrations.
 */
package com.dorrotro.android.client.appsdk.uaf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.FidoIn;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.commlib.UafAidlCommClient;
import com.dorrotro.android.client.appsdk.commlib.UafIntentCommClient;
import com.dorrotro.android.client.appsdk.commlib.UafLocalCommClient;
import com.dorrotro.android.client.appsdk.common.AppSdkBase;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.appsdk.Extension;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.SelectFromDialogActivity;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkAidl;
import com.dorrotro.android.uaf.framework.agent.UafAppSdkIntent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.fidoalliance.intent.api.UAFIntentType;
import org.fidoalliance.uaf.client.UAFMessage;

public class UafAppSDKProxy extends AppSdkBase
{
    /**
     * Starts with zero permits, so the acquire in init blocks until UafProxyHandlerCallback
     * releases a permit for a message arriving on handler.
     */
    public    final Semaphore    initSemaphore = new Semaphore(0, true);

    public    final String       tag = "UafAppSDKProxy";

    public    final Tabulator    tabulator = Tabulator.getInstance();

    /**
     * Given to the AIDL init so that it can post a message to the main looper; every message
     * delivered here releases one initSemaphore permit.
     */
    public    final Handler      handler = new Handler(Looper.getMainLooper(), new UafProxyHandlerCallback(this));

    /**
     * Remote transport and package chosen by selectIpcClient. It is static, so all instances share
     * it. It is cleared by resetSelectedMfac or by a failed AIDL init, which forces the client to
     * be selected again.
     */
    public static Pair<IpcType, String> selectedIpcClient = null;

    public enum IpcType {Intent, Service}

    /**
     * Output of buildAugmentedMessage: the rewritten request array, plus whether every header op
     * seen is Dereg.
     */
    public static class AugmentedMessage
    {
        public String  protocolMessage;
        /**
         * Stays true when the request is null or no element has a header op. For example, ops
         * [Dereg, Dereg] give true and [Dereg, Auth] give false.
         */
        public boolean onlyDereg;
    }

    public UafAppSDKProxy(IAppSDK.ClientLocation mClientLocation)
    {
        this.mClientLocation = mClientLocation;
        if (this.mClientLocation == IAppSDK.ClientLocation.LOCAL_CLIENT) {
            Logger.i(tag, "Using Local client");
        }
    }

    @Override
    public ProtocolType getProtocolType()
    {
        return ProtocolType.UAF;
    }

    /**
     * Parses fidoRequest as a JSON array; Gson throws if the text is not an array of objects. Each
     * element gets its username overwritten and the caller's extensions appended to header.exts.
     * The tree is then serialized back to a string.
     */
    public static AugmentedMessage buildAugmentedMessage(FidoIn fidoIn)
    {
        AugmentedMessage message = new AugmentedMessage();
        message.protocolMessage = null; // Initializing to a safe default value
        message.onlyDereg = true;

        String protocolMessage = fidoIn.fidoRequest;
        if (protocolMessage == null) return message;

        JsonArray ja = JsonParser.parseString(protocolMessage).getAsJsonArray();
        for (JsonElement element : ja) {
            final JsonObject op = element.getAsJsonObject();
            // Only an existing username key is replaced, and never added. userName wins over
            // userDisplayName; if both are null or empty, the request's own value stays.
            if (op.has("username")) {
                if(fidoIn.userName != null && !fidoIn.userName.isEmpty()) {
                    op.addProperty("username", fidoIn.userName);
                } else if (fidoIn.userDisplayName != null && !fidoIn.userDisplayName.isEmpty()) {
                    op.addProperty("username", fidoIn.userDisplayName);
                }
            }

            // add extensions if they exists
            if (element.getAsJsonObject().has("header")) {
                // getAsJsonObject throws if header is present but is not an object.
                JsonObject header = element.getAsJsonObject().get("header").getAsJsonObject();

                IExtensionList extensionList = fidoIn.extensions;
                if (extensionList != null && extensionList.getExtensions() != null) {
                    JsonArray extensionsJa;
                    // extensions can not be null, if it doesn't exist in jason create empty array
                    if (header.get("exts") == null) {
                        header.add("exts", new JsonArray());
                    }

                    // Create a Gson instance
                    Gson gson = new Gson();

                    Type extensionDetailsType = new TypeToken<List<Extension>>() {}.getType();
                    JsonElement extensionsJsonElement = gson.toJsonTree(extensionList.getExtensions(), extensionDetailsType);
                    extensionsJa = extensionsJsonElement.getAsJsonArray();
                    // Appends after any exts already in the request, so those are kept, and every
                    // element with a header gets the same full list.
                    header.get("exts").getAsJsonArray().addAll(extensionsJa);
                }

                // continue checking for onlyDeregistration
                if (message.onlyDereg) {
                    if (header.has("op")) {
                        message.onlyDereg = "Dereg".equals(header.get("op").getAsString());
                    }
                }
            }
        }
        // Reached only if parsing succeeded; the mutated tree, not the original text, is sent.
        message.protocolMessage = ja.toString();
        return message;
    }

    @Override
    public ResultType checkAuthPossible(ActivityProxy callerActivityProxy, String appId)
    {
        return checkAuthPossible(callerActivityProxy, appId, null);
    }

    /**
     * Sends a synthetic Auth request, built with a fixed challenge and serverData, through process
     * with checkPolicyOnly set, and returns only the status. autoSetSignature uses this to probe
     * for registrations.
     */
    @Override
    public ResultType checkAuthPossible(ActivityProxy callerActivityProxy, String appId, String policy)
    {
        FidoIn fidoIn = new FidoIn();

        if (null == appId)
            appId = "";

        // appId is placed inside a JSON string literal as-is, and policy is spliced in as raw JSON
        // text, so it must be a valid JSON value. A null policy selects a default that accepts
        // UAFV1TLV with algorithms 1 to 9.
        final String protocolMessage = "[{\"header\":{" +
                "\"upv\":{\"major\":1,\"minor\":0}," +
                "\"op\":\"Auth\"," +
                "\"appID\":\"" + appId + "\"," +
                "\"serverData\":\"any\"" +
                "}," +
                "\"challenge\":\"n_1rVKXiuEof6V9sjESwmMVmqXqEH7tWx2FWjAoZoMQ\"," +
                "\"policy\":" + (null == policy ? "{\"accepted\":[[{\"assertionSchemes\": [\"UAFV1TLV\"], \"authenticationAlgorithms\":[1, 2, 3, 4, 5, 6, 7, 8, 9] }]]}" : policy) +
                "}]";

        fidoIn.fidoRequest = protocolMessage;

        fidoIn.checkPolicyOnly = true;
        // process rejects any intent string that does not equal DISCOVER, UAF_OPERATION or
        // CHECK_POLICY. On the AIDL transport, CHECK_POLICY is routed to the AIDL client.
        fidoIn.uafIntent = "CHECK_POLICY";
        fidoIn.setCallerActivityProxy(callerActivityProxy);

        FidoOut result = process(fidoIn);
        return result.fidoStatus;
    }

    /**
     * Sets the signature based on app ID keys assigned to any registrations
     * @param callerActivityProxy The caller's activity proxy
     * @param appId The app ID
     */
    @Override
    public void autoSetSignature(ActivityProxy callerActivityProxy, String appId)
    {
        autoSetSignature(callerActivityProxy, appId, null, null);
    }

    /**
     * Sets the signature based on app ID keys assigned to any registrations
     * @param callerActivityProxy The caller's activity proxy
     * @param appId The app ID
     * @param fallbackSignature If not null, the signature to fall back to.  If null, the signature of the first key will be used, if any.
     */
    @Override
    public void autoSetSignature(ActivityProxy callerActivityProxy, String appId, String fallbackSignature)
    {
        autoSetSignature(callerActivityProxy, appId, fallbackSignature, null);
    }

    /**
     * Sets the signature based on app ID keys assigned to any registrations
     * @param callerActivityProxy The caller's activity proxy
     * @param appId The app ID
     * @param fallbackSignature If not null, the signature to fall back to.  If null, the signature of the first key will be used, if any.
     * @param prioritySignatures If not null, signatures to try first
     */
    @Override
    @SuppressLint("PackageManagerGetSignatures")
    public void autoSetSignature(ActivityProxy callerActivityProxy, String appId, String fallbackSignature, String[] prioritySignatures)
    {
        final String packageName = callerActivityProxy.getApplicationContext().getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = callerActivityProxy.getApplicationContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(tag, "Failed to get signature for " + packageName, e);
            return;
        }
        // Signing certificates of the caller's own package, in the order the package manager
        // reports them.
        final Signature[] signatures = packageInfo.signatures;

        // If priority signatures are specified, try them first
        if (null != prioritySignatures) {
            for (String signature : prioritySignatures) {
                for (Signature s : signatures) {
                    // Each priority string is turned into a Signature and compared with the
                    // package's certificates, so priority entries that match none of them are
                    // ignored. Each match costs one round trip through process.
                    if (s.equals(new Signature(signature))) {
                        AppUtils.setSignature(s);
                        // Check to see whether we have registrations
                        ResultType result = checkAuthPossible(callerActivityProxy, appId, null);
                        if (result == ResultType.SUCCESS) {
                            // We have registrations - return immediately
                            Logger.i(tag, "Priority signature has registrations. Using facet ID: " + AppUtils.computeUafFacetId(callerActivityProxy.getApplicationContext(), null));
                            return;
                        }
                    }
                }
            }
        }

        // Otherwise, try others in whatever order systems reports them to be
        for (Signature s : signatures) {
            AppUtils.setSignature(s);
            // Check to see whether we have registrations
            ResultType result = checkAuthPossible(callerActivityProxy, appId, null);
            if (result == ResultType.SUCCESS) {
                // We have registrations - return immediately
                Logger.i(tag, "Nonpriority signature has registrations. Using facet ID: " + AppUtils.computeUafFacetId(callerActivityProxy.getApplicationContext(), null));
                return;
            }
        }

        // If we get this far, we have no registrations
        if (null != fallbackSignature) {
            // The fallback string is set even though it was never compared with the package's
            // certificates.
            AppUtils.setSignature(fallbackSignature);
            Logger.i(tag, "No registrations found. Using default facet ID: " + AppUtils.computeUafFacetId(callerActivityProxy.getApplicationContext(), null));
        }
        else {
            // With no fallback, the first reported certificate is used; a package with no
            // signatures would throw here.
            AppUtils.setSignature(signatures[0]);
            Logger.i(tag, "No registrations found. Using first facet ID: " + AppUtils.computeUafFacetId(callerActivityProxy.getApplicationContext(), null));
        }
    }

    /**
     * Base init runs first. The LOCAL_CLIENT path needs nothing further; the REMOTE_CLIENT path
     * selects a client if none is cached, then initializes the chosen transport.
     */
    @Override
    public ResultType init(Context context)
    {
        ResultType result = super.init(context);

        // Returned as-is, without touching IPC or isInitialized.
        if (result == ResultType.ALREADY_INITIALIZED) {
            Logger.i(tag, "UafAppSDKProxy init: " + result);
            return result;
        }

        if (result != ResultType.SUCCESS) {
            Logger.e(tag, "UafAppSDKProxy AppSDKBase init failed with an error: " + result.toString());
            return result;
        }

        switch (mClientLocation) {
            case LOCAL_CLIENT:
                Logger.i(tag, "Init done, returning SUCCESS");
                isInitialized = true;
                break;

            case REMOTE_CLIENT:
                // Double-checked on the class lock so that only one thread runs selectIpcClient,
                // which may open a selection dialog. The second check catches a selection made
                // while waiting for the lock.
                if (null == selectedIpcClient) {
                    synchronized (UafAppSDKProxy.class) {
                        if (null == selectedIpcClient)
                            selectedIpcClient = selectIpcClient();
                    }
                    // Null means no installed client package was found.
                    if (null == selectedIpcClient)
                        return ResultType.NOT_INSTALLED;
                }
                // report which client is used in the configuration report
                Logger.i("ConfigReporter","Client: " + selectedIpcClient.first.name() + "/" + selectedIpcClient.second);

                if (UafAppSDKProxy.selectedIpcClient.first.equals(IpcType.Service)) {
                    Logger.i(tag, "Trying initialize appsdk with AIDL");
                    // The AIDL init result is kept, but the caller still waits on initSemaphore;
                    // an interrupt turns the result into FAILURE.
                    result = UafAppSdkAidl.Instance().init(context.getApplicationContext(), handler, UafAppSDKProxy.selectedIpcClient.second);
                    try {
                        initSemaphore.acquire();
                    } catch (InterruptedException e) {
                        Logger.w(tag, "Error while initializing App SDK with AIDL", e);
                        result = ResultType.FAILURE;
                    }
                    if (result != ResultType.SUCCESS) {
                        // Clearing the cache lets the next init choose again instead of reusing a
                        // client that failed.
                        UafAppSDKProxy.selectedIpcClient = null;
                        return ResultType.NOT_COMPATIBLE;
                    }
                }

                // The Service route, after AIDL success, also runs intent init. For the Intent
                // route, result still holds SUCCESS from super.init, so intent init is the only
                // setup.
                if (result == ResultType.SUCCESS) {
                    Logger.i(tag, "Trying initialize appsdk with Intents");

                    com.dorrotro.android.client.utils.Outcome outcome = UafAppSdkIntent.instance().init(context, null, UafAppSDKProxy.selectedIpcClient.second);
                    result = ResultType.fromOutcome(outcome);
                }

                // Any other outcome from intent init is returned with isInitialized left false.
                if (result == ResultType.SUCCESS)
                    isInitialized = true;
                break;

            default:
                Logger.e(tag, "Invalid client location parameter");
                throw new IllegalArgumentException("Invalid client location parameter");
        }

        return result;
    }

    /**
     * Forces the next REMOTE_CLIENT init to run selectIpcClient again for every instance.
     */
    public static void resetSelectedMfac()
    {
        selectedIpcClient = null;
    }

    /**
     * Candidates come only from the intent client's module list. The AIDL list only decides the
     * transport, and it is queried only when the useAidlService config flag is true. Returns null
     * when no candidate is installed.
     */
    public final Pair<IpcType, String> selectIpcClient()
    {
        String chosenOne;

        ActivityProxy activityProxy = ActivityProxy.createFromAppContext(mContext, false);

        ICommunicationClient aidlClient = new UafAidlCommClient(mContext);
        ICommunicationClient intentClient = new UafIntentCommClient(mContext, null);

        // The empty default makes the contains check below false, so with AIDL disabled every
        // choice uses Intent.
        String[] aidlClientList = new String[0];
        if (AppSDKConfig.getInstance(mContext).get(AppSDKConfig.Key.useAidlService).getAsBoolean())
            aidlClientList = aidlClient.getServiceModuleList(null);

        String[] intentClientList = intentClient.getServiceModuleList(null);

        List<String> mfacs = new ArrayList<>(Arrays.asList(intentClientList));
        ArrayList<String> clientLabels = new ArrayList<>();
        PackageManager packageManager = mContext.getPackageManager();
        // Removing uninstalled packages through the iterator, while adding labels for kept ones,
        // keeps clientLabels index-aligned with mfacs, which the dialog selection relies on.
        for (Iterator<String> iterForClients = mfacs.iterator(); iterForClients.hasNext(); ) {
            String mFacs = null;
            try {
                mFacs = iterForClients.next();
                ApplicationInfo appInfo = packageManager.getApplicationInfo(mFacs, 0);
                if(null == appInfo) {
                    iterForClients.remove();
                } else {
                    clientLabels.add(String.valueOf(packageManager.getApplicationLabel(appInfo)));
                }
            } catch (PackageManager.NameNotFoundException e) {
                iterForClients.remove();
                String msg = "No application with " + mFacs+ " found";
                Logger.e(tag, msg, e);
            }
        }

        if (mfacs.isEmpty()) {
            return null;
        }

        // With one candidate no dialog is shown.
        if (mfacs.size() == 1) {
            chosenOne = mfacs.get(0);
        } else {
            Intent clientListActivity = new Intent(mContext, SelectFromDialogActivity.class);
            clientListActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            clientListActivity.putStringArrayListExtra("DIALOGLIST", clientLabels);
            clientListActivity.putExtra("DIALOGTITLEID", UiConfig.getText(this.mContext, UIConfigTags.LEVELS_SELECT_FIDO_CLIENT_VIEW, "select_fido_client_title", R.string.nnl_appsdk_select_fido_client ));

            // The returned value is used as an index into mfacs, matching the order of the labels
            // shown.
            Integer selection = (Integer)activityProxy.startActivityForResult(clientListActivity, null);

            // A null or negative result, such as no selection, falls back to the first candidate.
            if (selection == null || selection < 0) {
                selection = 0;
            }

            chosenOne = mfacs.get(selection);
        }

        Pair<IpcType, String> out;
        // If "pkgA" is in both lists, the result is (Service, "pkgA"); if it is in the intent list
        // only, the result is (Intent, "pkgA").
        if (Arrays.asList(aidlClientList).contains(chosenOne)) {
            out = new Pair<>(IpcType.Service, chosenOne);
        } else {
            out = new Pair<>(IpcType.Intent, chosenOne);
        }
        return out;
    }

    @Override
    public boolean hasPlatformAuthenticator(ActivityProxy callerActivityProxy)
    {
        return true;
    }

    /**
     * Validates the request, packs the augmented message, channel bindings and remote flag into an
     * Intent, sends it, and blocks for the reply. The timer is closed in finally on every return
     * and exception.
     */
    @Override
    public FidoOut process(FidoIn fidoIn)
    {
        tabulator.startTimer(tag + ":uafProxy.process");
        try {
            assertState();

            // Requests with shared passkeys enabled get NO_MATCH without contacting any client.
            if (fidoIn.sharedPasskeyEnabled) {
                return new FidoOut().setStatus(ResultType.NO_MATCH);
            }

            if (null == fidoIn.uafIntent) {
                return new FidoOut().setStatus(ResultType.PROTOCOL_ERROR);
            }

            // The empty branch lets the three accepted intent types continue; any other string
            // returns FAILURE.
            if (fidoIn.uafIntent.equals(UAFIntentType.DISCOVER.toString())
                    || fidoIn.uafIntent.equals(UAFIntentType.UAF_OPERATION.toString())
                    || fidoIn.uafIntent.equals(UAFIntentType.CHECK_POLICY.toString())) {
            } else {
                return new FidoOut().setStatus(ResultType.FAILURE);
            }

            final Gson gson = new GsonBuilder().create();
            final Intent intent = new Intent();

            intent.putExtra("UAFIntentType", fidoIn.uafIntent);

            final UAFMessage fidoMessage = new UAFMessage();

            // A malformed fidoRequest makes this throw, and the exception leaves process after the
            // timer is ended.
            final AugmentedMessage augmentedMessage = UafAppSDKProxy.buildAugmentedMessage(fidoIn);

            fidoMessage.uafProtocolMessage = augmentedMessage.protocolMessage;
            // The message is sent as a JSON-serialized UAFMessage, not as the raw protocol array.
            intent.putExtra("message", gson.toJson(fidoMessage));

            Map<String, String> channelBindings = fidoIn.channelBindings;
            if (null != channelBindings) {
                intent.putExtra("channelBindings", gson.toJson(channelBindings));
            }

            if (fidoIn.remote) {
                // Only the presence of the extra matters; its value is empty.
                intent.putExtra("remote", "");
            }

            // Needs the augmented message because a request with only Dereg ops may go over AIDL.
            final ICommunicationClient client = createCommunicationClient(fidoIn, augmentedMessage);
            if (null == client) {
                return new FidoOut().setStatus(ResultType.NOT_INSTALLED);
            }
            // The reply is delivered to a new AppSdkBase.CommunicationResponse and collected by
            // waitForResponse, so the send must come first.
            client.sendRequest("MFAC:NNL", null, intent, new AppSdkBase.CommunicationResponse());

            FidoOut fidoOut = waitForResponse();
            fidoOut.isPlatformAuthenticator = (mClientLocation == IAppSDK.ClientLocation.LOCAL_CLIENT);
            fidoOut.subSystem = AppSDKException.SubSystem.UAF;
            fidoOut.isQuickSupported = true;

            // Runs only after a reply has been received.
            fidoIn.finishActivity();
            return fidoOut;

        } finally {
            tabulator.endTimer(tag + ":uafProxy.process");
        }
    }

    /**
     * Returns null, which process maps to NOT_INSTALLED, when the local intent processor class
     * cannot be instantiated or the location matches neither case. The REMOTE_CLIENT branch reads
     * selectedIpcClient, so init must have set it.
     */
    public final ICommunicationClient createCommunicationClient(FidoIn fidoIn, AugmentedMessage augmentedMessage)
    {
        ICommunicationClient client = null;
        switch (mClientLocation) {
            case LOCAL_CLIENT:
                try {
                    // The local client needs the UAF intent processor to be available
                    Class.forName("com.dorrotro.android.uaf.framework.service.UafIntentProcessor").newInstance();
                    client = new UafLocalCommClient(mContext, fidoIn.getCallerActivityProxy());
                } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                    Logger.e(tag, "Error instantiating uaf local client", e);
                }
                break;
            case REMOTE_CLIENT:
                // On the Service transport only requests that need no UI, namely CHECK_POLICY,
                // DISCOVER or Dereg-only messages, use AIDL. For example, an Auth UAF_OPERATION
                // falls through to the intent client.
                if (selectedIpcClient.first.equals(IpcType.Service)) {
                    if (UAFIntentType.CHECK_POLICY.toString().equals(fidoIn.uafIntent)) {
                        Logger.i(tag, "The request is silent: CHECK_POLICY");
                        Logger.i(tag, "Use AIDL");
                        client = new UafAidlCommClient(mContext);
                        break;
                    } else if (UAFIntentType.DISCOVER.toString().equals(fidoIn.uafIntent)) {
                        Logger.i(tag, "The request is silent: DISCOVER");
                        Logger.i(tag, "Use AIDL");
                        client = new UafAidlCommClient(mContext);
                        break;
                    } else if (augmentedMessage.onlyDereg) {
                        Logger.i(tag, "The request is silent: Dereg");
                        Logger.i(tag, "Use AIDL");
                        client = new UafAidlCommClient(mContext);
                        break;
                    }
                    Logger.i(tag, "Fallback to Intent");
                }
                // The intent client receives the caller's activity proxy.
                client = new UafIntentCommClient(mContext, fidoIn.getCallerActivityProxy());
                break;
        }
        return client;
    }

}
