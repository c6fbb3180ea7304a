package app.certificate;

import com.pririvia.mia.sdk.sdk.registration.RegistrationResponse;
import com.pririvia.mia.sdk.sdk.users.CertificateSigningRequestDTO;
import com.pririvia.mia.sdk.sdk.users.DeviceUpdate;
import com.pririvia.mia.sdk.sdk.users.RevocableCertificate;
import com.pririvia.mia.sdk.sdk.users.RevocationToken;
import com.pririvia.mia.sdk.sdk.users.StatusMessage;
import core.UnitValue;
import coroutine.SuspendContinuation;
import endpoint.BodyParam;
import endpoint.Delete;
import endpoint.Get;
import endpoint.PathParam;
import endpoint.Put;
import http.ApiResponse;

/**
 * Suspend-style HTTP endpoints: each call returns the ApiResponse or the suspend marker and
 * resumes the continuation later.
 */
public interface DeviceApi {

    @Get("devices/status")
    Object getDeviceStatus(SuspendContinuation<? super ApiResponse<DeviceUpdate>> continuation);

    @Get("users/status")
    Object getUserStatus(SuspendContinuation<? super ApiResponse<StatusMessage>> continuation);

    /**
     * token fills one path segment under devices/certificates.
     */
    @Delete("devices/certificates/{token}")
    Object revokeCertificate(@PathParam("token") String token, SuspendContinuation<? super ApiResponse<UnitValue>> continuation);

    @Put("devices/certificates")
    Object requestCertificate(@BodyParam CertificateSigningRequestDTO request, SuspendContinuation<? super ApiResponse<RegistrationResponse>> continuation);

    /**
     * Sends the revocable certificate and yields a RevocationToken.
     */
    @Put("devices/certificates/acknowledge")
    Object acknowledgeRevocation(@BodyParam RevocableCertificate certificate, SuspendContinuation<? super ApiResponse<RevocationToken>> continuation);
}
