/*
 * Keeps the user's cards in step between the backend, the local card database and the keystore.
 * fetchCardInfos asks the backend for the card list, but only when the network is up and the user
 * is in the active state; it also caches the design images of the cards it gets back.
 * getAvailableCards, getFilteredCards and getCardById build on that list. The last two pass each
 * chosen card through saveOfflineCard, which may download offline data and then stores the card
 * through downloadCard. cardsFlow and offlineCards read the stored rows back out, and the init
 * block mirrors cardsFlow into the shared CardStore. clearCardData and deleteOfflineCard remove
 * keystore entries together with the rows.
 */
package app.card

import app.applock.AppLockKeyStore
import app.cards2.CardRepository as CardDatabase
import app.cert.ConnectivityState
import app.cert.NetworkMonitor
import app.certificate.ActiveState
import app.certificate.CertificateManager
import dispatch.DispatcherProvider
import app.definitions.DefinitionRepository
import app.errors.BackendException
import app.errors.CardNotFoundException
import app.errors.CardRequestException
import app.errors.NotAuthorizedException
import app.images.ImageKeyRepository
import app.logging.Logger
import app.sdk.ScopeProvider
import app.ui4.HttpStatusCheck
import app.ui4.KoinHelper
import app.ui4.ResponseCode
import com.pririvia.mia.sdk.sdk.cards.AvailableCardInfo
import com.pririvia.mia.sdk.sdk.cards.CardInfo
import com.pririvia.mia.sdk.sdk.cards.CardStore
import com.pririvia.mia.sdk.sdk.cards.OfflineCardDownloader
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition
import com.pririvia.mia.sdk.sdk.definitions.FeatureEntry
import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.scope.Scope

/**
 * Most collaborators are resolved lazily on first use through Koin's inject. offlineDownloader and
 * cardStore are resolved while the object is being built, so the Koin scope named in scope and the
 * CardStore binding must already exist when a CardRepository is created.
 */
class CardRepository : ScopeProvider {
    private val cardLoader: CardLoader by inject()

    /**
     * The stored cards as the screens show them (CardSyncStarter, CardResetStarter): every change
     * of the cards table is built into CardModels by the CardLoader; a card it cannot build is
     * left out.
     */
    val cardsFlow: Flow<List<CardModel>>
        get() = database.cardsFlow.map { cards -> cards.mapNotNull { cardLoader.buildCard(it) } }

    private val networkMonitor: NetworkMonitor by inject()
    private val userStateProvider: CertificateManager by inject()
    private val backendApi: CardApi by inject()
    private val database: CardDatabase by inject()
    private val cardDefinitions: DefinitionRepository by inject()
    private val assetStorage: ImageKeyRepository by inject()
    /**
     * Resolved through the scope getter below, so the SDK scope must already be open at
     * construction time.
     */
    private val offlineDownloader: OfflineCardDownloader = scope.get()
    private val dispatcherProvider: DispatcherProvider by inject()
    private val offlineCardMapper: OfflineCardMapper by inject()
    private val keyStore: AppLockKeyStore by inject()

    // Offline cards from the database combined with the connectivity state, shared eagerly.
    val offlineCards: StateFlow<List<OfflineCardEntry>?> =
        combine(database.offlineCardsFlow, ConnectivityState.isOnline, ::Pair)
            .map { (storedCards, isOnline) -> offlineCardMapper.toEntries(storedCards, isOnline) }
            .stateIn(CoroutineScope(dispatcherProvider.io), SharingStarted.Eagerly, null)

    /**
     * The current cards for readers that need them at once (the handout's licence lookup): the
     * SDK's CardStore, kept filled from cardsFlow for as long as the repository lives.
     */
    @JvmField
    val cardStore: CardStore = KoinHelper.getKoin().get()

    /**
     * Property initializers and init blocks run top to bottom, so cardStore is already assigned
     * when this collector starts writing to it. The coroutine runs in its own scope on the io
     * dispatcher, not tied to any caller. Each emission of cardsFlow replaces the whole list held
     * in cardStore.cards.
     */
    init {
        CoroutineScope(dispatcherProvider.io).launch {
            cardsFlow.collect { cardStore.cards.value = it }
        }
    }

