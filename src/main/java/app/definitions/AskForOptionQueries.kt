package app.definitions

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cards3.CardRecordBinder
import app.cards3.ResultMapper

/**
 * The queries of one definitions table. Each definition type has a table of its own with the
 * columns id (uid or key of the definition, null where the type has none), json (the definition
 * as UTF-8 JSON) and hash (the definitions timestamp it was stored under, or null).
 */
class AskForOptionQueries(driver: SqlDriver, private val table: String) : TransacterImpl(driver) {

    /** The JSON of every row, in insertion order. */
    fun selectAll(): Query<ByteArray> =
        Query(identifier(0), arrayOf(table), driver, "Definitions.sq", "selectAll", "SELECT json FROM $table ORDER BY rowid",
            // The first commit's mapper of a definitions row: the bytes of column 0.
            @Suppress("UNCHECKED_CAST") (ResultMapper(3) as (SqlCursor) -> ByteArray))

    fun deleteAll() {
        driver.execute(identifier(1), "DELETE FROM $table", 0)
        notifyQueries(identifier(1)) { emit -> emit(table) }
    }

    fun insert(id: String?, json: ByteArray, hash: String?) {
        // The first commit's binder of a definitions row: id, json bytes and hash at 0, 1 and 2.
        @Suppress("UNCHECKED_CAST")
        driver.execute(identifier(2), "INSERT INTO $table (id, json, hash) VALUES (?, ?, ?)", 3, CardRecordBinder(id, json, hash, 0) as (SqlPreparedStatement) -> Unit)
        notifyQueries(identifier(2)) { emit -> emit(table) }
    }

    /** A row with neither id nor hash (issuer and verifier image keys). */
    fun insert(json: ByteArray) = insert(null, json, null)

    /** A row without id (claim definitions). */
    fun insert(json: ByteArray, hash: String?) = insert(null, json, hash)

    // One statement id per table and statement, so the driver's statement cache keeps them apart.
    private fun identifier(statement: Int): Int = table.hashCode() * 31 + statement
}
