/*
 * Reports whether the active network offers Wi-Fi, cellular or Ethernet transport. It uses the
 * Android context injected from the SDK Koin scope and logs a debug line when there is none.
 */
package app.cert

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.sdk.ScopeProvider
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import timber.log.Timber
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.scope.Scope

class NetworkMonitor : ScopeProvider {

    override fun getKoin(): Koin = GlobalContext.get()
    override val scope: Scope
        get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    private val context: Context by inject()
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        // With no active network, the capabilities lookup gives null, which counts as not
        // connected.
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Only the transport type is checked, not whether the internet is reachable, so a Wi-Fi
        // link without working internet counts as connected. A network with only other transports,
        // such as Bluetooth, counts as not connected.
        val isConnected = networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (!isConnected) {
            Timber.d("SDK has no active Network Connection")
        }
        return isConnected
    }
}
