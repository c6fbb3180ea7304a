/*
 * Registers a device token for push notifications and turns the HTTP outcome into a Result. The
 * setup API is fetched from a Koin scope once, on first use, and then reused. Cancellation is
 * rethrown so it still reaches the coroutine, while any other failure becomes a failed Result.
 */
package app.registration

import app.errors.ResponseError
import app.sdk.ScopeProvider
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.registration.NotificationUpdate
import org.koin.core.Koin
import org.koin.core.scope.Scope
import kotlin.coroutines.cancellation.CancellationException

class PushRegistrar : ScopeProvider {

    private val lazyKoin: Lazy<NotificationSetupApi> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get() }

    override fun getKoin(): Koin =
        KoinHelper.koinApp()

    override val scope: Scope get() =
        KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    suspend fun registerDevice(deviceToken: String): Result<Unit> {
        return try {
            val repository by lazyKoin
            val request = repository.setupNotifications(NotificationUpdate(deviceToken))
            // Only 200 counts as success, so a 201 or 204 reply becomes a failure.
            if (request.code() == 200) {
                Result.success(Unit)
            } else {
                Result.failure(
                    ResponseError(
                        request.raw().message + ": Unable to register device for push notifications."
                    )
                )
            }
        } catch (e: CancellationException) {
            // This must come before the general catch, or the cancellation would be swallowed into
            // a failed Result.
            throw e
        } catch (e: Exception) {
            // Any other exception, from the lookup or the request, is returned rather than thrown.
            Result.failure(e)
        }
    }
}
