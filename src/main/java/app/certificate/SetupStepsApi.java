package app.certificate;

import com.pririvia.mia.sdk.sdk.registration.RequiredSetupSteps;
import coroutine.SuspendContinuation;
import endpoint.Get;
import http.ApiResponse;

public interface SetupStepsApi {

    /**
     * GET setup; yields RequiredSetupSteps wrapped in ApiResponse.
     */
    @Get("setup")
    Object getRequiredSetupSteps(SuspendContinuation<? super ApiResponse<RequiredSetupSteps>> continuation);
}
