/*
 * Turns a stored profile's JSON into the profile's field list, using the first profile definition
 * held by the definition store. The first call loads the definitions from storage and writes them
 * back to the store's profileDefinitions list. Later calls reuse that list. Both collaborators are
 * resolved lazily from the SDK Koin scope on first use, with synchronized initialization.
 */
package app.profile.repository

import com.pririvia.mia.sdk.sdk.definitions.ProfileDefinition
import org.koin.core.Koin as KoinApp
import app.definitions.DefinitionRepository as DefinitionStore
import app.definitions.DefinitionType
import app.sdk.ScopeProvider
import app.fields.FieldMapper
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.json.JsonElement
import app.cards3.Profile
import org.koin.core.scope.Scope as KoinScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.ui4.KoinHelper
import app.certificate.Profile as ProfileFields

class DefinitionRepository : ScopeProvider {
    val mapperProvider: Lazy<*>
    val profileStore: Lazy<*>

    init {
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        mapperProvider = lazy(mode) { scope.get<FieldMapper>() }
        profileStore = lazy(mode) { scope.get<DefinitionStore>() }
    }

    override fun getKoin(): KoinApp = KoinHelper.defaultKoin()

    override val scope: KoinScope
        get() = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")

    @Suppress("UNCHECKED_CAST")
    suspend fun loadDefinitions(profileWithValues: Profile): ProfileFields? {
        val store = profileStore.value as DefinitionStore
        var cached = store.profileDefinitions as Collection<*>
        // An empty cache triggers a load from storage. If storage also yields no
        // ProfileDefinition, the cache stays empty and the next call loads again.
        if (cached.isEmpty()) {
            // Fill the cache once from the stored definitions
            val definitions = store.getStore()
                .loadDefinitions(DefinitionType.PROFILEDEFINITONS)
                .filterIsInstance<ProfileDefinition>()
                .map { it }
            cached = definitions
            store.profileDefinitions = definitions
        }
        // Only the first definition is used. An empty list gives null here, and the method then
        // returns null.
        val definition = (cached as List<ProfileDefinition>).firstOrNull()
        // A missing definition and a definition with null fields both end the call with null.
        val fieldDefinitions = definition?.fields as List<com.pririvia.mia.sdk.sdk.definitions.FieldDefinition>? ?: return null
        // profileData must decode as a JSON object of string keys. Any other JSON makes the
        // decoder throw, and that exception propagates to the caller.
        val values = JsonCodec.Default.decodeFromString(
            MapSerializer(String.serializer(), JsonElement.serializer()),
            profileWithValues.profileData
        ) as Map<String, Any?>
        // A null result from collectFields also makes the method return null.
        val fields = (mapperProvider.value as FieldMapper).collectFields(fieldDefinitions, values, false) as List<*>?
        if (fields != null) {
            return ProfileFields(fields)
        }
        return null
    }
}
