/*
 * Builds adaptive requests for each operation and sends them as JSON through one REST client.
 * Setup operations go to the registration server and all others to the authentication server. Each
 * reply is parsed into an AdaptiveResponse. When an operation has message keys, execute also times
 * the call and records failure metrics. The synchronous helpers turn non-success status codes into
 * AppSDKException and add the request and response details to any such exception before rethrowing
 * it. The start methods only build a request and hand it to an AdaptiveJob.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class AdaptiveCore {

    public final Context context;
    public final IRestClient restClient;
    public final AppSdkPlusConfig config;
    /**
     * The counter is static, so all instances in the process share one sequence of suffixes.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    public AdaptiveCore(Context context, AppSdkPlusConfig serverInfoParams) {
        this.config = serverInfoParams;
        this.context = context.getApplicationContext();
        this.restClient = RestClientFactory.getInstance().createRestClient(this.context, config.restClientParams);
    }

    /**
     * When extras contain a correlationId, each call adds the next counter value: "abc" gives
     * "abc-0", then "abc-1". Without one, each call gets a fresh random UUID.
     */
    public static String genCorrelationId(HashMap extras) {
        if (extras != null && extras.containsKey("correlationId")) {
            return String.format("%s-%s", extras.get("correlationId"), requestCounter.getAndIncrement());
        }
        return UUID.randomUUID().toString();
    }

    /**
     * The first message key names the timer and the second names the failure metric. Metrics run
     * in finally, so they are also recorded when sending or parsing throws. In that case status
     * stays null, and the failure metric is counted.
     */
    public final AdaptiveResponse execute(AdaptiveRequest request,  HashMap<String, String> extras) {
        Context context = this.context;
        Pair timerKeys = request.operation.messageKeys;
        Tabulator tabulator = null;
        AdaptiveStatus status = null;
        AdaptiveResponse response = null;

        if (timerKeys != null) {
            tabulator = Tabulator.getInstance();
            tabulator.startTimer((String) timerKeys.first);
        }

        try {
            RestParams param = new RestParams()
                    .setServerUrl(request.operation.isSetup ? config.regServerURL : config.authServerURL)
                    .setExtras(extras);

            response = AdaptiveResponse.fromJson(restClient.sendRequest(request.toJSON(), param));
            status = AdaptiveStatus.fromErrorCode(response.statusCode);
            return response;
        } finally {
            if (tabulator != null) {
                long totalTime = tabulator.updateMetricTime(context, (String) timerKeys.first);
                if (response != null && response.serverProcessingTime != null) {
                    // Network time is the total time minus the server's reported processing time.
                    // For example, 500 - 320 gives 180. It is skipped when no response was parsed
                    // or the server sent no processing time.
                    tabulator.updateMetric(context, "networkTime", totalTime - response.serverProcessingTime);
                }
                if (status != AdaptiveStatus.SUCCESS && status != AdaptiveStatus.INCOMPLETE) {
                    tabulator.updateMetric(context, (String) timerKeys.second);
                }
            }
        }
    }

    /**
     * The response's correlation id and method are applied after the request's, so when both are
     * present the response values are applied last.
     */
    public static void applyErrorInfo(AppSDKException exception, AdaptiveRequest request, AdaptiveResponse response) {
        if (request != null) {
            AdaptiveErrorInfoHelper.setOperationType(exception, request.operation);
            AdaptiveErrorInfoHelper.setAdaptiveMethod(exception, request.method);
            ErrorInfoHelper.setCorrelationID(exception, request.id);
        }
        if (response != null) {
            ErrorInfoHelper.setCorrelationID(exception, response.id);
            AdaptiveErrorInfoHelper.setAdaptiveMethod(exception, response.method);
        }
    }

    public AdaptiveJob startAuthenticate(final SessionData sessionData, final String transactionId) {
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.INIT_ADAPTIVE;
        request.sessionData = sessionData;

        // The transaction is attached only when an id is given, so a plain authentication carries
        // none.
        if (transactionId != null) {
            AdaptiveRequest.Transaction trxn = new AdaptiveRequest.Transaction();
            trxn.id = transactionId;
            request.transaction = trxn;
        }

        return new AdaptiveJob(this, request);
    }

    public AdaptiveJob startRegister(final SessionData sessionData) {
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.INIT_ADAPTIVE_REG;
        request.sessionData = sessionData;

        return new AdaptiveJob(this, request);
    }

    public List<AdaptiveMethod> getMethods(final SessionData sessionData, final HashMap<String, String> extras) {
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.LIST_METHODS;
        request.sessionData = sessionData;

        request.id = genCorrelationId(extras);

        AdaptiveResponse response = null;
        // The catch also wraps AppSDKExceptions thrown while sending. In that case response is
        // still null, and only the request details are added.
        try {
            response = execute(request, extras);
            // Any code other than SUCCESS, including INCOMPLETE, is treated as a failure here.
            if (response.statusCode != AdaptiveStatus.SUCCESS.getCode()) {
                AdaptiveStatus status = AdaptiveStatus.fromErrorCode(response.statusCode);
                throw new AppSDKException(AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(status), status.name());
            }
            return response.methods;
        } catch (AppSDKException e) {
            applyErrorInfo(e, request, response);
            throw e;
        }
    }

    public AdaptiveResponse getAllSequences(HashMap<String, String> extras, ActivityProxy activityProxy,
                                            SessionData sessionData) {
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.INIT_ADAPTIVE;
        request.sessionData = sessionData;

        request.id = genCorrelationId(extras);
        request.option = "getAllSequences";
        // The message is produced by a local AppSDK2 authentication init, with the policy check
        // and remote mode turned off. It is sent with the INIT_ADAPTIVE request.
        try {
            AppSDK2.RPData deRegRPData = new AppSDK2.RPData()
                    .setCallerActivityProxy(activityProxy)
                    .setCheckPolicy(false)
                    .setRemote(false);
            AppSDKPlus.initRpDataWithExtras(deRegRPData, extras);
            AppSDK2 deRegui = new AppSDK2(activityProxy.getApplicationContext(),
                    config.protocolType);
            request.message = deRegui.initOperation(AppSDK2.Operation.AUTH, deRegRPData).message;
            // No status check is made here: the response is returned as it is, and the caller must
            // examine its status code.
            return execute(request, extras);

        } catch (AppSDKException e) {
            applyErrorInfo(e, request, null);
            throw e;
        }
    }

    public void deleteMethods(SessionData sessionData, List<AdaptiveMethod> methods, HashMap<String, String> extras) {
        AdaptiveRequest request = new AdaptiveRequest();
        request.operation = AdaptiveOperation.DELETE_METHODS;
        request.methods = methods;
        request.sessionData = sessionData;

        request.id = genCorrelationId(extras);
        AdaptiveResponse response = null;
        try {
            response = execute(request, extras);
            // Data is copied back into the caller's method objects by position, only when the
            // counts match. This happens before the status check, so it also happens on a failed
            // status.
            if (response.methods != null && response.methods.size() == methods.size()) {
                for (int i = 0; i < methods.size(); i++) {
                    methods.get(i).data = response.methods.get(i).data;
                }
            }
            if (response.statusCode != AdaptiveStatus.SUCCESS.getCode()) {
                AdaptiveStatus status = AdaptiveStatus.fromErrorCode(response.statusCode);
                throw new AppSDKException(AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(status), status.name());
            }
        } catch (AppSDKException e) {
            applyErrorInfo(e, request, response);
            throw e;
        }
    }

    /**
     * Wraps the single method in a one-element list. Its data is updated through the same
     * list-based path.
     */
    public void deleteMethod(SessionData sessionData, AdaptiveMethod method, HashMap<String, String> extras) {
        List<AdaptiveMethod> methods = new ArrayList<>();
        methods.add(method);
        deleteMethods(sessionData, methods, extras);
    }
}
