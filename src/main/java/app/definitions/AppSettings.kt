/*
 * Opens the definitions database on one SQL driver: the seven query objects share it, each bound
 * to one table name, and Schema creates those same seven tables with identical columns. A table
 * name used by a query but missing from TABLES would have no table to run against.
 */
package app.definitions

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The definitions database: one table per definition type (see AskForOptionQueries for the
 * columns), read and replaced as a whole by DefinitionStore.
 */
class AppSettings(driver: SqlDriver) {
    val profileQueries = AskForOptionQueries(driver, "ProfileDefinitions")
    val enumQueries = AskForOptionQueries(driver, "EnumDefinitions")
    val cardQueries = AskForOptionQueries(driver, "CardDefinitions")
    val askForOptionQueries = AskForOptionQueries(driver, "ClaimGroups")
    val askForDefaultQueries = AskForOptionQueries(driver, "IssuerVerifierImages")
    val claimQueries = AskForOptionQueries(driver, "ClaimDefinitions")
    val translationQueries = AskForOptionQueries(driver, "Translations")

    companion object {
        private val TABLES = listOf(
            "ProfileDefinitions", "EnumDefinitions", "CardDefinitions", "ClaimGroups",
            "IssuerVerifierImages", "ClaimDefinitions", "Translations",
        )

        /** Creates the tables; there is one version, so there is nothing to migrate. */
        val Schema: SqlSchema<QueryResult.Value<Unit>> = object : SqlSchema<QueryResult.Value<Unit>> {
            override val version: Long = 1

            override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
                // IF NOT EXISTS lets create run again on a file that already holds some of the
                // tables without an error.
                TABLES.forEach { table ->
                    driver.execute(null, "CREATE TABLE IF NOT EXISTS $table (id TEXT, json BLOB NOT NULL, hash TEXT)", 0)
                }
                return QueryResult.Unit
            }

            // Every version change returns at once without touching the tables or running the
            // callbacks, so existing rows and columns stay as they are.
            override fun migrate(
                driver: SqlDriver,
                oldVersion: Long,
                newVersion: Long,
                vararg callbacks: AfterVersion,
            ): QueryResult.Value<Unit> = QueryResult.Unit
        }
    }
}