    /**
     * Both getKoin and scope go through KoinHelper, and the scope getter looks the scope up again
     * on every access.
     */
    override fun getKoin(): Koin = KoinHelper.getKoin()

    override val scope: Scope
        get() = KoinHelper.getScope(this, "SDK_KOIN_SCOPE")

    /**
     * Keystore entries are removed first, while offlineCards still lists the stored offline cards.
     * Once the rows are deleted, that list empties and the ids would no longer be known. If
     * offlineCards has not emitted yet, its value is null and no keystore entry is removed.
     */
    suspend fun clearCardData() {
        offlineCards.value?.forEach { card ->
            keyStore.deleteKeystoreEntry(card.id)
        }
        // Each table is emptied in two steps: execute runs the raw SQL, then update is called with
        // the same identifier and the table name. That call tells listeners such as cardsFlow and
        // offlineCards to query again, so they see the empty table.
        database.cardsStore.execute(
            200753453,
            "DELETE FROM Cards",
            0
        )
        database.cardsStore.update(200753453) { emit -> emit("Cards") }
        database.cardInfosStore.execute(
            -1509287610,
            "DELETE FROM CardInfos",
            0
        )
        database.cardInfosStore.update(-1509287610) { emit -> emit("CardInfos") }
        database.offlineCardsStore.execute(
            -1116047068,
            "DELETE FROM OfflineCard",
            0
        )
        database.offlineCardsStore.update(-1116047068) { emit -> emit("OfflineCard") }
    }

    /**
     * Removes the card's keystore entry, its row through database.deleteCard, and then its
     * OfflineCard row.
     */
    suspend fun deleteOfflineCard(id: String) {
        keyStore.deleteKeystoreEntry(id)
        database.deleteCard(id)
        // The parameter count 1 matches the single placeholder, which is bound to id at index 0.
        database.offlineCardsStore.execute(
            -817705567,
            "DELETE FROM OfflineCard WHERE id = ?",
            1
        ) { it.bindString(0, id) }
        database.offlineCardsStore.update(-817705567) { emit -> emit("OfflineCard") }
    }

    /**
     * Returns a failure without touching the network when no known definition matches the card's
     * definition uid.
     */
    suspend fun saveOfflineCard(cardInfo: CardInfo): Result<AvailableCardInfo> {
        val cardDefinition =
            cardDefinitions.getCardDefinitions().firstOrNull() { it.uid == cardInfo.cardDefinitionUid }
                ?: return Result.failure(BackendException(
                    "No Carddefinition for cardtype ${cardInfo.cardDefinitionUid} found.",
                    0,
                    false
                ))

        // The document type is used only when the feature list has an enabled
        // "provides_offline_data" entry. It stays null when the list is null or no entry
        // qualifies.
        val documentId = (cardDefinition.cardFeatures as List<FeatureEntry>?)
            ?.any { feature ->
                feature.key == "provides_offline_data" && feature.enabled
            }
            ?.let {
                if (it) {
                    cardDefinition.isoDocType
                } else {
                    null
                }
            }

        // When there is no document type, or it is empty, no offline download happens and the card
        // is saved without extras.
        val offlineCardData = if (documentId.isNullOrEmpty()) {
            null
        } else {
            offlineDownloader.downloadOfflineCard(cardInfo, documentId, 1)
        }

        // A download that succeeds with a null value counts as a failure too. The download's own
        // exception is returned when there is one, otherwise a generic BackendException.
        if (offlineCardData != null && (offlineCardData.isFailure || offlineCardData.getOrNull() == null)) {
            return Result.failure(
                offlineCardData.exceptionOrNull() ?: BackendException(
                    "Unable to download and save provided offline card.",
                    0,
                    false
                )
            )
        }

        val result = downloadCard(
            cardInfo,
            cardDefinition,
            offlineCardData?.getOrNull()
        )

        // A failed downloadCard, or a card whose definition cannot be found again, ends as a
        // failure. The downloadCard exception is preferred over the CardNotFoundException.
        val availableCardInfo = result.getOrNull()?.let { toAvailableCardInfo(it) }
            ?: return Result.failure(
                result.exceptionOrNull()
                    ?: CardNotFoundException("No available card info found for current user.")
            )

        return Result.success(availableCardInfo)
    }

