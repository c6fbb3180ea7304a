/*
 * Keeps sets of definitions (profiles, cards, translations, enums, claims) that are downloaded
 * from a definitions API and saved in a DefinitionStore. syncDefinitions goes through every
 * DefinitionType. For each one it compares the hash cached for that type with the server timestamp
 * that fetchTimestamp returns, and downloads the type again on a mismatch or an invalid marker.
 * Decoded sets fill the in-memory lists and are saved to the store, and the hash cache receives
 * the response timestamp. The get methods and translate read these lists, and reload a list from
 * the store when it is empty, so they also work before a sync has run in this process.
 */
package app.definitions

import app.images.getLanguage2
import app.images.languageKeySetByUser
import app.sdk.ScopeProvider
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition
import com.pririvia.mia.sdk.sdk.definitions.ClaimDefinition
import com.pririvia.mia.sdk.sdk.definitions.ClaimGroup
import com.pririvia.mia.sdk.sdk.definitions.EnumDefinition
import com.pririvia.mia.sdk.sdk.definitions.LanguageEntry
import com.pririvia.mia.sdk.sdk.definitions.ProfileDefinition
import com.pririvia.mia.sdk.sdk.definitions.Translation
import app.logging.CardLogger
import app.cache.HashCacheProvider
import app.ui4.KoinHelper
import org.koin.core.scope.Scope
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

class DefinitionRepository : ScopeProvider {

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the explicit
     * getStore, getCardDefinitions, getClaimDefinitions and getTranslations functions below.
     */
    @get:JvmName("storeValue")
    private val store: DefinitionStore by inject()
    private val client: DefinitionsApi by inject()
    private val hashCache: HashCacheProvider by inject()
    private val json: Json by inject()

    /**
     * Koin scope that KoinHelper returns for this instance under the name SDK_KOIN_SCOPE.
     */
    override val scope: Scope
        get() = KoinHelper.getOrCreateScope(this, "SDK_KOIN_SCOPE")

    /**
     * In-memory copies are replaced as a whole by syncDefinitions, and start empty until a sync or
     * a lazy getter fills them.
     */
    var profileDefinitions : List<ProfileDefinition> = listOf()
    @get:JvmName("cardDefinitionsValue")
    var cardDefinitions : List<CardDefinition> = listOf()
    @get:JvmName("translationsValue")
    var translations : List<Translation> = listOf()
    var enumDefinitions : List<EnumDefinition> = listOf()
    @get:JvmName("claimDefinitionsValue")
    var claimDefinitions : List<ClaimDefinition> = listOf()


