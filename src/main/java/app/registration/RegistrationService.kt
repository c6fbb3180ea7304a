package app.registration

import app.certificate.ConnectionStateHolder
import app.certificate.SetupStep
import app.certificate.SetupStepsApi
import app.sdk.ScopeProvider
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.registration.DeviceSwitch
import org.koin.core.Koin
import org.koin.core.scope.Scope

/**
 * Registration calls of the SDK: the online registration code of this device, the setup steps the
 * backend still requires, and the move of an existing registration to this device.
 * Dependencies are resolved from the SDK Koin scope on first use.
 */
class RegistrationService : ScopeProvider {

    override fun getKoin(): Koin = KoinHelper.koinApp()

    override val scope: Scope get() = KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    private val stepsHolder: ConnectionStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ConnectionStateHolder>() }
    private val setupStepsApi: SetupStepsApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<SetupStepsApi>() }
    private val deviceCodeApi: DeviceCodeApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<DeviceCodeApi>() }
    private val deviceEnrollApi: DeviceEnrollApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<DeviceEnrollApi>() }

    /**
     * GET registrations/tokens. A 200 answer yields the code to show and how long it is valid;
     * an empty body yields null. Any other status, or a thrown exception, is returned as failure.
     */
    suspend fun registerDevice(): Result<DeviceCode?> {
        return try {
            val response = deviceCodeApi.requestDeviceCode()
            if (response.code() == 200) {
                Result.success(response.body()?.let { DeviceCode(it.token, it.displayFor) })
            } else {
                Result.failure(IllegalStateException("${response.code()}: Unable to request a registration code. ${response.message()}"))
            }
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
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * POST devices with the registration code and password of the existing registration. A 200
     * answer yields the name of the device the registration moved from.
     */
    suspend fun switchDevice(registrationCode: String, password: String?): Result<String> {
        return try {
            val response = deviceEnrollApi.enrollDevice(DeviceSwitch(password, registrationCode))
            val body = response.body()
            if (response.code() == 200 && body != null) {
                Result.success(body.deviceName)
            } else {
                Result.failure(IllegalStateException("${response.code()}: Unable to switch the device. ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