    suspend fun downloadCard(
        cardInfo: CardInfo,
        cardDefinition: CardDefinition,
        offlineCardData: CardExtras?
    ): Result<CardInfo> {
        // For example, the endpoint "/cards/{cardType}/{id}" with definition uid "A" and card id
        // "7" becomes "cards/A/7". The leading slash is dropped before the placeholders are filled
        // in.
        val endpoint = cardDefinition.endpoint.removePrefix("/").replace(
            "{cardType}",
            cardInfo.cardDefinitionUid
        ).replace("{id}", cardInfo.id)

        return try {
            val response = backendApi.getCard(endpoint)
            val responseCode = ResponseCode.of(response)

            if (HttpStatusCheck.matches(responseCode, 200)) {
                val cards = response.body()
                    ?: return Result.failure(CardNotFoundException("No card data found for requested card: ${cardDefinition.type}"))

                // The save time is stored as a UTC Instant in its ISO-8601 string form.
                val timestamp = Instant.now(Clock.systemUTC())
                // Cards are written only after a 200 response with a non-null body. Any offline
                // extras from saveOfflineCard are stored with them.
                database.saveCard(
                    cardInfo,
                    cards,
                    timestamp.toString(),
                    offlineCardData
                )

                return Result.success(cardInfo)
            }

            if (HttpStatusCheck.matches(
                    responseCode,
                    403
                )
            ) {
                return Result.failure(NotAuthorizedException("SDK is not authorized to get cards from backend"))
            }

            // Any other status becomes a BackendException whose message starts with the raw HTTP
            // status code.
            return Result.failure(
                BackendException(
                    "${response.raw().code}: Error getting requested card: ${cardDefinition.type}",
                    0,
                    false
                )
            )
        } catch (e: Exception) {
            // Exceptions from the request or from saveCard end up here. Only their message is
            // kept, and the original exception is not attached as a cause.
            Result.failure(
                BackendException(
                    "Unable to get and create cards: ${e.message}",
                    0,
                    false
                )
            )
        }
    }

    /**
     * Card infos whose definition is unknown are dropped, so an empty result is reported as a
     * failure. For example, with three infos of which one has no definition, two entries are
     * returned.
     */
    suspend fun getAvailableCards(): Result<List<AvailableCardInfo>> {
        val cardInfosResult = fetchCardInfos()

        if (cardInfosResult.isFailure) {
            return Result.failure(cardInfosResult.exceptionOrNull() ?: CardRequestException(null))
        }

        val cardInfos = cardInfosResult.getOrNull()

        if (cardInfos == null) {
            return Result.failure(CardNotFoundException("No available card info found for current user."))
        }

        val cardResponse = cardInfos.mapNotNull { cardInfo ->
            toAvailableCardInfo(cardInfo)
        }

        if (cardResponse.isEmpty()) {
            return Result.failure(CardNotFoundException("No available card info found for current user."))
        }

        return Result.success(cardResponse)
    }

    /**
     * Each selected card gets its own Result, so one failed download does not fail the whole call.
     * A null selection uses every fetched card. An empty list selects none and yields success with
     * an empty list. Cards are saved one after another.
     */
    suspend fun getFilteredCards(cards: List<AvailableCardInfo>?): Result<List<Result<AvailableCardInfo>>> {
        val activeCards = cards?.map { it.id }?.toSet()
            ?: emptySet()

        val cardInfosResult = fetchCardInfos()

        if (cardInfosResult.isFailure) {
            return Result.failure(cardInfosResult.exceptionOrNull() ?: CardRequestException(null))
        }

        val cardInfos = cardInfosResult.getOrNull()

        if (cardInfos == null) {
            return Result.failure(CardNotFoundException("No available card info found for current user."))
        }

        // Without a selection all card infos are used.
        val filteredCardInfos = if (cards != null) {
            cardInfos.filter { cardInfo ->
                activeCards.contains(cardInfo.id)
            }
        } else {
            cardInfos
        }

        return Result.success(filteredCardInfos.map { cardInfo ->
            saveOfflineCard(cardInfo)
        })
    }

