package app.network

import app.cert.NetworkMonitor
import app.sdk.KoinScopeHolder

/**
 * Whether the device has an active Wi-Fi, cellular or Ethernet network, as the SDK's
 * NetworkMonitor sees it. Reachability of the backend is not checked.
 */
fun isNetworkAvailable(): Boolean =
    KoinScopeHolder.INSTANCE.scope.get<NetworkMonitor>(NetworkMonitor::class, null, null).isNetworkAvailable()

/** The app's network check, for callers that ask before contacting the backend. */
object NetworkChecker {
    @JvmStatic
    fun isConnected(): Boolean = isNetworkAvailable()
}

/** The same network check under the name the one-time token screen uses. */
typealias NetworkState = NetworkChecker

/** The same network check under the name the card download uses. */
typealias NetworkStatus = NetworkChecker

/** A backend call failed because there is no network connection. */
class NoConnectionException(message: String? = null) : Exception(message)
