package app.cert

import app.certificate.CertificateManager
import app.certificate.ConnectionMode
import app.sdk.KoinScopeHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the SDK currently reaches its backend, as the device state published by
 * CertificateManager tells it: a state the backend confirmed is online, a state taken from local
 * data (the backend could not be asked) is offline.
 */
object ConnectivityState {
    val isOnline: Flow<Boolean>
        get() = KoinScopeHolder.INSTANCE.scope.get<CertificateManager>()
            .deviceUpdateStateHolder
            .map { state -> state.quality == ConnectionMode.ONLINE }
            .distinctUntilChanged()
}
