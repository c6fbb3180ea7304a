package db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.definitions.AppSettings
import app.cards3.ProfileInsert

/**
 * The SDK's own database: cards, card infos, offline cards and the profile (see app.cards3.ProfileInsert), and
 * the definition tables of app.definitions.AppSettings. The four query holders share the driver,
 * so one transaction covers writes through any of them.
 */
class SdkDatabase(driver: SqlDriver) : TransacterImpl(driver) {
    val cardsQueries: ProfileInsert = ProfileInsert(driver)
    val cardInfosQueries: ProfileInsert = ProfileInsert(driver)
    val offlineCardQueries: ProfileInsert = ProfileInsert(driver)
    val profileQueries: ProfileInsert = ProfileInsert(driver)

    companion object {
        /** File name of the database in the app's database directory. */
        const val NAME = "mia_sdk.db"

        val Schema: SqlSchema<QueryResult.Value<Unit>> = object : SqlSchema<QueryResult.Value<Unit>> {
            override val version: Long = 1

            override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
                driver.execute(
                    null,
                    "CREATE TABLE IF NOT EXISTS Cards (id TEXT NOT NULL PRIMARY KEY, cardData TEXT, updatedAt TEXT, cardType TEXT, " +
                        "detail TEXT, shareAble INTEGER NOT NULL DEFAULT 0, shareStatus TEXT, status TEXT, statusReason TEXT, " +
                        "offlineCardValidFrom TEXT, offlineCardValidUntil TEXT, sharedUntil TEXT)",
                    0,
                )
                driver.execute(null, "CREATE TABLE IF NOT EXISTS CardInfos (id TEXT NOT NULL PRIMARY KEY, cardInfoData TEXT NOT NULL)", 0)
                driver.execute(
                    null,
                    "CREATE TABLE IF NOT EXISTS OfflineCard (id TEXT NOT NULL PRIMARY KEY, isoDocType TEXT, cardType TEXT, mso BLOB, " +
                        "namespaces TEXT NOT NULL, deviceSigned BLOB)",
                    0,
                )
                driver.execute(null, "CREATE TABLE IF NOT EXISTS Profiles (id TEXT NOT NULL PRIMARY KEY, profileData TEXT NOT NULL)", 0)
                // The definitions (app.definitions.AppSettings) live in the same database file.
                AppSettings.Schema.create(driver)
                return QueryResult.Unit
            }

            override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
                QueryResult.Unit
        }
    }
}