    suspend fun fetchCardInfos(): Result<List<CardInfo>> {
        // The network and user-state checks return before any backend request is made.
        if (!networkMonitor.isNetworkAvailable()) {
            return Result.failure(BackendException("No connection to backend. Unable to connect to backend.", null))
        }

        val state = userStateProvider.currentState()
        // The state is compared by name with the simple class name of ActiveState.
        if (state.getStateName() != ActiveState::class.java.simpleName) {
            return Result.failure(
                NotAuthorizedException("UserState ${state.getStateName()}: not allowed to get cards from backend")
            )
        }

        cardDefinitions.getCardDefinitions()
        return try {
            val response = backendApi.fetchCardInfos()
            val responseCode = ResponseCode.of(response)
            // This holds the raw HTTP status code and is used only for logging and the error
            // message.
            val message = response.raw().code

            return when {
                // The design images are cached before the list is returned. A failure while
                // caching is caught below and turns the whole fetch into a failure.
                HttpStatusCheck.matches(responseCode, 200) -> {
                    val cardInfos = response.body()
                        ?: throw CardNotFoundException("No available card info found for current user.")

                    cacheCardDesigns(cardInfos)
                    Result.success(cardInfos)
                }

                HttpStatusCheck.matches(responseCode, 403) -> {
                    // This throw, like the one for a missing body, is caught below. Callers
                    // therefore receive a CardRequestException wrapping it, not a
                    // NotAuthorizedException directly.
                    throw NotAuthorizedException("SDK is not authorized to get card info from backend")
                }

                else -> {
                    Logger.d("$message: Unable to update cardInfos.")
                    Result.failure(
                        BackendException(
                            "$message: Unable to update cardInfos.",
                            0
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Result.failure(
                CardRequestException(
                    e
                )
            )
        }
    }

    /**
     * Returns null when no definition matches, and callers skip such cards. A definition without a
     * name translation key falls back to an empty key, which is passed to translate and kept as
     * the stored key.
     */
    fun toAvailableCardInfo(info: CardInfo): AvailableCardInfo? {
        val definition = cardDefinitions.getCardDefinitions().firstOrNull {
            it.uid == info.cardDefinitionUid
        } ?: run {
            Logger.d("No Definition found with CarddefinitionUid ${info.cardDefinitionUid}")
            return null
        }

        val nameKey = definition.design.nameTranslationKey ?: ""
        return AvailableCardInfo(
            info.cardDefinitionUid,
            info.id,
            cardDefinitions.translate(nameKey),
            nameKey
        )
    }

    /**
     * The set removes duplicate image ids across cards. For example, two cards sharing one
     * definition that has a header background and a left logo give two ids, not four. Cards with
     * unknown definitions add nothing, and syncHashKeys is not called when no id was collected.
     */
    suspend fun cacheCardDesigns(cardInfos: List<CardInfo>) {
        val images = mutableSetOf<String>()
        for (cardInfo in cardInfos) {
            val definition =
                cardDefinitions.getCardDefinitions().firstOrNull { it.uid == cardInfo.cardDefinitionUid }
                    ?: continue
            definition.design.headerBackgroundId?.let { images.add(it) }
            definition.design.headerForegroundId?.let { images.add(it) }
            definition.design.rightLogoId?.let { images.add(it) }
            definition.design.leftLogoId?.let { images.add(it) }
            definition.design.centerLogoId?.let { images.add(it) }
        }
        if (images.isNotEmpty()) {
            assetStorage.syncHashKeys(images.toList())
        }
    }

    /**
     * The whole card list is fetched from the backend, and the first entry with a matching id is
     * downloaded and stored through saveOfflineCard.
     */
    suspend fun getCardById(id: String): Result<AvailableCardInfo> {
        val cardInfosResult = fetchCardInfos()

        if (cardInfosResult.isFailure) {
            return Result.failure(cardInfosResult.exceptionOrNull() ?: CardRequestException(null))
        }

        val cardInfos = cardInfosResult.getOrNull()

        if (cardInfos == null) {
            return Result.failure(CardNotFoundException("No available card info found for current user."))
        }

        val cardInfo = cardInfos.firstOrNull { it.id == id }
            ?: return Result.failure(CardNotFoundException("No card with id $id found."))

        return saveOfflineCard(cardInfo)
    }
}
