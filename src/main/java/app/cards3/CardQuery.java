/*
 * A single ExecutableQuery type serves three one-row lookups, chosen by kind: a card by id (0), an
 * offline card by id (1), and the newest profile whose id differs from cardId (2). ProfileInsert
 * creates them in getCard, getOfflineCard and selectProfile, each with its RowLambdas row mapper
 * handed to the superclass. execute reaches the driver through field b of the ProfileInsert held
 * as database.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function1;
import app.cards3.RowLambdas;

public final class CardQuery extends ExecutableQuery {
    public final TransacterImpl database;
    /**
     * 0 selects the Cards query, 1 the OfflineCard query, and any other value the Profiles query.
     * It is set by the chosen constructor and never changed.
     */
    public final int kind;
    public final String cardId;

    public CardQuery(final ProfileInsert database, final RowLambdas valueWriter) {
        super(valueWriter);
        kind = 2;
        this.database = database;
        // Profile id left out by the most-recent-profile query
        this.cardId = "64fe2203-a3f6-40f0-8f80-fa3000068d3a";
    }

    /**
     * The byte argument only separates this overload from the kind 0 constructor, whose other
     * parameters are the same.
     */
    public CardQuery(final ProfileInsert database, final String cardId, final RowLambdas valueWriter, final byte b) {
        super(valueWriter);
        kind = 1;
        Intrinsics.checkNotNullParameter(cardId, "id");
        this.database = database;
        this.cardId = cardId;
    }

    public CardQuery(final ProfileInsert database, final String cardId, final RowLambdas valueWriter) {
        super(valueWriter);
        kind = 0;
        Intrinsics.checkNotNullParameter(cardId, "id");
        this.database = database;
        this.cardId = cardId;
    }

    @Override
    public final QueryResult execute(final Function1 function1) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // The driver receives the statement identifier, the SQL, the row mapper passed in,
                // one bind parameter, and a binder built around this query for the single ?
                // placeholder.
                return ((SqlDriver) ((ProfileInsert) this.database).b).executeQuery(760605513, "SELECT Cards.id, Cards.cardData, Cards.updatedAt, Cards.cardType, Cards.detail, Cards.shareAble, Cards.shareStatus, Cards.status, Cards.statusReason, Cards.offlineCardValidFrom, Cards.offlineCardValidUntil, Cards.sharedUntil FROM Cards WHERE id = ?", function1, 1, new RowLambdas(17, this));
            }
            case 1: {
                return ((SqlDriver) ((ProfileInsert) this.database).b).executeQuery(-2107401230, "SELECT OfflineCard.id, OfflineCard.isoDocType, OfflineCard.cardType, OfflineCard.mso, OfflineCard.namespaces, OfflineCard.deviceSigned FROM OfflineCard WHERE id = ?", function1, 1, new RowLambdas(19, this));
            }
            default: {
                // Yields at most one row: rows with an id other than cardId, highest rowid first.
                return ((SqlDriver) ((ProfileInsert) this.database).b).executeQuery(2112048835, "SELECT Profiles.id, Profiles.profileData FROM Profiles WHERE id != ? ORDER BY rowid DESC LIMIT 1", function1, 1, new RowLambdas(23, this));
            }
        }
    }

    @Override
    public final String toString() {
        // Names the .sq source file and the query label for each kind.
        switch (this.kind) {
            case 0: {
                return "Cards.sq:selectCardById";
            }
            case 1: {
                return "OfflineCards.sq:selectCardById";
            }
            default: {
                return "Profile.sq:mostRecentToMigrated";
            }
        }
    }
}
