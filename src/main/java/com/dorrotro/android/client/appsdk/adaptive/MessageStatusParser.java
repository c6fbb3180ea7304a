package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;

/**
 * Checks the status of one adaptive server reply. The server's view of the method the request worked
 * on (its state, status handle, error code and data) first goes into the request's method, which is
 * the object the job's method loop holds (AdaptiveJob.processMethod reads its state next). SUCCESS,
 * PARTIAL_SUCCESS and INCOMPLETE let the flow go on; any other status throws the matching AppSDKException, carrying the request and
 * response details and the additionalErrorInfo the server put into the method it worked on.
 */
public class MessageStatusParser {
    public final AdaptiveResult result;
    public final AdaptiveRequest request;
    public final AdaptiveResponse response;
    public final AdaptiveCore core;

    public MessageStatusParser(AdaptiveResult result, AdaptiveRequest request, AdaptiveResponse response, AdaptiveCore core) {
        this.result = result;
        this.request = request;
        this.response = response;
        this.core = core;
    }

    public void process() {
        if (request != null && request.method != null && response.method != null) {
            request.method.copyFrom(response.method);
        }
        AdaptiveStatus status = AdaptiveStatus.fromErrorCode(response.statusCode);
        if (status == AdaptiveStatus.SUCCESS || status == AdaptiveStatus.PARTIAL_SUCCESS
                || status == AdaptiveStatus.INCOMPLETE) {
            return;
        }
        result.status = status;
        AppSDKException exception = AdaptiveErrorInfoHelper.getAppSDKException(status, core.context);
        if (response.method != null && response.method.data != null
                && response.method.data.has(ErrorInfoHelper.ADDITIONAL_ERROR_INFO)) {
            ErrorInfoHelper.setAdditionalErrorInfo(exception, response.method.data.get(ErrorInfoHelper.ADDITIONAL_ERROR_INFO));
        }
        AdaptiveCore.applyErrorInfo(exception, request, response);
        throw exception;
    }
}
