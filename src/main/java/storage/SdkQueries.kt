package storage

import app.card.CardExtras
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cards3.Card
import app.cards3.CardInfos
import app.cards3.OfflineCard
import app.cards3.Profile
import com.pririvia.mia.sdk.sdk.cards.CardInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The queries of the SDK database (db.SdkDatabase) over its four tables: Cards (a card's encrypted
 * data and its sharing state), CardInfos (a card's info as JSON), OfflineCard (the encrypted mobile
 * security object and name spaces of a card usable offline) and Profiles (the encrypted profile).
 * Every write tells the listeners of the table it changed, so flows over a query emit again.
 */
class SdkQueries(driver: SqlDriver) : TransacterImpl(driver) {

    fun selectAllCards(): Query<Card> =
        Query(-1_411_230_001, arrayOf("Cards"), driver, "Sdk.sq", "selectAllCards", "SELECT $CARD_COLUMNS FROM Cards", ::mapCard)

    fun getCard(id: String): Query<Card> =
        ByIdQuery(-1_411_230_002, "Cards", "SELECT $CARD_COLUMNS FROM Cards WHERE id = ?", id, ::mapCard)

    fun deleteCard(id: String) {
        driver.execute(-1_411_230_003, "DELETE FROM Cards WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(-1_411_230_003) { emit -> emit("Cards") }
    }

    /**
     * Stores a card, replacing any card with the same id: its data, when it was stored, and its
     * type, detail, sharing and status from the card's [cardInfo] (as the app's card save
     * transaction, app.cards2.CardSaveTransaction, writes the row); the offline validity comes
     * from [extras].
     */
    fun insertCard(cardInfo: CardInfo, cardData: String, updatedAt: String?, extras: CardExtras?) {
        driver.execute(
            -1_411_230_004,
            "INSERT OR REPLACE INTO Cards ($CARD_COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            12,
        ) {
            bindString(0, cardInfo.id)
            bindString(1, cardData)
            bindString(2, updatedAt)
            bindString(3, cardInfo.cardDefinitionUid)
            bindString(4, cardInfo.detail)
            bindBoolean(5, cardInfo.shareAble)
            bindString(6, cardInfo.shareStatus)
            bindString(7, cardInfo.status)
            bindString(8, cardInfo.statusReason)
            bindString(9, extras?.validFrom)
            bindString(10, extras?.validUntil)
            bindString(11, null)
        }
        notifyQueries(-1_411_230_004) { emit -> emit("Cards") }
    }

    /** Sets the offline validity of a stored card (CardSyncManager, after its offline data moved here). */
    fun updateOfflineCardValidity(id: String, extras: CardExtras) {
        driver.execute(-1_411_230_014, "UPDATE Cards SET offlineCardValidFrom = ?, offlineCardValidUntil = ? WHERE id = ?", 3) {
            bindString(0, extras.first)
            bindString(1, extras.second)
            bindString(2, id)
        }
        notifyQueries(-1_411_230_014) { emit -> emit("Cards") }
    }

    fun deleteCardInfo(id: String) {
        driver.execute(-1_411_230_005, "DELETE FROM CardInfos WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(-1_411_230_005) { emit -> emit("CardInfos") }
    }

    /** Stores the card's info as JSON under its id, replacing an earlier one. */
    fun insertCardInfo(cardInfo: CardInfo) {
        @Suppress("UNCHECKED_CAST")
        val json = Json.encodeToString(CardInfo.Companion.serializer() as KSerializer<CardInfo>, cardInfo)
        driver.execute(-1_411_230_006, "INSERT OR REPLACE INTO CardInfos (id, cardInfoData) VALUES (?, ?)", 2) {
            bindString(0, cardInfo.id)
            bindString(1, json)
        }
        notifyQueries(-1_411_230_006) { emit -> emit("CardInfos") }
    }

    /** The info of every stored card, as JSON, in the order they were stored. */
    fun selectCardInfo(): Query<CardInfos> =
        Query(-1_411_230_012, arrayOf("CardInfos"), driver, "Sdk.sq", "selectCardInfo", "SELECT id, cardInfoData FROM CardInfos ORDER BY rowid") { cursor ->
            CardInfos(cursor.getString(0)!!, cursor.getString(1)!!)
        }

    fun getOfflineCard(id: String): Query<OfflineCard> =
        ByIdQuery(
            -1_411_230_007,
            "OfflineCard",
            "SELECT id, isoDocType, cardType, mso, namespaces, deviceSigned FROM OfflineCard WHERE id = ?",
            id,
        ) { cursor ->
            OfflineCard(
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getBytes(3),
                cursor.getString(4)!!,
                cursor.getBytes(5),
            )
        }

    /** Every stored offline card (CardRepository.offlineCards), again whenever the table changes. */
    fun selectAllOfflineCards(): Query<OfflineCard> =
        Query(
            -1_411_230_013,
            arrayOf("OfflineCard"),
            driver,
            "Sdk.sq",
            "selectAllOfflineCards",
            "SELECT id, isoDocType, cardType, mso, namespaces, deviceSigned FROM OfflineCard",
        ) { cursor ->
            OfflineCard(
                cursor.getString(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getBytes(3),
                cursor.getString(4)!!,
                cursor.getBytes(5),
            )
        }

    /** Runs a statement of app.card.CardRepository's own (the deletes this class has no query for). */
    fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)? = null): QueryResult<Long> =
        driver.execute(identifier, sql, parameters, binders)

    /** Tells the listeners of the tables that [tableProvider] names that they changed. */
    fun update(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)

    /** Stores the offline data of a card, replacing earlier offline data of the same id. */
    fun issue(id: String, isoDocType: String?, cardType: String?, mso: ByteArray?, namespaces: String, mdocWrapper: ByteArray?) {
        driver.execute(
            -1_411_230_008,
            "INSERT OR REPLACE INTO OfflineCard (id, isoDocType, cardType, mso, namespaces, deviceSigned) VALUES (?, ?, ?, ?, ?, ?)",
            6,
        ) {
            bindString(0, id)
            bindString(1, isoDocType)
            bindString(2, cardType)
            bindBytes(3, mso)
            bindString(4, namespaces)
            bindBytes(5, mdocWrapper)
        }
        notifyQueries(-1_411_230_008) { emit -> emit("OfflineCard") }
    }

    fun selectAll(): Query<Profile> =
        Query(-1_411_230_009, arrayOf("Profiles"), driver, "Sdk.sq", "selectAll", "SELECT id, profileData FROM Profiles", ::mapProfile)

    /**
     * The newest profile stored under another id than the fixed profile id (a profile of an older
     * version of the app), or none.
     */
    fun selectProfile(): Query<Profile> =
        ByIdQuery(
            -1_411_230_010,
            "Profiles",
            "SELECT id, profileData FROM Profiles WHERE id != ? ORDER BY rowid DESC LIMIT 1",
            PROFILE_ID,
            ::mapProfile,
        )

    fun insertProfile(profile: Profile) {
        driver.execute(-1_411_230_011, "INSERT OR REPLACE INTO Profiles (id, profileData) VALUES (?, ?)", 2) {
            bindString(0, profile.id)
            bindString(1, profile.profileData)
        }
        notifyQueries(-1_411_230_011) { emit -> emit("Profiles") }
    }

    /** A query with one id parameter that runs again whenever [table] changes. */
    private inner class ByIdQuery<T : Any>(
        private val identifier: Int,
        private val table: String,
        private val sql: String,
        private val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener(table, listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener(table, listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(identifier, sql, mapper, 1) { bindString(0, id) }

        override fun toString(): String = "Sdk.sq:$table"
    }

    companion object {
        /** The id every profile is stored under since profiles were migrated (MigrateProfileJob). */
        const val PROFILE_ID = "64fe2203-a3f6-40f0-8f80-fa3000068d3a"

        private const val CARD_COLUMNS =
            "id, cardData, updatedAt, cardType, detail, shareAble, shareStatus, status, statusReason, offlineCardValidFrom, offlineCardValidUntil, sharedUntil"

        private fun mapCard(cursor: SqlCursor): Card = Card(
            cursor.getString(0),
            cursor.getString(1),
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getBoolean(5) ?: false,
            cursor.getString(6),
            cursor.getString(7),
            cursor.getString(8),
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
        )

        private fun mapProfile(cursor: SqlCursor): Profile = Profile(cursor.getString(0)!!, cursor.getString(1)!!)
    }
}
