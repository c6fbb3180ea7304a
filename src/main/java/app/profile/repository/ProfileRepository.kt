package app.profile.repository

import cache.ProfileCache
import combining.CombinedStream
import container.KoinApp
import coroutinetools.CoroutineTools
import definitions.DefinitionStore
import app.sdk.ScopeProvider
import dispatch.DefaultDispatchers
import errors.AuthorizationException
import errors.ConnectionException
import errors.NotFoundException
import http.ApiResponse
import java.net.HttpURLConnection
import app.cert.NetworkMonitor
import network.NetworkState
import scoping.KoinScope
import streams.HotStream
import streams.SharingModes
import streams.Streams
import app.ui4.HttpStatusCheck
import app.ui4.KoinHelper
import app.ui4.ResponseCode
import userprofile.ActiveUserState
import userprofile.ConnectionStatus
import userprofile.ProfileClient
import userprofile.UserStateProvider

class ProfileRepository : ScopeProvider {
    var tag: Any? = null
    val networkMonitor: Lazy<*>
    val backendClient: Lazy<*>
    val sdkContainer: Lazy<*>
    val profileCache: Lazy<*>
    val settingsHolder: Lazy<*>
    val profileFlow: HotStream

    init {
        // SYNCHRONIZED resolves each dependency once, even on concurrent first access.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        val dispatchers = lazy(mode, ProfileRepositoryInit(this, 0))
        networkMonitor = lazy(mode, ProfileRepositoryInit(this, 1))
        backendClient = lazy(mode, ProfileRepositoryInit(this, 2))
        sdkContainer = lazy(mode, ProfileRepositoryInit(this, 3))
        profileCache = lazy(mode, ProfileRepositoryInit(this, 4))
        settingsHolder = lazy(mode, ProfileRepositoryInit(this, 5))
        // This resolves profileCache and the dispatchers at construction, while the others stay
        // lazy until first use.
        val updates = (profileCache.value as ProfileCache).updates
        val combined = CombinedStream(updates, NetworkState.connectionFlow, ProfileCombiner.instance)
        val mapped = WrappedFlow(combined, this, 0)
        val dispatcher = (dispatchers.value as DefaultDispatchers).background
        // Sharing lets one upstream collection on the background dispatcher serve every collector
        // of profileFlow.
        profileFlow = Streams.share(mapped, CoroutineTools.scopeOf(dispatcher), SharingModes.standard, null)
    }

    override val koin: KoinApp
        get() = KoinHelper.defaultKoin()

    override val scope: KoinScope
        get() = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProfile(): Result<Unit> {
        // When offline, the call fails without touching the backend.
        if (!(networkMonitor.value as NetworkMonitor).isConnected()) {
            return Result.failure(
                ConnectionException("No connection to backend. Unable to fetch the profile.", null)
            )
        }
        val userState = (backendClient.value as UserStateProvider).currentState()
        val stateName = userState.stateName()
        val status = ConnectionStatus.ONLINE
        // Only a state whose simple class name is ActiveUserState may fetch.
        if (!stateName.equals(ActiveUserState::class.java.simpleName)) {
            return Result.failure(
                AuthorizationException("UserState ${userState.stateName()}: not allowed to get the profile from backend")
            )
        }

        (sdkContainer.value as DefinitionStore).refresh()

        val response: ApiResponse
        val code: Int
        val forbidden: Boolean
        try {
            val client = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")
                .resolve(null, null, ProfileClient::class) as ProfileClient
            response = client.requestProfile() as ApiResponse
            code = ResponseCode.statusOf(response)
            // A 200 with a body is cached and succeeds, and a 200 with no body fails as not found.
            if (HttpStatusCheck.matches(code, HttpURLConnection.HTTP_OK)) {
                val body = response.body as Map<String, Any?>?
                if (body != null) {
                    (profileCache.value as ProfileCache).store(body)
                    return Result.success(Unit)
                }
                return Result.failure(NotFoundException("Profile not found in backend response.", 0))
            }
            // Computed inside the try, so the checks below only run for non-200 responses.
            forbidden = HttpStatusCheck.matches(code, HttpURLConnection.HTTP_FORBIDDEN)
        } catch (e: Exception) {
            // Failures while resolving the client, requesting or reading the status come back as a
            // failure result, not thrown.
            return Result.failure(e)
        }

        // Messages show response.status.code, while branching uses the code from
        // ResponseCode.statusOf.
        val statusCode = response.status.code
        return try {
            when {
                forbidden -> Result.failure(
                    AuthorizationException("$statusCode: Not authorized to connect to backend.")
                )

                HttpStatusCheck.matches(code, HttpURLConnection.HTTP_NOT_FOUND) -> Result.failure(
                    NotFoundException("$statusCode: Profile cannot be found.", 0)
                )

                else -> Result.failure(
                    ConnectionException("$statusCode: An unknown error occurred.", 6, false)
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
