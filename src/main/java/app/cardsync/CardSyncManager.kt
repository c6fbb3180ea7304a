/*
 * Moves credential data, a security object plus a namespace map, from encrypted per-card storage
 * into the offline card repository, deleting the stored files as it reads them. refreshCards loads
 * the saved card infos from JSON and passes them with the card definitions to syncCards. syncCards
 * first handles data stored without a card id, then each card whose definition gives an ISO doc
 * type. processCard decodes validity tokens, saves the card and applies a CardUpdateTransaction
 * when decoding worked.
 */
package app.cardsync

import app.card.CardExtras
import app.cose.SecureStorage
import app.definitions.DefinitionRepository as CardInfoRepository
import app.images.ConversionUtils
import app.logging.CardLogger
import app.cards2.CardRepository as OfflineDataService
import app.cards2.CardUpdateTransaction
import app.sdk.ScopeProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json as JsonCodec
import app.settings.HashCache
import app.settings.HashCacheProvider
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.cards.CardInfo
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition
import org.koin.core.Koin
import org.koin.core.scope.Scope

class CardSyncManager : ScopeProvider {

    /**
     * Each dependency is resolved from the Koin scope on first use, and the synchronized lazy
     * makes concurrent first calls share one instance.
     */
    val credentialStore: SecureStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<SecureStorage>() }
    private val offlineDataService: OfflineDataService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<OfflineDataService>() }
    private val cardInfoRepository: CardInfoRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<CardInfoRepository>() }
    private val settingsHolder: HashCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<HashCache>() }

    suspend fun syncCards(tokenList: ArrayList<CardInfo>, cardDefinitions: List<CardDefinition>) {
        // A null card id reads the data saved without a card id, and both parts must be non-empty
        // before the files are deleted.
        val oldMso = credentialStore.readEncryptedBytes(null)
        val oldNs = credentialStore.readEncryptedMap(null, "org.iso.18013.5.1.mDL")
        val holder = if (oldMso.isNotEmpty() && oldNs.isNotEmpty()) {
            credentialStore.deleteFile(null, "MobileSecurityObject")
            credentialStore.deleteFile(null, "org.iso.18013.5.1.mDL")
            Pair(oldMso, oldNs)
        } else {
            null
        }

        holder?.let {
            // data stored without a card id is assigned to the first card
            val cardInfo = tokenList.first()
            processCard(it, cardInfo, "org.iso.18013.5.1.mDL")
        }

        for (cardInfo in tokenList) {
            // A card with no matching definition, or with a definition lacking isoDocType, is
            // skipped.
            val docType = cardDefinitions.firstOrNull { it.type == cardInfo.cardDefinitionUid }?.isoDocType ?: continue

            val mso = credentialStore.readEncryptedBytes(cardInfo.id)
            val ns = credentialStore.readEncryptedMap(cardInfo.id, docType)
            // If either part is empty, nothing is deleted and the card is skipped.
            val h = if (mso.isNotEmpty() && ns.isNotEmpty()) {
                credentialStore.deleteFile(cardInfo.id, "MobileSecurityObject")
                credentialStore.deleteFile(cardInfo.id, docType)
                Pair(mso, ns)
            } else {
                continue
            }

            h.let {
                processCard(h, cardInfo, docType)
            }
        }
    }

    suspend fun processCard(holder: Pair<ByteArray, Map<String, Map<String, String>>>, cardInfo: CardInfo, docType: String) {
        // A null decode is only logged, and the card is still saved below without the transaction.
        val tokens: CardExtras? = ConversionUtils.decodeTokens(holder.first)
        if (tokens == null) {
            val error =
                "Unable to parse offlinedata validity info from mso of card ${cardInfo.id} with type ${cardInfo.cardDefinitionUid}"
            CardLogger.instance.error(error)
        }

        // Returns before saving when the repository holds no card info for this id.
        offlineDataService.getCardInfo(cardInfo.id) ?: return // no stored card info, nothing to process

        offlineDataService.saveOfflineCard(cardInfo, docType, holder.first, holder.second)

        tokens?.let {
            // The update runs inside the transaction of the container's current value.
            offlineDataService.sdkContainer.value.transaction {
                CardUpdateTransaction(offlineDataService, cardInfo, tokens).invoke(this)
            }
        }
    }

    override fun getKoin(): Koin = KoinHelper.koin()

    /**
     * Computed on every access by calling KoinHelper.scope.
     */
    override val scope: Scope get() = KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    suspend fun refreshCards() {
        // runs only once; the flag is set after the stored cards were processed
        if (!(settingsHolder as HashCacheProvider).syncInProgress) {
            val offlineDataService = offlineDataService
            val list = ArrayList<CardInfo>()
            offlineDataService.cardInfosStore.selectCardInfo().executeAsList()
                .forEach { list.add(JsonCodec.decodeFromString(CardInfo.Companion.serializer() as KSerializer<CardInfo>, it.cardInfoData)) }

            val cardDefinitions = cardInfoRepository.getCardDefinitions()
            // With no stored cards the sync is skipped, but the flag is still set.
            if (list.isNotEmpty()) {
                syncCards(list, cardDefinitions)
            }

            (settingsHolder as HashCacheProvider).syncInProgress = true
        }
    }
}
