/*
 * Retrofit calls on users/passwords that differ only by HTTP method: PUT sends a password change,
 * POST a verification; both return Unit bodies, so success is read from the Response status.
 */
package app.certificate;

import com.pririvia.mia.sdk.sdk.users.PasswordChangeRequest;
import com.pririvia.mia.sdk.sdk.users.VerifyPassword;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.Response;

public interface UserPasswordApi {

    @PUT("users/passwords")
    Object changePassword(@Body PasswordChangeRequest request, Continuation<? super Response<Unit>> continuation);

    @POST("users/passwords")
    Object verifyPassword(@Body VerifyPassword request, Continuation<? super Response<Unit>> continuation);
}
