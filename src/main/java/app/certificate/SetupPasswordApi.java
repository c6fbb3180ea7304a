package app.certificate;

import com.pririvia.mia.sdk.sdk.users.SetupPasswordRequest;
import core.UnitValue;
import coroutine.SuspendContinuation;
import endpoint.BodyParam;
import endpoint.Post;
import http.ApiResponse;

public interface SetupPasswordApi {

    /**
     * Posts to setup/passwords, not users/passwords as UserPasswordApi does; no payload is
     * returned.
     */
    @Post("setup/passwords")
    Object setSetupPassword(@BodyParam SetupPasswordRequest request, SuspendContinuation<? super ApiResponse<UnitValue>> continuation);
}
