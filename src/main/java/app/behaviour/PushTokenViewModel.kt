/*
 * Holds push-token, pending-token and device state in mutable state flows, each exposed through a
 * read-only view. Creating the view model launches SetupDataFlows, and that coroutine assigns
 * sdkDataFlows, so sdkDataFlows cannot be read until it has run. Later, startObserving passes the
 * current device state to DeviceStateCollector. Device registration runs under a mutex and is
 * skipped once a stored flag records a successful backend call, while the Activity callbacks go to
 * a lazily resolved FidoRegistrationManager.
 */
package app.behaviour

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.certificate.PushTokenState
import app.common.readPreference
import app.common.writePreference
import app.consent.FlowOperator
import app.certificate.DeviceState
import app.fido.client.FidoRegistrationManager
import app.certificate.ConnectionStateHolder
import app.sdk.KoinScopeHolder
import app.logging.CardLogger
import app.registration.PushRegistrar
import android.app.Activity
import app.sdk.MiaSdk
import app.sdk.KoinGlobals
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PushTokenViewModel : ViewModel(), KoinComponent {

    // Lazy services.
    val context by lazy(SYNCHRONIZED) { get<Context>() }
    /**
     * Resolved from Koin on the first read of value and then shared by dispatchStart, dispatchStop
     * and deleteFidoRegistration.
     */
    @JvmField
    val repository: Lazy<FidoRegistrationManager> = lazy(SYNCHRONIZED) { get<FidoRegistrationManager>() }

    /**
     * Lets only one registerDevice run at a time, so two concurrent calls cannot both read the
     * flag as false and both call the backend.
     */
    private val registrationMutex = Mutex()

    private val _tokenState = MutableStateFlow(PushTokenState())
    val tokenStateView = _tokenState.asStateFlow()

    val sessionFlow = MiaSdk.stateFlowReadOnly

    private val _pendingTokenFlow = MutableStateFlow<String?>(null)
    val pendingTokenFlow: StateFlow<String?> = _pendingTokenFlow.asStateFlow()

    internal val deviceState = MutableStateFlow<DeviceState?>(null)
    val deviceStateView = deviceState.asStateFlow()

    /**
     * Assigned by SetupDataFlows in the coroutine launched from init, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var sdkDataFlows: FlowOperator

    init {
        viewModelScope.launch {
            SetupDataFlows(this@PushTokenViewModel).run()
        }
    }

    /**
     * Each call launches a new collector, which reads the device state once and does not follow
     * later changes.
     */
    fun startObserving() {
        viewModelScope.launch {
            DeviceStateCollector(this@PushTokenViewModel).run()
        }
    }

    fun dispatchStart(fragment: Activity) {
        repository.value.start(fragment)
    }

    fun dispatchStop(fragment: Activity) {
        repository.value.stop(fragment)
    }

    fun deleteFidoRegistration(fragment: Activity) {
        repository.value.clearLocal(fragment)
    }

    /**
     * Forgets the setup steps fetched from the backend, so the start routing requests them again
     * the next time it runs.
     */
    fun clearSetupRequest() {
        KoinScopeHolder.INSTANCE.scope.get<ConnectionStateHolder>(ConnectionStateHolder::class).stateFlow.value = emptyList()
    }

    suspend fun registerDevice(token: String) {
        registrationMutex.withLock {
            // Skip the backend call once the token has been registered.
            val registered = context.readPreference(booleanPreferencesKey("FCM_TOKEN_REGISTERED"), false).first()
            if (registered) {
                return
            }

            // Looks up the PushRegistrar in the SDK_KOIN_SCOPE scope on every call instead of
            // keeping a reference to it.
            val repo = KoinGlobals.koinApp.koin.getScope("SDK_KOIN_SCOPE").get<PushRegistrar>()
            val outcome = repo.registerDevice(token)

            outcome.onSuccess {
                CardLogger.log("Successfully updated registered device for push notifications.")
                context.writePreference("FCM_TOKEN_REGISTERED", true)
            }
            outcome.onFailure { ex ->
                CardLogger.warn(ex, "Unable to update device in backend for push notifications.")
                // Storing false means the next registerDevice call does not skip, so it tries the
                // backend again.
                context.writePreference("FCM_TOKEN_REGISTERED", false)
            }
        }
    }

    internal suspend fun isTokenReady(): Boolean {
        // Readiness depends only on whether the profile fetch succeeded, and the fetched profile
        // itself is discarded.
        val check = MiaSdk.getNetwork().fetchProfile()
        val ready = check.isSuccess
        return ready
    }

    var tokenSent: Boolean = false

    var tokenPending: Boolean = false
}
