package app.certificate;

import coroutine.SuspendContinuation;
import endpoint.Get;
import http.ApiResponse;
import java.util.Map;

public interface ProfileApi {

    /**
     * GET profiles; yields a String-keyed map wrapped in ApiResponse.
     */
    @Get("profiles")
    Object getProfiles(SuspendContinuation<? super ApiResponse<Map<String, kotlinx.serialization.json.b_2>>> continuation);
}
