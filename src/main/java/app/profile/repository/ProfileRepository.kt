/*
 * Fetches the user's profile from the backend into the local profile cache, and exposes the cached
 * profile as a StateFlow of profile fields. fetchProfile requires a network connection and the
 * active user state, then syncs definitions before calling the profile API. A 200 response with a
 * body goes to the cache, whose profilesFlow feeds profileFlow. profileFlow pairs each cached
 * profile with the online state and maps the pair through WrappedFlow kind 0 to toProfile. It is
 * shared eagerly on the IO dispatcher, starting at null.
 */
package app.profile.repository

import app.cards2.ProfileRepository as ProfileCache
import app.certificate.ActiveState as ActiveUserState
import app.certificate.CertificateManager as UserStateProvider
import app.certificate.Profile as ProfileFields
import app.certificate.ProfileApi as ProfileClient
import app.definitions.DefinitionRepository as DefinitionStore
import app.sdk.ScopeProvider
import dispatch.DispatcherProvider as DefaultDispatchers
import errors.AuthorizationException
import errors.ConnectionException
import errors.NotFoundException
import retrofit2.Response as ApiResponse
import java.net.HttpURLConnection
import app.cert.NetworkMonitor
import app.cert.ConnectivityState as NetworkState
import org.koin.core.scope.Scope as KoinScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted as SharingModes
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonElement
import org.koin.core.Koin as KoinApp
import app.ui4.HttpStatusCheck
import app.ui4.KoinHelper
import app.ui4.ResponseCode
import app.network.responseCode
import app.cards3.Profile as StoredProfile

class ProfileRepository : ScopeProvider {
    var tag: Any? = null
    val networkMonitor: Lazy<*>
    val backendClient: Lazy<*>
    val sdkContainer: Lazy<*>
    val profileCache: Lazy<*>
    val settingsHolder: Lazy<*>
    val profileFlow: StateFlow<ProfileFields?>

    init {
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        val dispatchers = lazy(mode) { scope.get<DefaultDispatchers>() }
        networkMonitor = lazy(mode) { scope.get<NetworkMonitor>() }
        backendClient = lazy(mode) { scope.get<UserStateProvider>() }
        sdkContainer = lazy(mode) { scope.get<DefinitionStore>() }
        profileCache = lazy(mode) { scope.get<ProfileCache>() }
        settingsHolder = lazy(mode) { scope.get<DefinitionRepository>() }
        // Reading profileCache.value here resolves the cache during construction, so the SDK scope
        // must already provide it.
        val updates = (profileCache.value as ProfileCache).profilesFlow
        // combine emits only after both flows have emitted once. A later change in either flow
        // re-emits the latest pair, so a connectivity change remaps the same stored profile.
        val combined = combine(updates, NetworkState.isOnline, ::Pair)
        val mapped = WrappedFlow<ProfileFields?>(combined, this, 0)
        val dispatcher = (dispatchers.value as DefaultDispatchers).io
        // Eagerly starts collecting at construction, in a CoroutineScope this class never cancels.
        // Readers see null until the first mapped profile arrives.
        profileFlow = mapped.stateIn(CoroutineScope(dispatcher), SharingModes.Eagerly, null)
    }

    override fun getKoin(): KoinApp = KoinHelper.defaultKoin()

    override val scope: KoinScope
        get() = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProfile(): Result<Unit> {
        if (!(networkMonitor.value as NetworkMonitor).isNetworkAvailable()) {
            return Result.failure(
                ConnectionException("No connection to backend. Unable to fetch the profile.", null)
            )
        }
        val userState = (backendClient.value as UserStateProvider).currentState()
        val stateName = userState.getStateName()
        // The state's name is compared with the simple class name of ActiveState. Any other name
        // fails before any request is made.
        if (!stateName.equals(ActiveUserState::class.java.simpleName)) {
            return Result.failure(
                AuthorizationException("UserState ${userState.getStateName()}: not allowed to get the profile from backend")
            )
        }

        (sdkContainer.value as DefinitionStore).syncDefinitions()

        val response: ApiResponse<Map<String, JsonElement>>
        val code: ResponseCode
        val forbidden: Boolean
        try {
            val client = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")
                .get<ProfileClient>(ProfileClient::class, null, null)
            // Resolving the client and making the request both run inside the try. Any exception
            // they throw is returned as a failure, not thrown.
            response = client.getProfiles() as ApiResponse<Map<String, JsonElement>>
            code = response.responseCode()
            // A 200 response with a null body becomes a NotFoundException, and the cache is left
            // untouched.
            if (HttpStatusCheck.matches(code, HttpURLConnection.HTTP_OK)) {
                val body = response.body()
                if (body != null) {
                    (profileCache.value as ProfileCache).uploadProfile(body)
                    return Result.success(Unit)
                }
                return Result.failure(NotFoundException("Profile not found in backend response.", 0))
            }
            // Decided inside the try from the same code as the 200 check.
            forbidden = HttpStatusCheck.matches(code, HttpURLConnection.HTTP_FORBIDDEN)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Messages show response.code(), while branching uses the code from
        // responseCode().
        val statusCode = response.code()
        // Checks run in order: 403 gives an authorization failure and 404 gives not found. Any
        // other code, for example 500, falls to a ConnectionException that carries the status code
        // in its message.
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

    /**
     * The stored profile's JSON (null when none is stored) made into the profile's fields by the
     * profile definitions; the connection state only makes the flow emit again.
     */
    internal suspend fun toProfile(profileData: String?): ProfileFields? =
        profileData?.let { (settingsHolder.value as DefinitionRepository).loadDefinitions(StoredProfile(PROFILE_ID, it)) }

    private companion object {
        /** The id under which the SDK database keeps its single profile. */
        const val PROFILE_ID = "64fe2203-a3f6-40f0-8f80-fa3000068d3a"
    }
}
