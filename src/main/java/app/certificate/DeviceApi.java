/*
 * Retrofit description of the device and user status endpoints and the certificate request,
 * revocation and acknowledgement calls; each method is a suspending call whose Response keeps the
 * HTTP status and body, so callers must check success themselves.
 */
package app.certificate;

import com.pririvia.mia.sdk.sdk.registration.RegistrationResponse;
import com.pririvia.mia.sdk.sdk.users.CertificateSigningRequestDTO;
import com.pririvia.mia.sdk.sdk.users.DeviceUpdate;
import com.pririvia.mia.sdk.sdk.users.RevocableCertificate;
import com.pririvia.mia.sdk.sdk.users.RevocationToken;
import com.pririvia.mia.sdk.sdk.users.StatusMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.Response;

public interface DeviceApi {

    @GET("devices/status")
    Object getDeviceStatus(Continuation<? super Response<DeviceUpdate>> continuation);

    @GET("users/status")
    Object getUserStatus(Continuation<? super Response<StatusMessage>> continuation);

    /**
     * The token is placed into the path, so token abc calls DELETE devices/certificates/abc; the
     * empty Unit body means only the status code matters.
     */
    @DELETE("devices/certificates/{token}")
    Object revokeCertificate(@Path("token") String token, Continuation<? super Response<Unit>> continuation);

    @PUT("devices/certificates")
    Object requestCertificate(@Body CertificateSigningRequestDTO request, Continuation<? super Response<RegistrationResponse>> continuation);

    @PUT("devices/certificates/acknowledge")
    Object acknowledgeRevocation(@Body RevocableCertificate certificate, Continuation<? super Response<RevocationToken>> continuation);
}