    /**
     * Runs the types one after another in enum order. A failure in one type is logged and the loop
     * moves on to the next type, while cancellation is rethrown and stops the whole loop.
     */
    suspend fun syncDefinitions() {

        // A type with nothing in the hash cache gets the INVALID_HASHKEY marker, which forces a
        // download.
        DefinitionType.entries.forEach { definitionType ->
            val key =
                hashCache.get(definitionType.name) ?: "INVALID_HASHKEY"
            // Example: cached "A" and server "A" skips the download. Cached "A" and server "B"
            // downloads. A missing cache entry downloads even when the HEAD request failed and
            // also returned INVALID_HASHKEY.
            val timestamp = fetchTimestamp(definitionType.endpoint)

            // Refetch only when the stored hash differs from the server timestamp or is invalid
            if (key != timestamp || key == "INVALID_HASHKEY") {
                try {
                    val response = client.getDefinition(definitionType.endpoint)


                    // A null body skips decoding, saving and the cache update, so the next sync
                    // tries again.
                    response.body()?.let { body ->
                        val timestamp =
                            response.raw().headers["x-definitions-timestamp"] ?: "INVALID_HASHKEY"

                        // Every branch decodes the body as a set, so duplicate JSON entries
                        // collapse to one before they reach the list. Claim groups and
                        // issuer/verifier image names are only saved to the store and have no
                        // in-memory list.
                        val objects = when (definitionType) {
                            DefinitionType.PROFILEDEFINITONS -> {
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(ProfileDefinition.Companion.serializer()),
                                    body
                                )
                                profileDefinitions = objects.toList()
                                objects
                            }
                            DefinitionType.CARDDEFINITONS -> {
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(CardDefinition.Companion.serializer()),
                                    body
                                )
                                cardDefinitions = objects.toList()
                                objects

                            }
                            DefinitionType.TRANSLATIONS ->{
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(Translation.Companion.serializer()),
                                    body
                                )
                                translations = objects.toList()
                                objects

                            }
                            DefinitionType.ENUMDEFINITIONS -> {
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(EnumDefinition.Companion.serializer()),
                                    body
                                )
                                enumDefinitions = objects.toList()
                                objects

                            }
                            DefinitionType.CLAIMGROUPS ->{
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(ClaimGroup.Companion.serializer()),
                                    body
                                )
                                objects.toList()
                                objects
                            }
                            DefinitionType.ISSUERVERIFIERIMAGES ->{
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(String.serializer()),
                                    body
                                )
                                objects.toList()
                                objects

                            }
                            DefinitionType.CLAIMDEFINITONS -> {
                                val objects = json.decodeFromJsonElement(
                                    SetSerializer(ClaimDefinition.Companion.serializer()),
                                    body
                                )
                                claimDefinitions = objects.toList()
                                objects
                            }
                        }

                        store.saveDefinitions(definitionType, objects, key)
                        // The cache entry is written only after the store save returns, so a
                        // failed save leaves the old hash in place and the type is fetched again
                        // next time.
                        hashCache.put(definitionType.name, timestamp)
                    }
                } catch (cancellation: CancellationException) {
                    // Cancellation is rethrown so that coroutine cancellation is not logged and
                    // swallowed by the general catch below.
                    throw cancellation
                } catch (error: Exception) {
                    CardLogger.log(
                        error,
                        "Failed to fetch definitions ${definitionType.name} from SPOT",
                    )
                }
            }
        }
    }

    /**
     * Sends a HEAD request and returns its x-definitions-timestamp header. A missing header or a
     * failed request gives INVALID_HASHKEY.
     */
    private suspend fun fetchTimestamp(endpoint: String) : String{
        try {
            val response = client.headDefinition(endpoint)


            return response.raw().headers["x-definitions-timestamp"] ?: "INVALID_HASHKEY"
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            hashCache.put(endpoint, "INVALID_HASHKEY")
            CardLogger.log(
            error,
            "Failed to fetch definitions from endpoint $endpoint"
        )

        }

        return "INVALID_HASHKEY"
    }


    /**
     * Lazy read: an empty list is refilled from the store, keeping only the entries that are
     * really CardDefinition. If the store is also empty, the store is read again on every call.
     */
    fun getCardDefinitions() : List<CardDefinition>{
        if(cardDefinitions.isNullOrEmpty()){
            cardDefinitions = store.loadDefinitions(DefinitionType.CARDDEFINITONS).filterIsInstance<CardDefinition>().toList()
        }

        return cardDefinitions
    }

    fun getClaimDefinitions() : List<ClaimDefinition>{
        if(claimDefinitions.isNullOrEmpty()){
            claimDefinitions = store.loadDefinitions(DefinitionType.CLAIMDEFINITONS).filterIsInstance<ClaimDefinition>().toList()
        }

        return claimDefinitions
    }


    fun getStore() : DefinitionStore {
        return store
    }

    /**
     * Returns an empty string for a null key, a blank key or the literal text "null", and also for
     * any lookup failure after logging it.
     */
    fun translate(entry: String?): String {
        val empty = ""
        val englishLanguageKey = "en"

        if(entry ==  null || entry.isBlank() || entry == "null")
            return empty
        return try {
            val list = entry?.let {
                getTranslations().find {
                    it.key == entry
                }?.entries
                    ?: throw IllegalStateException("No Translation for $entry found.")
            }
            // The language from getLanguage2 is tried first, then languageKeySetByUser, or "en"
            // when that is empty. Example: with getLanguage2 giving "de", no user key set, and
            // only an "en" entry, the English text is returned.
            list?.find { it.language ==  getLanguage2() }?.text ?: list?.find { it.language ==  languageKeySetByUser.ifEmpty { englishLanguageKey } }?.text ?:
            throw IllegalStateException("No entry for Language $entry found.")

        } catch (e: Exception) {
            CardLogger.log(
                e,
                "Entry $entry not found with languageKey ${getLanguage2()} nor ${languageKeySetByUser.ifEmpty { englishLanguageKey }}"
            )
            empty
        }
    }

    /**
     * Same lazy store fallback as getCardDefinitions, which translate depends on for its lookups.
     */
    fun getTranslations() : List<Translation>{
        if(translations.isNullOrEmpty()){
            translations = store.loadDefinitions(DefinitionType.TRANSLATIONS).filterIsInstance<Translation>().toList()
        }

        return translations
    }

}
