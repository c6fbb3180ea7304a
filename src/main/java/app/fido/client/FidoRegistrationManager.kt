package app.fido.client

import app.api.FidoLoginApi
import app.ui4.KoinHelper
import app.ui4.ResponseCode
import app.http.apiStatus
import app.logging.CardLogger
import com.dorrotro.android.client.appsdk.AppSDKException
import com.dorrotro.android.client.appsdk.ResultType
import com.dorrotro.android.client.appsdk_plus.SessionData
import android.app.Activity
import app.di.DefaultsProvider
import app.di.ModuleDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Handles the registration and deregistration of biometrics.
 */
class FidoRegistrationManager : KoinComponent {
    override fun getKoin(): Koin = KoinHelper.getKoin()
    private val fidoLoginApi: FidoLoginApi by inject()
    internal val sdkClient: FidoRegistrationClient by inject()
    private val store: RegistrationStore by inject()

    /**
     * JSON codec for the additional data of SDK errors, resolved on first use.
     */
    internal val storeLazy: Lazy<Json> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Json>() }

    /**
     * Read once at construction, so later changes in device support are not reflected here.
     */
    val isLocalRegistered: Boolean = sdkClient.supported

    /**
     * Null means no operation has run yet or the state was reset. Jobs set Loading first, then
     * exactly one final state.
     */
    internal val _stateFlow = MutableStateFlow<OperationResult2?>(null)
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * The dispatcher defaults; the registration and removal jobs run on their IO dispatcher.
     */
    @JvmField
    val clientLazy: Lazy<DefaultsProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DefaultsProvider>() }

    /**
     * Starts registering this device's biometrics for FIDO with [activity] in the background;
     * the outcome arrives in [stateFlow].
     */
    fun start(activity: Activity) {
        CoroutineScope(ModuleDefaults.defaultConfig).launch { RegisterJob(this@FidoRegistrationManager, activity)() }
    }

    /**
     * Starts removing this device's FIDO registration with [activity] in the background; the
     * outcome arrives in [stateFlow].
     */
    fun stop(activity: Activity) {
        CoroutineScope(ModuleDefaults.defaultConfig).launch { DeregisterJob(this@FidoRegistrationManager, activity)() }
    }

    /**
     * Clears this device's FIDO registration on the phone only, in the background; the backend is
     * not asked.
     */
    fun clearLocal(activity: Activity) {
        CoroutineScope(ModuleDefaults.defaultConfig).launch { ClearLocalRegistrationJob2(this@FidoRegistrationManager, activity)() }
    }

    /**
     * Resets the state.
     */
    fun resetState() {
        _stateFlow.update { null }
    }

    /**
     * Requests a new session key from the backend.
     * It returns a SessionData containing the key that must be used to register
     * new biometrics.
     *
     */
    suspend fun requestSessionKey(): SessionData? {
        val sessionData = SessionData()
        val sessionKey = try {
            val apiResponse = fidoLoginApi.login()
            // A non-200 status, a missing body or a thrown exception all lead to a null key and a
            // null result.
            if (apiResponse.apiStatus() == ResponseCode(200)) {
                apiResponse.body()?.sessionKey
            } else {
                CardLogger.logError("${apiResponse.code()}: Error on fido login. ${apiResponse.message()}")
                null
            }
        } catch (ex: Exception) {
            CardLogger.logThrowable(ex)
            null
        }
        if (sessionKey == null) {
            CardLogger.logError("Error getting login data from backend.")
            return null
        }
        // A fresh SessionData is built on each call, with the key stored under "sessionKey".
        return sessionData.apply {
            put("sessionKey", sessionKey)
        }
    }

    internal fun mapErrorToState(
        sdkException: AppSDKException,
        action: OperationType2,
    ): OperationResult2 {
        val state = when (sdkException.resultType) {
            ResultType.CANCELED -> Canceled(action)
            ResultType.CONNECTION_ERROR -> NoNetwork(action)
            ResultType.KEY_DISAPPEARED_PERMANENTLY,
            ResultType.SERVER_REG_NOT_FOUND,
            ResultType.SERVER_USER_NOT_FOUND,
            ResultType.SERVER_UVI_NOT_MATCH -> FidoRegistrationInvalid(action)

            ResultType.NO_MATCH -> FidoAlreadyEnrolled(action)
            ResultType.USER_LOCKOUT -> BiometricLockOut(action)
            ResultType.USER_NOT_ENROLLED -> NoDeviceBiometrics(action)
            ResultType.USER_NOT_RESPONSIVE -> RequestTimeout(action)

            // A null result type throws instead of falling through to UnknownError.
            null -> throw NoWhenBranchMatchedException()
            else -> UnknownError(action)
        }
        CardLogger.logFailure(sdkException, "Error on ${action.name}")
        return state
    }
}
