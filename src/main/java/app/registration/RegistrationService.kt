package app.registration

import android.net.Uri
import android.os.Build
import app.cert.LanguageSettings
import app.applock.AppLockKeyStore
import app.certificate.ConnectionStateHolder
import app.certificate.SetupStep
import app.certificate.SetupStepsApi
import app.common.parsePemCertificate
import app.sdk.ScopeProvider
import app.security.cert.CsrGenerator
import app.security.cert.RegistrationApi
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.registration.Device
import com.pririvia.mia.sdk.sdk.registration.DeviceSwitch
import com.pririvia.mia.sdk.sdk.registration.RegistrationRequest
import errors.AuthException
import errors.ConnectionException
import errors.RequestException
import java.io.IOException
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Registration calls of the SDK: the registration of this device (its client certificate) and the
 * code that links it to a person, the setup steps the backend still requires, and the move of an
 * existing registration to this device.
 * Dependencies are resolved from the SDK Koin scope on first use, each by its [ServiceLookup] index.
 */
class RegistrationService : ScopeProvider {

    override fun getKoin(): Koin = KoinHelper.koinApp()

    override val scope: Scope get() = KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    private val stepsHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 1))
    private val setupStepsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 2))
    private val deviceCodeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 3))
    private val deviceEnrollApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 9))
    private val keyStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(this, 10))

    /**
     * Registers this device, unless it already holds its client certificate, and asks for the code
     * that links it to a person (shown as text and as QR code). A failed registration is returned
     * as failure without asking for a code.
     */
    suspend fun registerDevice(): Result<DeviceCode?> {
        val registered = try {
            (keyStore as AppLockKeyStore).hasKeystoreAlias("MIA_MAIN_CERT")
        } catch (e: Exception) {
            return Result.failure(e)
        }
        if (!registered) {
            val device = Device(Build.MANUFACTURER, Build.MODEL)
            register(device).onFailure { return Result.failure(it) }
        }
        return requestDeviceCode()
    }

    /**
     * POST registrations with the anonymous certificate (the asset anonymous.p12, whose password is
     * LanguageSettings.deviceId): a CSR of the main key pair and the device description. The
     * certificate of a 200 answer is stored under MIA_MAIN_CERT, which makes the main-certificate
     * calls (and the user state) use it.
     */
    private suspend fun register(device: Device): Result<Unit> {
        return try {
            val storage = keyStore as AppLockKeyStore
            val csr = CsrGenerator().generateCsr(storage.getKeyPair())
            // RegistrationApi's definition takes the full base URL, the PKCS12 asset and its password.
            val url = Uri.parse(LanguageSettings.buildFlavor ?: throw NullPointerException("BackendURL is Null"))
                .buildUpon().appendEncodedPath("app/api/v13/").build().toString()
            val password = LanguageSettings.deviceId ?: throw NullPointerException("Anonymous Certificate Password is Null")
            val registrationApi = scope.get<RegistrationApi>(RegistrationApi::class, null) { parametersOf(url, "anonymous.p12", password) }
            val response = registrationApi.register(RegistrationRequest(csr, device))
            val certificate = response.body()?.cert?.parsePemCertificate()
            if (response.code() == 200 && certificate != null) {
                storage.storeCertificate("MIA_MAIN_CERT", certificate)
                Result.success(Unit)
            } else {
                Result.failure(IllegalStateException("${response.code()}: Unable to register the device. ${response.message()}"))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * GET registrations/tokens. A 200 answer yields the code to show and how long it is valid;
     * an empty body yields null. Any other status, or a thrown exception, is returned as failure.
     */
    private suspend fun requestDeviceCode(): Result<DeviceCode?> {
        return try {
            val deviceCodeApi = deviceCodeApi as DeviceCodeApi
            val response = deviceCodeApi.requestDeviceCode()
            if (response.code() == 200) {
                Result.success(response.body()?.let { DeviceCode(it.token, it.displayFor) })
            } else {
                Result.failure(IllegalStateException("${response.code()}: Unable to request a registration code. ${response.message()}"))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * GET setup. The steps of a 200 answer are stored in the setup steps holder and returned;
     * any other answer is returned as failure and leaves the holder unchanged.
     */
    suspend fun fetchRequiredSetupSteps(): Result<List<SetupStep>> {
        return try {
            val setupStepsApi = setupStepsApi as SetupStepsApi
            val stepsHolder = stepsHolder as ConnectionStateHolder
            val response = setupStepsApi.getRequiredSetupSteps()
            val body = response.body()
            if (response.code() == 200 && body != null) {
                @Suppress("UNCHECKED_CAST")
                val steps = body.toSetupSteps() as List<SetupStep>
                stepsHolder.stateFlow.value = steps
                Result.success(steps)
            } else {
                Result.failure(IllegalStateException("${response.code()}: Unable to fetch the required setup steps. ${response.message()}"))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // A cancelled caller (the start's routing, relaunched by a new start state) gets no failure to act on.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * POST devices with the registration code and password of the existing registration. A 200
     * answer yields the name of the device the registration moved from. A refused password
     * (401, 403) fails with AuthException; an unknown or expired code (404, 410), or no answer at
     * all, with ConnectionException, which makes the caller ask for the code again.
     */
    suspend fun switchDevice(registrationCode: String, password: String?): Result<String> {
        return try {
            val deviceEnrollApi = deviceEnrollApi as DeviceEnrollApi
            val response = deviceEnrollApi.enrollDevice(DeviceSwitch(password, registrationCode))
            val body = response.body()
            if (response.code() == 200 && body != null) {
                Result.success(body.deviceName)
            } else {
                Result.failure(when (response.code()) {
                    401, 403 -> AuthException("${response.code()}: The password was not accepted.")
                    404, 410 -> ConnectionException("${response.code()}: The registration code is unknown or expired.", response.code(), false)
                    else -> RequestException("${response.code()}: Unable to switch the device. ${response.message()}")
                })
            }
        } catch (e: IOException) {
            Result.failure(ConnectionException("No connection to backend. Unable to switch the device.", e))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
