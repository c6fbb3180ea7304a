package app.profile.repository

import com.pririvia.mia.sdk.sdk.definitions.ProfileDefinition
import container.KoinApp
import definitions.DefinitionStore
import definitions.DefinitionType
import app.sdk.ScopeProvider
import app.fields.FieldMapper
import jsoncodec.JsonCodec
import kotlinx.serialization.json.JsonElement
import profiles.Profile
import scoping.KoinScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.ui4.KoinHelper
import userprofile.ProfileFields

class DefinitionRepository : ScopeProvider {
    val mapperProvider: Lazy<*>
    val profileStore: Lazy<*>

    init {
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        mapperProvider = lazy(mode, DefinitionRepositoryInit(this, 0))
        profileStore = lazy(mode, DefinitionRepositoryInit(this, 1))
    }

    override val koin: KoinApp
        get() = KoinHelper.defaultKoin()

    override val scope: KoinScope
        get() = KoinHelper.scopeFor(this, "SDK_KOIN_SCOPE")

    @Suppress("UNCHECKED_CAST")
    suspend fun loadDefinitions(profileWithValues: Profile): ProfileFields? {
        val store = profileStore.value as DefinitionStore
        // An empty result is stored as-is, so a source with no definitions is queried again on
        // every call.
        var cached = store.cachedProfileDefinitions as Collection<*>
        if (cached.isEmpty()) {
            // Fill the cache once from the stored definitions
            val definitions = store.source()
                .definitionsOf(DefinitionType.PROFILEDEFINITONS)
                .filterIsInstance<ProfileDefinition>()
                .map { it }
            cached = definitions
            store.cachedProfileDefinitions = definitions
        }
        // Only the first profile definition is used.
        val definition = (cached as List<ProfileDefinition>).firstOrNull()
        // Returns null when there is no definition or it has no field definitions.
        val fieldDefinitions = definition?.fieldDefinitions ?: return null
        // A decode failure of valuesJson is thrown to the caller.
        val values = JsonCodec.standard.decode(
            profileWithValues.valuesJson,
            MapSerializer(String.serializer(), JsonElement.serializer())
        ) as Map<*, *>
        val fields = (mapperProvider.value as FieldMapper).mapFields(fieldDefinitions, values, false) as List<*>?
        if (fields != null) {
            return ProfileFields(fields)
        }
        // The mapper gave no field list, so no fields are returned.
        return null
    }
}
