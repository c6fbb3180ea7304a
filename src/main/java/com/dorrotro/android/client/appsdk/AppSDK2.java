/*
 * Builds and processes the URL-safe base64 JSON messages exchanged with a server for FIDO UAF and
 * FIDO2 registration, authentication and deregistration, handing authenticator work to an IAppSDK
 * that AppSDKFactory creates for each protocol type. initOperation produces the client's first
 * message and lists each protocol whose SDK initializes and, for UAF, also discovers successfully.
 * process decodes each server message, fills a FidoIn through prepareFidoRequest, runs the SDK
 * and, after a successful init step, encodes a reply. RPData carries the caller's options and owns
 * any ActivityProxy it creates itself, which finishActivity releases; ResponseData carries the
 * status, message and authenticator flags back. A static counter tracks overlapping REG/AUTH
 * calls, and a count guarded by the class lock turns the static OOB auto-start flag off while
 * counted process calls run.
 */
package com.dorrotro.android.client.appsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.App;
import com.dorrotro.android.client.appsdk.jsonapi.Device;
import com.dorrotro.android.client.appsdk.jsonapi.DiscoveryInfo;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.appsdk.jsonapi.Message.OperationID;
import com.dorrotro.android.client.appsdk.jsonapi.Notify;
import com.dorrotro.android.client.appsdk.jsonapi.Notify.NotificationID;
import com.dorrotro.android.client.appsdk.jsonapi.Protocol;
import com.dorrotro.android.client.appsdk.jsonapi.ProtocolMessage;
import com.dorrotro.android.client.appsdk.jsonapi.QuickAuthData;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.appsdk.jsonapi.Sdk;
import com.dorrotro.android.client.appsdk.jsonapi.Server;
import com.dorrotro.android.client.extension.ExtensionLoader;
import com.dorrotro.android.client.extension.ExtensionManager;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.extension.IExtensionProcessor;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import static com.dorrotro.android.client.appsdk.ResultType.FAILURE;
import static com.dorrotro.android.client.appsdk.ResultType.SERVER_ERROR;
import static com.dorrotro.android.client.appsdk.ResultType.SUCCESS;
import static com.dorrotro.android.client.appsdk.jsonapi.Message.OperationID.DELETE_REG;
import static com.dorrotro.android.client.appsdk.jsonapi.Message.OperationID.INIT_AUTH;
import static com.dorrotro.android.client.appsdk.jsonapi.Message.OperationID.INIT_OOB_AUTH;
import static com.dorrotro.android.client.appsdk.jsonapi.Message.OperationID.INIT_REG;

/**
 * Each instance holds only the application context, a protocol type and the shared Tabulator. The
 * counters and the OOB flag are static, so every instance in the process shares them.
 */
public class AppSDK2 {

    /**
     * Static, so it counts across all instances. initOperation increments it for REG and AUTH, and
     * process for INIT_REG and INIT_AUTH, both only when checkPolicy is false; the matching
     * finally block decrements it. A value above 1 only logs a warning and never blocks a call.
     */
    public static final AtomicInteger ongoingOperations = new AtomicInteger(0);
    /**
     * The deprecated one-argument constructor keeps this UAF default, and the other constructor
     * overwrites it. buildMessage expands it through getList into the families to offer, while
     * checkAuthPossible, discover and similar calls pass it straight to getSdk.
     */
    public ProtocolType protocolType = ProtocolType.UAF;
    public final Context context;
    /**
     * Process-wide metrics singleton; process starts, records and ends the CLIENT_PROCESS_TIME
     * timer on it.
     */
    public final Tabulator tabulator = Tabulator.getInstance();

    public AppSDK2(Context context, ProtocolType protocolType) {
        // Only the application context is kept, so the instance never holds an Activity; work tied
        // to an activity goes through ActivityProxy objects instead.
        this.context = context.getApplicationContext();
        this.protocolType = protocolType;
    }

    /**
     * Leaves protocolType at its UAF default.
     */
    @Deprecated
    public AppSDK2(Context context){
        this.context = context.getApplicationContext();
    }

    /**
     * Validates OOBData against the operation, builds the Message, and rejects it with
     * NOT_INSTALLED when no protocol is available. Otherwise it serializes the Message and
     * base64-encodes it into output.message. An AppSDKException becomes output.status. The
     * IllegalArgumentExceptions thrown for bad OOB data are not caught here and reach the caller,
     * but the finally block still runs.
     */
    public ResponseData initOperation(Operation operation, RPData data) {
        Logger.i("AppSDK2", "Init called for operation: " + operation.name());
        ResponseData output = new ResponseData();
        boolean overlapping = false;
        // ongoing operations are counted to detect overlapping calls
        if (!data.checkPolicy &&
                (operation.equals(Operation.REG) || operation.equals(Operation.AUTH))) {
            // overlapping records that this call incremented the counter, so finally decrements
            // only what was added. Policy checks and operations other than REG and AUTH are never
            // counted.
            overlapping = true;
            int ongoing = ongoingOperations.incrementAndGet();
            if (ongoing > 1) Logger.w("AppSDK2", "Overlapping Init. Ongoing operations: " + ongoing);
        }

        try {
            // OOB operations need OOBData whose operation code parses to the same operation:
            // OOB_AUTH with "a|x" passes, and OOB_AUTH with "r|x" fails. A malformed string makes
            // parseOobOperation throw AppSDKException with SERVER_ERROR, which the catch below
            // turns into the status.
            if (operation.equals(Operation.OOB_AUTH) || operation.equals(Operation.OOB_REG)) {
                if (data.OOBData == null || data.OOBData.isEmpty())
                    throw new IllegalArgumentException("OOB data not provided for OOB operation");
                if (!operation.equals(parseOobOperation(data.OOBData)))
                    throw new IllegalArgumentException("OOB data operation code does not match requested operation type");
            } else if (data.OOBData != null && !data.OOBData.isEmpty()) {
                // Non-OOB operations reject any non-empty OOBData; null and the empty string both
                // count as absent.
                throw new IllegalArgumentException("OOB data should not be provided for non OOB operation");
            }

            // buildMessage also runs init extensions, app and device detection and, for UAF,
            // discovery. It finishes any proxy it created on data before returning.
            Message reply = buildMessage(operation, data);

            Logger.i("ConfigReporter", "DeviceInfo : " + reply.device.info);

            // An empty protocol list means no sub SDK could be initialized. NEITHER is exempt
            // because buildMessage leaves the list empty for it. Every operation except DELETE_REG
            // then fails with NOT_INSTALLED; DELETE_REG instead gets a UAF 1.0 entry, so
            // deregistration still produces a message.
            if (reply.sdk.protocols.isEmpty() && protocolType != ProtocolType.NEITHER)
                if (operation != Operation.DELETE_REG) {
                    // Either AppSDK is not initialized or no sub SDKs detected (which is an initialization problem as well)
                    output.status = ResultType.NOT_INSTALLED;
                    return output;
                } else {
                    Protocol protocol = new Protocol(ProtocolType.UAF, "1.0");
                    reply.sdk.protocols.add(protocol);
                }
            // Only @Expose-annotated fields of Message are written here, unlike the reply in
            // process, which uses a plain Gson.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String replyStr = gson.toJson(reply, Message.class);
            // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP emits no line breaks,
            // so the message is a single token. process decodes it with the same URL_SAFE
            // alphabet.
            replyStr = new String(Base64.encode(replyStr.getBytes(Charsets.utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP), Charsets.utf8Charset);
            output.status = ResultType.SUCCESS;
            output.message = replyStr;
        } catch (AppSDKException e) {
            // SDK and protocol failures carry their own ResultType, which becomes the status, and
            // any extra data attached to the exception is placed into additionalData.
            Logger.e("AppSDK2", e.getMessage());
            output.status = e.getResultType();
            if (e.getAdditionalData() != null) {
                if (output.additionalData == null) {
                    output.additionalData = e.getAdditionalData();
                } else {
                    output.additionalData.entrySet().addAll(e.getAdditionalData().entrySet());
                }
            }
        } finally {
            // Runs on every exit path, including the NOT_INSTALLED return and an uncaught
            // IllegalArgumentException, so the counter is always decremented.
            if (overlapping) {
                ongoingOperations.decrementAndGet();
            }
        }
        return output;
    }


    /**
     * getSdk creates and initializes the SDK for this instance's protocolType. If init returns
     * anything but SUCCESS or ALREADY_INITIALIZED, that result type is returned and the SDK is not
     * asked.
     */
    public ResultType checkAuthPossible(ActivityProxy proxy, String appID, String aaid) {
        try {
            return getSdk(this.protocolType).checkAuthPossible(proxy, appID, aaid);
        } catch (AppSDKException e) {
            Logger.e("AppSDK2", "Error initializing Proxy", e);
            return e.getResultType();
        }
    }

    @Deprecated
    public ResultType checkAuthPossible(Activity activity, String appID, String aaid) {
        // The deprecated Activity overloads wrap the Activity in a fresh ActivityProxy, delegate,
        // and finish the proxy in finally, so it is released even when the delegate throws.
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            return checkAuthPossible(callerActivityProxy, appID, aaid);
        }finally {
            callerActivityProxy.finish();
        }
    }

