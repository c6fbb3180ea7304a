/*
 * Stores one encrypted profile in the SDK database and exposes it decrypted as a flow. The
 * database, the cipher and the dispatcher come lazily through ServiceProviderB with indexes 0, 1
 * and 2. The database is resolved during construction to obtain the profile queries. uploadProfile
 * serializes a JSON map, encrypts it and inserts it. profilesFlow reads the row back and decrypts
 * it.
 */
package app.cards2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.crypto.CryptoModule2
import db.SdkDatabase
import app.ui4.KoinHelper
import dispatch.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.koin.core.Koin
import org.koin.core.scope.Scope
import app.sdk.ScopeProvider
import sdk.asWrappedFlow
import app.cards3.Profile
import app.cards3.ProfileInsert

class ProfileRepository : ScopeProvider {
    @JvmField
    var tag: Any? = null
    val sdkContainer: Lazy<SdkDatabase> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderB(this, 0)) as Lazy<SdkDatabase>)
    val cryptoService: Lazy<CryptoModule2> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderB(this, 1)) as Lazy<CryptoModule2>)
    val profilesStore: ProfileInsert = sdkContainer.value.profileQueries
    val profilesFlow: Flow<String?>

    init {
        val state: Lazy<DispatcherProvider> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderB(this, 2)) as Lazy<DispatcherProvider>)
        // The flow emits on each change to the profile table. It emits null when there is no row.
        // Otherwise it emits the decrypted profileData, which is also null if decrypt returns
        // null.
        profilesFlow = profilesStore.selectAll()
            .asFlow()
            .asWrappedFlow()
            .mapToOneOrNull(state.value.io)
            .map { profile -> profile?.let { cryptoService.value.decrypt(it.profileData) } }
    }

    override fun getKoin(): Koin = KoinHelper.sdkKoin()

    override val scope: Scope get() = KoinHelper.sdkScope(this, "SDK_KOIN_SCOPE")

    suspend fun uploadProfile(map: Map<String, JsonElement>) {
        val content = Json.encodeToString(
            MapSerializer(String.serializer(), JsonElement.serializer()),
            map
        )
        // Serialization and encryption finish before the transaction opens, so a failure in either
        // happens before any write.
        val encrypted = cryptoService.value.encrypt(content)

        // The profile is always stored under this fixed id.
        val profileId = "64fe2203-a3f6-40f0-8f80-fa3000068d3a"

        val profile = Profile(profileId, encrypted)
        // The insert runs inside a database transaction, and profilesFlow observes the change once
        // it commits.
        sdkContainer.value.transaction {
            profilesStore.insertProfile(profile)
        }
    }
}
