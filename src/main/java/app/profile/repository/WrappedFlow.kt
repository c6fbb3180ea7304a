package app.profile.repository

import app.certificate.CertificateManager as UserStateProvider
import app.certificate.DeviceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * kind fixes both the upstream stream type and the argument type, so a mismatched pair throws
 * ClassCastException when collection starts.
 * - 0: the stored profile paired with the connection state, made into the profile's fields by the
 *   ProfileRepository;
 * - 1: the device states of the CertificateManager, each one kept in its settings (the state
 *   fetchUserState falls back on when the backend cannot be asked) before it goes on.
 */
class WrappedFlow<T>(
    val upstream: Flow<*>,
    val argument: Any?,
    val kind: Int,
) : Flow<T> {
    constructor(upstream: SharedFlow<T>, argument: UserStateProvider) : this(upstream, argument, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            0 -> (upstream as Flow<Pair<String?, Boolean>>).collect { (profileData, _) ->
                collector.emit((argument as ProfileRepository).toProfile(profileData) as T)
            }
            else -> (upstream as SharedFlow<DeviceState>).collect { state ->
                (argument as UserStateProvider).settings.userState = state.getStateName()
                collector.emit(state as T)
            }
        }
    }
}
