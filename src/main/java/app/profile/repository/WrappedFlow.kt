package app.profile.repository

import app.certificate.CertificateManager
import app.certificate.DeviceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * kind fixes both the upstream stream type and the argument type, so a mismatched pair throws
 * ClassCastException when collection starts.
 *
 * Only the user state kind of [CertificateManager] is written so far; the profile kind (0, called by
 * ProfileRepository) and the other kinds of the merged class (collectors.ForwardingCollector over
 * the combined/transformed flows) still have to be added with their own constructors.
 */
class WrappedFlow<T> private constructor(
    val upstream: Flow<T>,
    val argument: Any?,
    val kind: Int,
) : Flow<T> {
    /**
     * The user state flow of [CertificateManager]: every state it publishes is stored by name in its
     * settings (read back by fetchUserState when the backend cannot be reached), then passed on.
     */
    constructor(upstream: SharedFlow<T>, userStateProvider: CertificateManager) : this(upstream, userStateProvider, 1)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> (upstream as SharedFlow<T>).collect { state ->
                (argument as CertificateManager).settings.userState = (state as DeviceState).stateName
                collector.emit(state)
            }
        }
    }
}