    public ResultType checkAuthPossible(ActivityProxy proxy, String appID) {
        return this.checkAuthPossible(proxy, appID, null);
    }

    @Deprecated
    public ResultType checkAuthPossible(Activity activity, String appID) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            return checkAuthPossible(callerActivityProxy, appID, null);
        }finally {
            callerActivityProxy.finish();
        }
    }

    /**
     * Init failures are only logged and the method returns nothing, so the caller cannot tell
     * whether a signature was set.
     */
    public void autoSetSignature(ActivityProxy proxy, String appID, String aaid, String[] operationScopes) {
        try {
            getSdk(this.protocolType).autoSetSignature(proxy, appID, aaid, operationScopes);
        } catch (AppSDKException e) {
            Logger.e("AppSDK2",  "Error initializing Proxy", e);
        }
    }

    @Deprecated
    public void autoSetSignature(Activity activity, String appID, String aaid, String[] operationScopes) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try{
            autoSetSignature(callerActivityProxy, appID, aaid, operationScopes);
        }finally {
            callerActivityProxy.finish();
        }
    }

    public void autoSetSignature(ActivityProxy proxy, String appID, String aaid) {
        this.autoSetSignature(proxy, appID, aaid, null);
    }

    @Deprecated
    public void autoSetSignature(Activity activity, String appID, String aaid) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            this.autoSetSignature(callerActivityProxy, appID, aaid, null);
        }finally{
            callerActivityProxy.finish();
        }

    }

    /**
     * The shorter overloads pass null for the omitted aaid and operationScopes.
     */
    public void autoSetSignature(ActivityProxy proxy, String appID) {
        this.autoSetSignature(proxy, appID, null, null);
    }

    @Deprecated
    public void autoSetSignature(Activity activity, String appID) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            this.autoSetSignature(callerActivityProxy, appID, null, null);
        }finally{
            callerActivityProxy.finish();
        }
    }

    /**
     * Any init failure is reported as false, so false means either no platform authenticator or an
     * SDK that could not be initialized.
     */
    public boolean hasPlatformAuthenticator(ActivityProxy proxy) {
        try {
            IAppSDK appSDK = getSdk(this.protocolType);
            return appSDK.hasPlatformAuthenticator(proxy);
        } catch (AppSDKException e) {
            return false;
        }
    }

    @Deprecated
    public boolean hasPlatformAuthenticator(Activity activity){
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            return hasPlatformAuthenticator(callerActivityProxy);
        }finally{
            callerActivityProxy.finish();
        }
    }

    /**
     * Returns the UAF discovery data as a JSONObject. It returns null when the SDK fails to
     * initialize, when the SDK is not UAF, or when DISCOVER does not succeed. Malformed discovery
     * JSON instead throws AppSDKException with FAILURE.
     */
    public JSONObject discover(ActivityProxy proxy) {
        IAppSDK appSDK;
        try {
            appSDK = getSdk(this.protocolType);
        } catch (AppSDKException e) {
            return null;
        }
        // The switch is on the protocol the created SDK reports, not on the field; only UAF is
        // asked to discover here.
        switch (appSDK.getProtocolType()) {
            case UAF:
                FidoIn fidoInDiscover = new FidoIn();
                fidoInDiscover.uafIntent = "DISCOVER";
                // The caller's proxy is used as given and is not finished here, so the caller
                // keeps ownership of it.
                fidoInDiscover.setCallerActivityProxy(proxy);
                FidoOut fidoOutDiscover = appSDK.process(fidoInDiscover);
                if (fidoOutDiscover.fidoStatus == SUCCESS) {
                    try {
                        return new JSONObject(fidoOutDiscover.discoveryData);
                    } catch (JSONException e) {
                        throw new AppSDKException(FAILURE, "Invalid Discovery Data", e);
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Deprecated
    public JSONObject discover(Activity activity) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            return discover(callerActivityProxy);
        }finally{
            callerActivityProxy.finish();
        }
    }

    @Deprecated
    public void cancel() {
    }

    /**
     * Handles one base64 server message. It decodes the message into request, picks the SDK from
     * its protocol, and runs finish extensions. It then counts INIT_REG/INIT_AUTH calls, fills
     * reply and FidoIn in prepareFidoRequest, and dispatches on the operation. Only a successful
     * INIT_* step yields output.message; FINISH_* and DELETE_REG steps report status and subSystem
     * only. An AppSDKException becomes the status plus an INVALID_CLIENT_PROCESS metric; other
     * runtime exceptions propagate after finally has run.
     */
    public ResponseData process(RPData data, String protocolMessageIn) {
        Tabulator tabulator = this.tabulator;
        // The timer starts only for real operations, yet endTimer in finally runs on every call,
        // policy checks included.
        if (!data.checkPolicy) {
            tabulator.startTimer(CLIENT_PROCESS_TIME);
        }
        ResponseData output = new ResponseData();
        // Set only once this call has incremented ongoingOperations and oobSuspendCount, so
        // finally undoes exactly what was done.
        boolean overlapping = false;
        // ongoing operations are counted to detect overlapping calls

        try {
            // A missing message, including the literal text "undefined", is accepted only in quick
            // mode. With quickData set, encodeInitMessage generates a local INIT_AUTH message;
            // otherwise INVALID_SERVER_RESPONSE is returned before anything is decoded.
            if (protocolMessageIn == null || protocolMessageIn.isEmpty() || protocolMessageIn.equals("undefined")) {
                if (data.quickData != null) {
                    // generate message as we're runing in quick auth mode
                    protocolMessageIn = encodeInitMessage(data);
                } else {
                    output.status = ResultType.INVALID_SERVER_RESPONSE;
                    return output;
                }
            }

            Message request = new Message();
            Message reply = new Message();
            FidoIn fidoInReply = new FidoIn();
            // The input is URL-safe base64 of UTF-8 JSON, the same form that initOperation and
            // encodeInitMessage produce.
            protocolMessageIn = new String(Base64.decode(protocolMessageIn.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset);
            // A plain Gson reads every Message field, and the parsed object is then copied into
            // request.
            request.copy(new Gson().fromJson(protocolMessageIn, Message.class));
            // protocolFamily is set before the SDK is created, so it is reported even when getSdk
            // then fails.
            ProtocolType protocol = ProtocolType.getByName(request.protocol);
            output.protocolFamily = protocol;

            IAppSDK sdk;
            sdk = getSdk(protocol);

            // valueOf throws IllegalArgumentException for a name outside OperationID. That is not
            // an AppSDKException, so it leaves process uncaught.
            OperationID operationID = OperationID.valueOf(request.operation);

            // Finish-type extensions named in the server message run before the operation, and
            // runExtensions appends each one that produced data to reply.extensions. This step is
            // skipped for policy checks and deregistration.
            if (!data.checkPolicy && !operationID.equals(DELETE_REG)) {
                List<Extension> extensions = request.extensions;
                ExtensionList extensionList = (extensions == null) ? new ExtensionList() : new ExtensionList(extensions);
                runExtensions(extensionList, reply, IExtensionProcessor.ExtensionOpType.finish, data.getCallerActivityProxy(context));
            }

            // Counted init calls also suspend OOB auto start. oobSuspendCount changes only under
            // the AppSDK2.class lock. With two overlapping calls it goes 1, 2, then back to 1, 0,
            // and the flag comes back on only when the second call finishes.
            if (!data.checkPolicy && (operationID.equals(INIT_REG) || operationID.equals(INIT_AUTH))) {
                int ongoing = ongoingOperations.incrementAndGet();
                if (ongoing > 1) Logger.w("AppSDK2", "Overlapping process. Ongoing operations: " + ongoing);
                overlapping = true;
                synchronized (AppSDK2.class) {
                    oobSuspendCount++;
                    enableOobAutoStart(false);
                }
            }

            // Preset to SUCCESS because prepareFidoRequest reports a version mismatch only by
            // setting NOT_COMPATIBLE; any other status after it means stop.
            output.status = ResultType.SUCCESS;

            // Throws PROTOCOL_ERROR when the operation is null, or when the protocol is null for
            // anything but DELETE_REG.
            prepareFidoRequest(data, request, reply, fidoInReply, output);
            if(output.status!=SUCCESS) {
                // The early return still releases a proxy that RPData created itself; finally then
                // ends the timer and undoes the counters.
                data.finishActivity();
                return output;
            }

            Logger.i("AppSDK2", "Processing " + operationID);
            FidoOut fidoOut = null;
            // a reply message is only built after a successful init operation
            boolean replyNeeded = false;

            // INIT_* steps send request.protocolMessage to the SDK and build a reply. FINISH_*
            // steps act only when the server asks for a follow-up DELETE_REG. DELETE_REG runs each
            // carried protocol message. Any other OperationID throws IllegalArgumentException.
            switch (operationID) {
                case INIT_REG:
                case INIT_AUTH:
                case INIT_OOB_REG:
                case INIT_OOB_AUTH:
                    // May put a push registration id into reply.notify. It throws RuntimeException
                    // if a push library class is present but the reflective call fails.
                    addPushRegistration(request, reply);
                    fidoInReply.fidoRequest = request.protocolMessage;
                    // The server block from the request is echoed unchanged into the reply.
                    reply.server = request.server;
                    fidoOut = sdk.process(fidoInReply);
                    // Quick auth data is added to the reply only when the caller is in quick mode
                    // and the SDK reports quick support.
                    if (data.quickData != null && fidoOut.isQuickSupported) {
                        reply.quickAuthData = getQuickAuthData(operationID, data);
                    }
                    output.status = fidoOut.fidoStatus;
                    output.isPlatformAuthenticator = fidoOut.isPlatformAuthenticator;
                    output.isSharedPasskey = fidoOut.isSharedPasskey;
                    output.isHybrid = fidoOut.isHybrid;
                    output.subSystem = fidoOut.subSystem;
                    String responseParams = fidoOut.responseParams;
                    // responseParams must be a JSON object string, and it replaces additionalData
                    // wholesale.
                    if (responseParams != null) {
                        output.additionalData = JsonParser.parseString(responseParams).getAsJsonObject();
                    }
                    // Any non-SUCCESS status from the SDK leaves output.message null.
                    replyNeeded = SUCCESS.equals(fidoOut.fidoStatus);
                    break;
                case FINISH_REG:
                case FINISH_AUTH:
                case FINISH_OOB_REG:
                case FINISH_OOB_AUTH:
                    Server server = request.server;
                    // SDK work happens here only for a server-requested DELETE_REG that carries a
                    // protocol message. Otherwise the status stays SUCCESS from above and no
                    // message is produced.
                    if (server != null && server.newOperation != null && server.newOperation.equals(DELETE_REG.name()) && request.server.protocolMessage != null) {
                        Logger.i("AppSDK2", "Processing new operation " + DELETE_REG.name());
                        fidoInReply.fidoRequest = request.server.protocolMessage;
                        FidoOut fOut = sdk.process(fidoInReply);
                        output.status = fOut.fidoStatus;
                        output.subSystem = fOut.subSystem;
                    }
                    break;
                case DELETE_REG:
                    // Deregistration
                    if (request.protocolMessages != null && !request.protocolMessages.isEmpty()) {
                        // prepareFidoRequest returns before choosing uafIntent for DELETE_REG, so
                        // it is chosen here from the SDK type. The status is reset to SUCCESS
                        // before each message, so it ends as the last message's result: FAILURE
                        // then SUCCESS gives SUCCESS. A null or empty list makes no SDK call and
                        // leaves SUCCESS.
                        for (ProtocolMessage protocolMessage : request.protocolMessages) {
                            if (sdk.getProtocolType() == ProtocolType.UAF) {
                                fidoInReply.uafIntent = "UAF_OPERATION";
                            } else if (sdk.getProtocolType() == ProtocolType.FIDO2) {
                                fidoInReply.uafIntent = OperationID.DELETE_REG.name();
                            }
                            fidoInReply.fidoRequest = protocolMessage.protocolMessage;
                            output.status = ResultType.SUCCESS;
                            FidoOut fOut = sdk.process(fidoInReply);
                            output.subSystem = fOut.subSystem;
                            if (!fOut.fidoStatus.equals(ResultType.SUCCESS))
                                output.status = fOut.fidoStatus;
                        }
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Operation id " + operationID + " is not supported");
            }

            if (replyNeeded) {
                // output.device is filled only here, so ResponseData.generateRegName, which reads
                // device.info, relies on a successful init step having run.
                output.device = new Device(data.getCallerActivityProxy(context));
                reply.protocolMessage = fidoOut.fidoResponse;

                // Unlike initOperation, a plain Gson writes every non-null Message field, not only
                // the @Expose ones.
                String replyStr = new Gson().toJson(reply, Message.class);
                replyStr = new String(Base64.encode(replyStr.getBytes(Charsets.utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP), Charsets.utf8Charset);
                output.message = replyStr;
            }
            // updateMetricTime is called only for auth init steps of real operations, while the
            // timer is ended in finally for every call.
            if (!data.checkPolicy && (operationID == INIT_AUTH || operationID == INIT_OOB_AUTH)) {
                tabulator.updateMetricTime(context, CLIENT_PROCESS_TIME);
            }
            // Releases the proxy only if RPData created it in getCallerActivityProxy; a proxy
            // supplied by the caller is left running.
            data.finishActivity();

        } catch (AppSDKException e) {
            Logger.e("AppSDK2", e.getMessage());
            // Every AppSDKException raised here, including those from getSdk and
            // prepareFidoRequest, is counted as INVALID_CLIENT_PROCESS.
            tabulator.updateMetric(context, INVALID_CLIENT_PROCESS);
            output.status = e.getResultType();

            if (e.getAdditionalData() != null) {
                if (output.additionalData == null) {
                    output.additionalData = e.getAdditionalData();
                } else {
                    output.additionalData.entrySet().addAll(e.getAdditionalData().entrySet());
                }
            }
            data.finishActivity();

        } finally {
            // Runs on every exit, including the early returns and exceptions that are not caught.
            tabulator.endTimer(CLIENT_PROCESS_TIME);
            if (overlapping) {
                ongoingOperations.decrementAndGet();
                synchronized (AppSDK2.class) {
                    // Pre-decrement: auto start is re-enabled only when this was the last counted
                    // call still running.
                    if (--oobSuspendCount == 0) enableOobAutoStart(true);
                }
            }
        }

        return output;
    }

    @Deprecated
    public void clearLocalRegistrations(Activity activity, String appID, String keyId) {
        ActivityProxy callerActivityProxy = ActivityProxy.createFromActivity(activity);
        try {
            clearLocalRegistrations(callerActivityProxy, appID, keyId);
        }finally{
            callerActivityProxy.finish();
        }
    }

    /**
     * Deregisters locally by sending a built UAF Dereg message through the normal initOperation
     * and process path. A null appId only logs an error and returns, and a null aaid becomes an
     * empty string in the message.
     */
    public void clearLocalRegistrations(ActivityProxy callerActivityProxy, String appId, String aaid) {

        if (appId == null) {
            Logger.e("AppSDK2", "AppId is set null");
            return;
        }

        // A fresh RPData with checkPolicy false and the four channel-binding keys mapped to null,
        // the same as the constructor's defaults. Its proxy is the caller's, so finishActivity
        // never finishes it.
        RPData rpData = new RPData();
        rpData.setCallerActivityProxy(callerActivityProxy);
        rpData.checkPolicy = false;
        rpData.channelBindings = new HashMap<>();
        rpData.channelBindings.put("serverEndPoint", null);
        rpData.channelBindings.put("tlsServerCertificate", null);
        rpData.channelBindings.put("cid_pubkey", null);
        rpData.channelBindings.put("tlsUnique", null);
        // The ResponseData is discarded. The call still runs buildMessage, including SDK init and
        // UAF discovery for each offered family.
        initOperation(Operation.DELETE_REG, rpData);
        // A DELETE_REG envelope with version 1.0 and protocol uaf_1.0, whose single
        // protocolMessage is an escaped UAF Dereg request for appId with the given aaid and an
        // empty keyID.
        String msg = "{\"protocolMessages\":[{\"protocol\":\"uaf_1.0\",\"protocolMessage\":\"" +
                "[{\\\"header\\\":{\\\"upv\\\":{\\\"major\\\":1,\\\"minor\\\":0},\\\"op\\\":\\\"Dereg\\\",\\\"appID\\\":\\\"" + appId + "\\\"},\\\"authenticators\\\":[{\\\"aaid\\\":\\\"" + (aaid != null ? aaid: "") + "\\\",\\\"keyID\\\":\\\"\\\"}]}]\"}],\"version\":\"1.0\",\"operation\":\"DELETE_REG\",\"protocol\":\"uaf_1.0\"}";
        // Flag value 10 is Base64.URL_SAFE (8) combined with NO_WRAP (2), the same encoding
        // initOperation uses. The result of process is discarded as well.
        process(rpData, new String(Base64.encode(msg.getBytes(Charsets.utf8Charset), 10), Charsets.utf8Charset));
    }


    @Deprecated
    public AppSDK2 addAppSDK(IAppSDK appsdk) {
        // Only the SDK's protocol type is kept; the object itself is not stored, and later calls
        // create their own through AppSDKFactory.
        protocolType = appsdk.getProtocolType();
        return this;
    }

    /**
     * Each call asks AppSDKFactory for an instance and calls init on it, so ALREADY_INITIALIZED is
     * accepted along with SUCCESS. Any other result is thrown as an AppSDKException carrying that
     * result type.
     */
    public final IAppSDK getSdk(ProtocolType protocolType) {
        IAppSDK appSDK = AppSDKFactory.createInstance(protocolType, context);
        ResultType resultType = appSDK.init(context);
        if (!(resultType == ResultType.SUCCESS || resultType == ResultType.ALREADY_INITIALIZED))
            throw new AppSDKException(resultType);
        return appSDK;
    }


    /**
     * Fills version, SDK version, device, app identity, oobData and, unless checkPolicy or
     * DELETE_REG, init extensions. It then lists the protocols to offer. A family is listed only
     * if its SDK initializes, and UAF also needs a successful DISCOVER with at least one supported
     * version.
     */
    public final Message buildMessage(Operation operation, RPData data) {
        Message msg = new Message();

        msg.version = "1.0";
        msg.sdk = new Sdk();
        msg.sdk.version = "9.2.0.644";


        msg.device = new Device(data.getCallerActivityProxy(context));
        msg.app = new App().setQrSupported(data.qrSupported);
        // For remote operations the app identity comes from the calling app through the proxy,
        // otherwise from this app's own context.
        if (data.remote) {
            msg.app.computeForCallingApp(data.getCallerActivityProxy(context));
        } else {
            msg.app.computeForThisApp(context);
        }

        // Init extensions start from an empty list; whatever the loaded processors give data ends
        // up in msg.extensions.
        if (!data.checkPolicy && !operation.equals(Operation.DELETE_REG)) {
            ExtensionList extensionList = new ExtensionList();
            runExtensions(extensionList, msg, IExtensionProcessor.ExtensionOpType.init, data.getCallerActivityProxy(context));
        }

        msg.oobData = data.OOBData;

        // For NEITHER the list stays empty, which initOperation accepts.
        if (protocolType != ProtocolType.NEITHER) {
            // going through all protocol families
            msg.sdk.protocols = new ArrayList<>();
            // The loop variable shadows the protocolType field: getList is called on the field,
            // but inside the loop the name means each listed family. A family whose SDK fails to
            // init is skipped without logging.
            for (ProtocolType protocolType : protocolType.getList()) {
                IAppSDK appSDK;
                try {
                    appSDK = getSdk(protocolType);
                } catch (AppSDKException e) {
                    continue;
                }
                final Protocol protocol;
                switch (protocolType) {
                    case FIDO2:
                        protocol = new Protocol(ProtocolType.FIDO2, "1.0");
                        break;
                    case UAF:
                        // DISCOVER runs with the same proxy and remote flag as the operation. A
                        // failed DISCOVER or an empty supportedUAFVersions list drops UAF from the
                        // offer.
                        FidoIn fidoInDiscover = new FidoIn();
                        fidoInDiscover.uafIntent = "DISCOVER";
                        fidoInDiscover.setCallerActivityProxy(data.getCallerActivityProxy(context));
                        fidoInDiscover.remote = data.remote;
                        FidoOut fidoOutDiscover = appSDK.process(fidoInDiscover);
                        if (!SUCCESS.equals(fidoOutDiscover.fidoStatus)) {
                            continue;
                        }
                        DiscoveryInfo discoveryInfo = new Gson().fromJson(fidoOutDiscover.discoveryData, DiscoveryInfo.class);
                        if (discoveryInfo.supportedUAFVersions.isEmpty()) {
                            continue;
                        } else {
                            // with multi protocol support all supported UAF versions are offered, else only 1.0
                            if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.multiProtocolSupport).getAsBoolean())
                                protocol = new Protocol(ProtocolType.UAF, discoveryInfo.supportedUAFVersions);
                            else
                                protocol = new Protocol(ProtocolType.UAF, "1.0");
                            // Full discovery details are attached only when sendDiscoveryInfo is
                            // set.
                            if (data.sendDiscoveryInfo) {
                                protocol.setDiscoveryInfo(discoveryInfo);
                            }
                        }
                        // The proxy is finished right after discovery and again at the end.
                        // finishActivity does nothing once released, and a later
                        // getCallerActivityProxy call creates a new proxy.
                        data.finishActivity();
                        break;
                    case NEITHER:
                        // NEITHER is offered with an empty version string.
                        protocol = new Protocol(ProtocolType.NEITHER, "");
                        break;
                    default:
                        continue;
                }
                msg.sdk.protocols.add(protocol);
            }
        } else {
            msg.sdk.protocols = new ArrayList<>();
        }
        data.finishActivity();
        return msg;
    }
    /**
     * Checks the request header, fills the reply header with version, SDK version, device and app,
     * and copies the caller's options into fidoIn. It returns after setting NOT_COMPATIBLE for any
     * version other than "1.0". It throws PROTOCOL_ERROR for a null operation, or for a null
     * protocol outside DELETE_REG. For other operations it also selects uafIntent from the request
     * protocol.
     */
    public final void prepareFidoRequest(RPData data, Message request, Message reply, FidoIn fidoIn, ResponseData respData){
        if (!request.version.equals("1.0")) {
            respData.status = ResultType.NOT_COMPATIBLE;
            return;
        }

        if (request.operation == null || (request.protocol == null && !request.operation.equals(DELETE_REG.name())))
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Operation or protocol is null");
        reply.version = "1.0";
        reply.sdk = new Sdk();
        reply.sdk.version = "9.2.0.644";
        reply.device = new Device(data.getCallerActivityProxy(context));
        if (data.remote) {
            reply.app = new App().computeForCallingApp(data.getCallerActivityProxy(context)).setQrSupported(data.qrSupported);
        } else {
            reply.app = new App().computeForThisApp(context).setQrSupported(data.qrSupported);
        }
        fidoIn.channelBindings = data.channelBindings;
        fidoIn.checkPolicyOnly = data.checkPolicy;
        fidoIn.origin = data.origin;
        fidoIn.setCallerActivityProxy(data.getCallerActivityProxy(context));
        fidoIn.remote = data.remote;
        fidoIn.extensions = new ExtensionList();
        fidoIn.sharedPasskeyEnabled = data.sharedPasskeyEnabled;
        fidoIn.preferImmediatelyAvailableCredentials = data.preferImmediatelyAvailableCredentials;
        fidoIn.fallbackToOlderFido2APIs = data.fallbackToOlderFido2APIs;
        // With shared passkeys enabled, neither userName nor userDisplayName is passed on to
        // fidoIn.
        if (!data.sharedPasskeyEnabled) {
            fidoIn.userDisplayName = data.userDisplayName;
            fidoIn.userName = data.userName;
        } else {
            Logger.i("AppSDK2", "User sharedPasskeyEnabled set true no username will be provided to FIDO API");
        }

        // A non-empty server credentialAvailability list wins. Otherwise regUsedOnThisDevice
        // decides: null gives an empty list, false gives [MaybeOnThisDevice], and true gives
        // [OnThisDevice].
        Boolean useableOnDeviceCredentialPresent = request.regUsedOnThisDevice;
        List<String> inCredentialAvailability = request.credentialAvailability;
        if (inCredentialAvailability == null || inCredentialAvailability.isEmpty()) {  // configuration is not provided by server
            if (useableOnDeviceCredentialPresent == null)
                inCredentialAvailability = new ArrayList<>();
            else if (!useableOnDeviceCredentialPresent.booleanValue())
                inCredentialAvailability = Collections.singletonList(CREDENTIAL_AVAILABILITY_MAYBE_ON_THIS_DEVICE);
            else
                inCredentialAvailability = Collections.singletonList(CREDENTIAL_AVAILABILITY_ON_THIS_DEVICE);
        }
        fidoIn.credentialAvailability= inCredentialAvailability;

        // default FIDO extension from AppSDK config should be added to FIDO as well
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        // Each config entry must be an object with string id and data members and a boolean
        // fail_if_unknown member, which the Gson accessors read directly.
        JsonElement defaultExtensionsJSON = config.get(AppSDKConfig.Key.defaultExtensions);
        if (defaultExtensionsJSON != null) {
            JsonArray defaultExtensions = defaultExtensionsJSON.getAsJsonArray();
            if (!defaultExtensions.isEmpty()) {
                IExtensionList extensions = fidoIn.extensions;
                for (int j = 0; j < defaultExtensions.size(); j++) {
                    JsonObject defaultExtension = defaultExtensions.get(j).getAsJsonObject();
                    extensions.addExtension(
                            defaultExtension.get("id").getAsString(),
                            defaultExtension.get("data").getAsString(),
                            defaultExtension.get("fail_if_unknown").getAsBoolean()
                    );
                }
            }
        }
        // extensions passed during init to AppSDK should be served to FIDO as well
        if (data.extensions != null) {
            // Caller extensions are turned into a Gson JSON tree and read back under the same
            // member names, so they are added after the config defaults, in list order.
            JsonElement extensionsJSON = new Gson().toJsonTree(data.extensions.getExtensions(), new TypeToken<List<Extension>>() {}.getType());
            JsonArray extensions = extensionsJSON.getAsJsonArray();
            IExtensionList extensionList = fidoIn.extensions;
            for (int j = 0; j < extensions.size(); j++) {
                JsonObject extension = extensions.get(j).getAsJsonObject();
                extensionList.addExtension(
                        extension.get("id").getAsString(),
                        extension.get("data").getAsString(),
                        extension.get("fail_if_unknown").getAsBoolean()
                );
            }
        }

        // For DELETE_REG, reply.protocol and uafIntent stay unset, and process chooses the intent
        // for each message.
        if (request.operation.equals(DELETE_REG.name())) {
            // skip protocol processing if this is DELETE_REG operation
            return;
        }

        // Choose the selected protocol family for the operation
        reply.protocol = request.protocol;
        switch (ProtocolType.getByName(request.protocol)) {
            case UAF:
                // UAF uses CHECK_POLICY for policy-only requests and UAF_OPERATION otherwise.
                // FIDO2 takes the operation name, such as INIT_REG, as its intent. Other families
                // leave uafIntent unchanged.
                fidoIn.uafIntent = fidoIn.checkPolicyOnly ? "CHECK_POLICY" : "UAF_OPERATION"; //check policy or process
                break;
            case FIDO2:
                fidoIn.uafIntent = request.operation;
                break;
            default:
                break;
        }

    }
    /**
     * Runs the loaded extension processors over extensions, passing the op type as metadata: start
     * first, then finish. Each extension that now has data is appended to msg.extensions. That
     * list is created only when needed, so it stays null if nothing produced data, and any
     * existing entries are kept.
     */
    public final void runExtensions(ExtensionList extensions,
                               Message msg,
                               IExtensionProcessor.ExtensionOpType opType,
                               ActivityProxy proxy) {

        HashMap<IExtensionProcessor.ExtProcParamKey, String> metaData = new HashMap<>();
        metaData.put(IExtensionProcessor.ExtProcParamKey.EXT_OP_TYPE, opType.name());

        // The loader is asked for the processors on every call, and a new manager is built around
        // them.
        ExtensionManager manager = new ExtensionManager(ExtensionLoader.getInstance(context).loadExtensions());
        manager.start(extensions, metaData, proxy);
        manager.finish(extensions, metaData);

        for (Extension ext : extensions.getExtensions()) {
            if (ext.getData() != null) {
                if (msg.extensions == null) {
                    msg.extensions = new ArrayList<>();
                }
                msg.extensions.add(ext);
            }
        }
    }

    public String getDeviceId() {
        return new DeviceIDUtil(context).getDeviceId();
    }

    /**
     * A static DeviceIDUtil setter, so the value is not tied to this instance.
     */
    public void setDeviceId(String deviceId) {
        DeviceIDUtil.setCustomDeviceID(deviceId);
    }

    /**
     * Metric key for the timer that process starts, records and ends.
     */
    public static final String CLIENT_PROCESS_TIME = "clientProcessTime";
    /**
     * Values passed on through fidoIn.credentialAvailability; prepareFidoRequest itself chooses
     * only MaybeOnThisDevice and OnThisDevice.
     */
    public static final String CREDENTIAL_AVAILABILITY_HYBRID = "Hybrid";
    public static final String CREDENTIAL_AVAILABILITY_MAYBE_ON_THIS_DEVICE = "MaybeOnThisDevice";
    public static final String CREDENTIAL_AVAILABILITY_ON_THIS_DEVICE = "OnThisDevice";
    public static final String CREDENTIAL_AVAILABILITY_SECURITY_KEY = "SecurityKey";
    /**
     * Metric key counted by process for each AppSDKException.
     */
    public static final String INVALID_CLIENT_PROCESS = "invalidClientProcess";

    /**
     * Tries the isGMSAvailable check first and the isHMSAvailable check only when that fails. The
     * processor classes are loaded by name, so a missing push library only logs a warning and
     * returns. The GMS path needs a sender id from request.notify.gcm and does nothing without
     * one, while the HMS path needs none. Reflection failures after the class is found are
     * rethrown as RuntimeException.
     */
    public final void addPushRegistration(Message request, Message reply) { //OOB
        boolean isGoogleMobileServices  = MobileServicesAvailabilityChecker.isGMSAvailable(context);
        if(isGoogleMobileServices) {
            Notify notify = request.notify;
            String gcmSenderID = null;
            if (notify != null && notify.gcm != null) {
                gcmSenderID = notify.gcm.senderID;
            }
            if( gcmSenderID == null || gcmSenderID.isEmpty()) {
                return; // no FCM registration is needed
            }

            Class<?> pushNotificationProcessorClass;
            try {
                pushNotificationProcessorClass = Class.forName("com.dorrotro.android.client.appsdk.fcmpush.PushNotificationProcessor");
            } catch (ClassNotFoundException e) {
                Logger.w("AppSDK2", "appsdk_fcm_push library is not added Firebase push notifications will not work", e);
                return;
            }

            try {
                Object processorInstance = pushNotificationProcessorClass
                        .getConstructor(Context.class)
                        .newInstance(context);

                // getRegId(String) is looked up and invoked reflectively with the sender id; a
                // null or empty result leaves reply.notify untouched.
                String pushRegId = (String) pushNotificationProcessorClass
                        .getMethod("getRegId", String.class)
                        .invoke(processorInstance, gcmSenderID);
                if (pushRegId != null && !pushRegId.isEmpty()) {
                    reply.notify = new Notify();
                    reply.notify.gcm = new NotificationID();
                    reply.notify.gcm.id = pushRegId;
                }
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Failed to get PN registration ID", e);
            }
        }else if(MobileServicesAvailabilityChecker.isHMSAvailable(context)){
            Class<?> pushNotificationProcessorClass;
            try {
                pushNotificationProcessorClass = Class.forName("com.dorrotro.android.client.appsdk.hmspush.PushNotificationProcessor");
            } catch (ClassNotFoundException e) {
                Logger.w("AppSDK2", "appsdk_hms_push library is not added Firebase push notifications will not work", e);
                return;
            }
            try {
                Object processorInstance = pushNotificationProcessorClass
                        .getConstructor(Context.class)
                        .newInstance(context);
                // This getRegId takes no arguments, and the id goes into notify.hms instead of
                // notify.gcm.
                String pushRegId = (String) pushNotificationProcessorClass
                        .getMethod("getRegId")
                        .invoke(processorInstance);
                if (pushRegId != null && !pushRegId.isEmpty()) {
                    reply.notify = new Notify();
                    reply.notify.hms = new NotificationID();
                    reply.notify.hms.id = pushRegId;
                }
            }catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException("Failed to get PN registration ID", e);
            }
        }
    }

    /**
     * Precondition: data.quickData is non-null, which process checks before calling. Auth init
     * steps with non-empty caller data return that data object itself; registration steps and
     * empty data get a new empty QuickAuthData.
     */
    public static QuickAuthData getQuickAuthData(OperationID operationID, RPData data) {
        if ((operationID == INIT_AUTH || operationID == INIT_OOB_AUTH) && data.quickData.quickAuthData.isNotEmpty()) {
            return data.quickData.quickAuthData;
        } else {
            return new QuickAuthData();
        }
    }
    
    /**
     * The pipe is escaped because split takes a regex, and split drops trailing empty strings. The
     * code is the first part of a two-part string and the second part when there are more. "a|x"
     * gives OOB_AUTH and "p|r|x" gives OOB_REG. "a|" splits to one part and, like "a", throws
     * SERVER_ERROR; codes other than a and r throw too.
     */
    public static Operation parseOobOperation(String oobData) {
        String operationCode;
        String[] oobParts = oobData.split("\\|");
        if (oobParts.length == 2) {
            operationCode = oobParts[0];
        } else if (oobParts.length > 2) {
            operationCode = oobParts[1];
        } else {
            throw new AppSDKException(SERVER_ERROR, "Invalid OOB data structure");
        }
        switch (operationCode) {
            case "a":
                return Operation.OOB_AUTH;
            case "r":
                return Operation.OOB_REG;
            default:
                throw new AppSDKException(SERVER_ERROR, "Not supported operation code in OOB data");
        }
    }

    /**
     * Builds the local INIT_AUTH message process uses in quick mode; generateChallenge runs before
     * the challenge is read. A null aaid selects FIDO2 options with rpId set to appID, keyID as
     * the one allowed credential and a 300000 ms timeout. Otherwise it builds a UAF Auth request
     * whose policy accepts only that aaid and keyID. The JSON is returned URL-safe base64 without
     * wrapping, the form process decodes.
     */
    public static String encodeInitMessage(RPData data) {
        QuickData qData = data.quickData;
        qData.generateChallenge ();
        Message initMessage = new Message ();
        initMessage.operation = OperationID.INIT_AUTH.toString ();
        initMessage.version = "1.0";
        try {
            if (qData.aaid==null){
                Protocol protocol = new Protocol(ProtocolType.FIDO2, "1.0");
                String defaultFido2Options = "{\"challenge\":\"" + qData.quickAuthData.challenge
                        + "\",\"timeout\":300000,\"rpId\":\"" + qData.appID
                        + "\",\"allowCredentials\":[{\"type\":\"public-key\",\"id\":\"" + qData.keyID
                        + "\"}],\"userVerification\":\"preferred\"}";
                String protocolMessageInit = "{\"options\":" + defaultFido2Options + "}";
                initMessage.protocol = protocol.protocolVersion;
                initMessage.protocolMessage = protocolMessageInit;

            } else {
                Protocol protocol = new Protocol(ProtocolType.UAF, "1.0");

                String protocolMessageInit =
                        "[{\"header\":{\"upv\":{\"major\":1,\"minor\":0},\"op\":\"Auth\",\"appID\":\""
                                + qData.appID
                                + "\"},\"challenge\":\"" + qData.quickAuthData.challenge
                                + "\",\"policy\":{\"accepted\":[[{\"aaid\":[\"" + qData.aaid
                                + "\"],\"keyIDs\":[\"" + qData.keyID + "\"]}]]}}]";
                initMessage.protocol = protocol.protocolVersion;
                initMessage.protocolMessage = protocolMessageInit;
            }
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException while building the message is reported as
            // AppSDKException with FAILURE.
            throw new AppSDKException(FAILURE,"Problem occurred during server message generation", iae);
        }
        Gson gson = new Gson();
        String gsonMessage = gson.toJson(initMessage);
        return Base64.encodeToString(gsonMessage.getBytes(Charsets.utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Volatile, so any thread reads the latest value without taking the lock that process holds
     * while changing it.
     */
    public static volatile boolean oobAutoStartEnabled = true;

    // Number of counted process calls currently running with OOB auto start turned off.
    private static int oobSuspendCount = 0;

    /**
     * Static and shared: process turns it off during counted INIT_REG and INIT_AUTH calls and back
     * on in finally once the last of them ends.
     */
    public static void enableOobAutoStart(boolean enabled){
        oobAutoStartEnabled = enabled;
    }

    public static boolean isOobAutoStartEnabled(){
        return oobAutoStartEnabled;
    }

    /**
     * initOperation counts REG and AUTH as ongoing operations and requires matching OOBData for
     * OOB_REG and OOB_AUTH.
     */
    public enum Operation {
        REG, AUTH, OOB_REG, OOB_AUTH, DELETE_REG, UPDATE_REG, TRANSACT, CHECK_REG, CHECK_AUTH, CHECK_TRANSACT, UNKNOWN
    }


    /**
     * Caller options for one operation. It owns the ActivityProxy only when getCallerActivityProxy
     * created it, and finishActivity releases only that one.
     */
    public static class RPData {

        /**
         * qrSupported is true when either ScanQRFragment class can be loaded, the hmsscan one
         * checked first. channelBindings starts with four keys mapped to null.
         */
        public RPData() {
            boolean isQrScanFragmentAvailable = true;
            try {
                Class.forName("com.dorrotro.android.client.appsdk.hmsscan.ScanQRFragment");
            }catch (ClassNotFoundException e){
                //no HMS
                try{
                    Class.forName("com.dorrotro.android.client.oobsdk.vision.ScanQRFragment");
                }catch (ClassNotFoundException ex){
                    isQrScanFragmentAvailable = false;
                }
            }

            qrSupported = isQrScanFragmentAvailable;

            channelBindings = new HashMap<>();
            channelBindings.put("serverEndPoint", null);
            channelBindings.put("tlsServerCertificate", null);
            channelBindings.put("cid_pubkey", null);
            channelBindings.put("tlsUnique", null);
        }
        @Expose
        public Map<String, String> channelBindings;
        /**
         * Non-null switches process into quick mode: a missing server message is replaced by
         * encodeInitMessage, and quick auth data may be attached to the reply.
         */
        public QuickData  quickData;
        /**
         * When true, process skips extensions, counting and the auth metric time, and
         * prepareFidoRequest asks UAF for CHECK_POLICY.
         */
        @Expose
        public boolean checkPolicy;
        public boolean sendDiscoveryInfo=false;
        @Expose
        public String origin;
        public String userName;
        public String userDisplayName;
        /**
         * Selects the calling app instead of this app for the app identity, and is passed to the
         * SDK in FidoIn.
         */
        public boolean remote;
        /**
         * Pipe-separated OOB payload whose first or second part is the operation code that
         * parseOobOperation reads.
         */
        @Expose
        public String OOBData;
        public Activity callerActivity;
        public ActivityProxy callerActivityProxy;
        public IExtensionList extensions;
        public boolean sharedPasskeyEnabled;
        public boolean preferImmediatelyAvailableCredentials=false;
        public boolean fallbackToOlderFido2APIs = true;
        /**
         * True means nothing needs finishing. It stays true for a proxy given through
         * setCallerActivityProxy, so finishActivity never finishes such a proxy.
         */
        public boolean proxyReleased = true;
        /**
         * Overwritten by the constructor's class check.
         */
        public boolean qrSupported = true;

        public RPData setCallerActivityProxy(ActivityProxy callerActivityProxy) {
            this.callerActivityProxy = callerActivityProxy;
            return this;
        }
        @Deprecated
        public RPData setCallerActivity(Activity activity){
            this.callerActivity = activity;
            return this;
        }
        public RPData setCheckPolicy(boolean checkPolicy) {
            this.checkPolicy = checkPolicy;
            return this;
        }

        public RPData setSendDiscoveryInfo(boolean sendDiscoveryInfo) {
            this.sendDiscoveryInfo = sendDiscoveryInfo;
            return this;
        }

        public RPData setRemote(boolean remote) {
            this.remote = remote;
            return this;
        }

        public RPData setSharedPasskeyEnabled(boolean sharedPasskeyEnabled) {
            this.sharedPasskeyEnabled = sharedPasskeyEnabled;
            return this;
        }

        public RPData setPreferImmediatelyAvailableCredential(boolean preferImmediatelyAvailableCredentials){
            this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
            return this;
        }

        public RPData setFallbackOlderFido(boolean fallbackToOlderFido2APIs) {
            this.fallbackToOlderFido2APIs = fallbackToOlderFido2APIs;
            return this;
        }

        /**
         * Lazily creates a proxy from the deprecated callerActivity if set, otherwise from con,
         * and marks it owned so finishActivity releases it later. con is used only in that second
         * case.
         */
        public ActivityProxy getCallerActivityProxy(Context con){
            if (this.callerActivityProxy == null) {
                proxyReleased = false;
                 this.callerActivityProxy = callerActivity != null ?
                     ActivityProxy.createFromActivity(callerActivity) : ActivityProxy.createFromAppContext(con, false);
            }
            return callerActivityProxy;
        }

        /**
         * A second call returns at once. Clearing the field lets the next getCallerActivityProxy
         * call create a fresh proxy.
         */
        public void finishActivity(){
            if (proxyReleased) {
                return;
            }
            this.callerActivityProxy.finish();
            this.callerActivityProxy = null;
            proxyReleased = true;
        }

    }

    public static class ResponseData {

        @Expose
        public ResultType status;
        @Expose
        public JsonObject additionalData;
        @Expose
        public String message;
        @Expose
        public Device device;
        @Expose
        public boolean isPlatformAuthenticator;
        @Expose
        public boolean isSharedPasskey;
        @Expose
        public boolean isHybrid;
        /**
         * Set from the SDK's FidoOut in process, and left null by initOperation.
         */
        public AppSDKException.SubSystem subSystem;
        public ProtocolType protocolFamily;


        /**
         * For a platform authenticator with a dorrotro.AuthenticatorInfo extension, the name is
         * device.info plus the title from that extension's JSON data. Otherwise a configured label
         * is chosen: hybrid, password manager passkey or local passkey for platform
         * authenticators, and security key for all others.
         */
        public String generateRegName(JsonObject extensionData, Context c) {
            String registrationName;
            if(isPlatformAuthenticator){
                if( extensionData!=null && extensionData.has("exts")) {
                    JsonArray extensions = extensionData.getAsJsonArray("exts");
                    for (JsonElement extension : extensions) {
                        // The first exts entry with that id wins. Its data member is itself a JSON
                        // string that must contain a title.
                        if (extension.getAsJsonObject().get("id").getAsString().equals("dorrotro.AuthenticatorInfo")) {
                            JsonObject extData = new Gson().fromJson(extension.getAsJsonObject().get("data").getAsString(), JsonObject.class);
                            // device is set by process only after a successful init step.
                            return device.info + " " + extData.get("title").getAsString();
                        }
                    }
                }
                if(isSharedPasskey ){
                    if(isHybrid) {
                        registrationName = UiConfig.getText(c, UIConfigTags.LEVELS_FIDO_VIEW, "hybrid_key_name", R.string.nnl_hybrid_key_name);
                    }else {
                        registrationName = UiConfig.getText(c, UIConfigTags.LEVELS_FIDO_VIEW, "passkey_name_on_google_password_manager", R.string.nnl_passkey_name_on_google_password_manager);
                    }
                }else {
                    registrationName = UiConfig.getText(c, UIConfigTags.LEVELS_FIDO_VIEW, "passkey_name_on_local_android", R.string.nnl_passkey_name_on_local_android);
                }
            }else {
                registrationName = UiConfig.getText(c, UIConfigTags.LEVELS_FIDO_VIEW, "security_key_name", R.string.nnl_security_key_name);
            }
            // With server naming disabled, a label "A|B" is cut to its second part "B", while a
            // label without '|' is used whole. With naming enabled the full label, pipes included,
            // is returned.
            if (!AppSDKConfig.getInstance(c).get(AppSDKConfig.Key.serverNamingEnabled).getAsBoolean()) {
                String[] regName = registrationName.split("\\|");
                registrationName = regName.length > 1 ? regName[1] : registrationName;
            }
            return registrationName;
        }


    }
}
