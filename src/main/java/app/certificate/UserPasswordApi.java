package app.certificate;

import com.pririvia.mia.sdk.sdk.users.PasswordChangeRequest;
import com.pririvia.mia.sdk.sdk.users.VerifyPassword;
import core.UnitValue;
import coroutine.SuspendContinuation;
import endpoint.BodyParam;
import endpoint.Post;
import endpoint.Put;
import http.ApiResponse;

/**
 * Both calls use the same path: PUT changes the password, POST verifies it, and neither returns a
 * payload.
 */
public interface UserPasswordApi {

    @Put("users/passwords")
    Object changePassword(@BodyParam PasswordChangeRequest request, SuspendContinuation<? super ApiResponse<UnitValue>> continuation);

    @Post("users/passwords")
    Object verifyPassword(@BodyParam VerifyPassword request, SuspendContinuation<? super ApiResponse<UnitValue>> continuation);
}
