package authentication

import app.definitions.DefinitionRepository
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.definitions.ClaimDefinition

/**
 * Names a request's claims in the user's language: the claim definition whose name is the claim's
 * type gives the translation key of its design, which the definition repository translates.
 */
class ClaimTranslator {
    val repository: DefinitionRepository = KoinHelper.getScope(this, "SDK_KOIN_SCOPE").get<DefinitionRepository>()

    /** The translated name, or null when no definition or translation exists for the type. */
    fun translate(type: String?): String? {
        val definition: ClaimDefinition = repository.getClaimDefinitions().firstOrNull { it.name == type } ?: return null
        val key = definition.design?.translationKey ?: return null
        return repository.translate(key).ifEmpty { null }
    }
}
