/*
 * Keeps cards and offline cards in the SDK database in encrypted form and returns them decrypted.
 * The database, the cipher and the dispatcher come lazily through ServiceProviderA with indexes 0,
 * 1 and 2. The constructor resolves the database at once to get the three query objects and build
 * both flows. Writes encrypt with the same cipher instance that reads use to decrypt. saveCard
 * writes the card and its info inside one database transaction.
 */
package app.cards2

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.card.CardExtras
import com.pririvia.mia.sdk.sdk.cards.CardInfo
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
import app.logging.CardLogger
import org.koin.core.Koin
import org.koin.core.scope.Scope
import app.sdk.ScopeProvider
import sdk.asWrappedFlow
import app.cards3.Card
import app.cards3.OfflineCard
import app.cards3.ProfileInsert

class CardRepository : ScopeProvider {
    @JvmField
    var tag: Any? = null
    /**
     * This is a synchronized lazy, so concurrent first access resolves the database only once. The
     * init block forces it during construction.
     */
    val sdkContainer: Lazy<SdkDatabase> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderA(this, 0)) as Lazy<SdkDatabase>)
    val cryptoService: Lazy<CryptoModule2> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderA(this, 1)) as Lazy<CryptoModule2>)
    val cardsStore: ProfileInsert
    val cardInfosStore: ProfileInsert
    val offlineCardsStore: ProfileInsert
    val cardsFlow: Flow<List<Card>>
    val offlineCardsFlow: Flow<List<OfflineCard>>

    init {
        val state: Lazy<DispatcherProvider> = @Suppress("UNCHECKED_CAST") (lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderA(this, 2)) as Lazy<DispatcherProvider>)
        cardsStore = sdkContainer.value.cardsQueries
        cardInfosStore = sdkContainer.value.cardInfosQueries
        offlineCardsStore = sdkContainer.value.offlineCardQueries
        // The query reruns whenever the cards table changes, and the rows are loaded on the io
        // dispatcher. Each row is then decrypted, and any row whose decrypt returns null is
        // skipped rather than failing the whole list. For example, three stored rows with one
        // undecryptable row emit a list of two cards.
        cardsFlow = cardsStore.selectAllCards()
            .asFlow()
            .asWrappedFlow()
            .mapToList(state.value.io)
            .map { cards ->
                cards.mapNotNull { card ->
                    getCipher().decrypt(card.cardData)?.let { Card.withCardData(card, it) }
                }
            }
        // The stored offline cards as they are (still encrypted); encodeCardData decrypts one.
        offlineCardsFlow = offlineCardsStore.selectAllOfflineCards()
            .asFlow()
            .mapToList(state.value.io)
    }

    override fun getKoin(): Koin = KoinHelper.sdkKoin()

    override val scope: Scope get() = KoinHelper.sdkScope(this, "SDK_KOIN_SCOPE")

    suspend fun getOfflineCard(id: String): OfflineCard? {
        val offlineCard = offlineCardsStore.getOfflineCard(id).executeAsOneOrNull()
        // If no row has this id, this returns null before any decryption happens.
        return encodeCardData(offlineCard ?: return null)
    }

    suspend fun getCardInfo(id: String): Card? {
        val cardsStore = cardsStore
        // Returns null both when no row has this id and when its cardData cannot be decrypted, so
        // the caller gets the same result in both cases.
        val card = cardsStore.getCard(id).executeAsOneOrNull() ?: return null
        return Card.withCardData(
            card, getCipher().decrypt(card.cardData) ?: return null
        )
    }

    suspend fun saveOfflineCard(cardInfo: CardInfo, issuerSigned: String, mso: ByteArray, namespaces: Map<String, Map<String, String>>) {
        // The raw mso bytes and the namespaces are encrypted separately. The namespaces are first
        // serialized as a JSON map of string maps. mdocWrapper is always stored as null.
        val encryptedMso = getCipher().encrypt(mso)
        val encryptedNamespaces = getCipher().encrypt(
            Json.encodeToString(
                MapSerializer(
                    String.serializer(), MapSerializer(String.serializer(), String.serializer())
                ),
                namespaces
            )
        )
        offlineCardsStore.issue(
            /* id = */ cardInfo.id,
            /* isoDocType = */ issuerSigned,
            /* cardType = */ cardInfo.cardDefinitionUid,
            /* mso = */ encryptedMso,
            /* namespaces = */ encryptedNamespaces,
            /* mdocWrapper = */ null
        )
        CardLogger.log("Saving of OfflineCard completed.")
    }

    // Returns the stored offline card with its mso and namespaces decrypted, or null if either fails.
    suspend fun encodeCardData(encrypt: OfflineCard): OfflineCard? {
        val cipher = getCipher()
        // The mso is decrypted first, so a failure there returns null before the namespaces are
        // touched.
        val decryptedMso = cipher.decrypt(encrypt.mso) ?: return null
        return OfflineCard(
            encrypt.id,
            encrypt.isoDocType,
            encrypt.cardType,
            decryptedMso,
            getCipher().decrypt(encrypt.namespaces) ?: return null,
            encrypt.deviceSigned
        )
    }

    fun getCipher(): CryptoModule2 {
        return cryptoService.value
    }

    /**
     * Removes the card row and then the card info row, both keyed by the same id.
     */
    fun deleteCard(cardId: String) {
        cardsStore.deleteCard(cardId)
        cardInfosStore.deleteCardInfo(cardId)
    }

    suspend fun saveCard(cardContext: CardInfo, map: Map<String, JsonElement>, detail: String, extras: CardExtras?) {
        val cardId = cardContext.id
        // The field map is serialized to JSON and encrypted before the transaction opens. An
        // exception from encryption therefore happens before any write.
        val encoded = getCipher().encrypt(
            Json.encodeToString(MapSerializer(String.serializer(), JsonElement.serializer()), map)
        )

        // CardSaveTransaction and insertCardInfo run in one database transaction, so the two
        // writes commit together.
        sdkContainer.value.transaction {
            CardSaveTransaction(this@CardRepository, cardContext, encoded, detail, extras, null, cardId).invoke(this)
            cardInfosStore.insertCardInfo(cardContext)
        }
    }
}
