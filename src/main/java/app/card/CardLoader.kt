/*
 * Turns a stored Card into a CardModel for display. buildCard looks up the card's definition in
 * the DefinitionRepository, then takes field values from one of two sources: for cards shared with
 * the user, the offline copy held by the CardRepository; for all others, the card's own JSON data.
 * The FieldMapper turns either source into fields. The definition supplies the ISO doc type, the
 * translated name and title, the design and the enabled feature keys. All three dependencies come
 * from the SDK Koin container and are resolved lazily on first use.
 */
package app.card

import app.cards2.CardRepository
import app.cards3.Card
import com.pririvia.mia.sdk.sdk.definitions.FeatureEntry
import com.pririvia.mia.sdk.sdk.definitions.FieldDefinition
import app.definitions.DefinitionRepository
import app.fields.FieldMapper
import app.sdk.ScopeProvider
import app.ui4.KoinHelper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.scope.Scope

class CardLoader : ScopeProvider {

    /**
     * Each dependency is resolved on first access rather than at construction, and the
     * synchronized lazy makes concurrent first callers share one instance.
     */
    private val cardLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FieldMapper>() }
    private val cardCatalog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DefinitionRepository>() }
    private val shareService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CardRepository>() }

    override fun getKoin(): Koin = KoinHelper.sdkKoin()

    override val scope: Scope
        get() = KoinHelper.sdkScope(this, "SDK_KOIN_SCOPE")

    /**
     * Returns null when the card's type has no field definitions, when a shared card has no
     * offline copy, or when the mapper yields no fields; malformed cardData makes decodeFromString
     * throw instead.
     */
    suspend fun buildCard(card: Card): CardModel? {
        val cardType = cardCatalog.cardDefinitions.firstOrNull { it.uid == card.cardType }
        // A null here covers both an unknown card type and a type without fields, so the later
        // cardType!! only runs after the lookup succeeded.
        val definitionFields = cardType?.fields as List<FieldDefinition>?

        val offlineCardLimits = if (card.offlineCardValidFrom != null && card.offlineCardValidUntil != null) {
            CardExtras(card.offlineCardValidFrom, card.offlineCardValidUntil)
        } else null

        // Only the exact string "sharedWithYou" reads the offline copy; any other status, null
        // included, decodes cardData.
        val fields = when (card.shareStatus) {
            "sharedWithYou" -> {
                val shared = shareService.getOfflineCard(card.id) ?: return null
                val fieldDefinitions = definitionFields ?: return null

                cardLoader.buildFieldsFromNameSpaces(fieldDefinitions, shared.namespaces)
            }

            else -> {
                val fieldDefinitions = definitionFields ?: return null
                // cardData must be a JSON object; each top-level key maps to its raw element for
                // the mapper.
                val data = Json.decodeFromString<Map<String, JsonElement>>(card.cardData)

                cardLoader.collectFields(fieldDefinitions, data, true)
            }
        } ?: return null

        // CardModel is a Java class, so the values go by position: id, type, isoDocType, name,
        // title, cardStatus, statusReason, shareAble, sharedUntil, sharedWithId, features,
        // cardDesign, updatedAt, offline card limits and fields.
        return CardModel(
            card.id,
            card.cardType,
            cardType!!.isoDocType,
            cardCatalog.translate(cardType.design.nameTranslationKey),
            cardCatalog.translate(cardType.design.titleTranslationKey),
            card.status,
            card.statusReason,
            card.shareAble,
            card.sharedUntil,
            card.shareStatus,
            (cardType.cardFeatures as List<FeatureEntry>?)?.filter { it.enabled }?.map { it.key } ?: emptyList<String>(),
            cardType.design,
            card.updatedAt,
            offlineCardLimits,
            fields,
        )
    }
}
