package app.cards3;

import mdoc.response.ValueWriter;

/**
 * kind is fixed by the constructor used: 0 reads Cards by id, 1 reads OfflineCard by id, and 2
 * reads the latest other profile.
 */
public final class CardQuery extends Y2.b_2 {
    public final I5.e_2 database;
    public final int kind;
    public final String cardId;

    /**
     * kind 2 uses a fixed cardId.
     */
    public CardQuery(final ProfileInsert database, final ValueWriter valueWriter) {
        super(valueWriter);
        kind = 2;
        this.database = database;
        // Profile id left out by the most-recent-profile query
        this.cardId = "64fe2203-a3f6-40f0-8f80-fa3000068d3a";
    }

    /**
     * The trailing byte argument selects this overload and kind 1.
     */
    public CardQuery(final ProfileInsert database, final String cardId, final ValueWriter valueWriter, final byte b) {
        super(valueWriter);
        kind = 1;
        l8.k.f("id", (Object) cardId);
        this.database = database;
        this.cardId = cardId;
    }

    public CardQuery(final ProfileInsert database, final String cardId, final ValueWriter valueWriter) {
        super(valueWriter);
        kind = 0;
        l8.k.f("id", (Object) cardId);
        this.database = database;
        this.cardId = cardId;
    }

    /**
     * Each statement has exactly one placeholder.
     */
    @Override
    public final b3.d_2 a(final k8.b_2 function1) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                return ((c3.h_2) ((ProfileInsert) this.database).b).h(760605513, "SELECT Cards.id, Cards.cardData, Cards.updatedAt, Cards.cardType, Cards.detail, Cards.shareAble, Cards.shareStatus, Cards.status, Cards.statusReason, Cards.offlineCardValidFrom, Cards.offlineCardValidUntil, Cards.sharedUntil FROM Cards WHERE id = ?", function1, 1, new ValueWriter(17, this));
            }
            case 1: {
                return ((c3.h_2) ((ProfileInsert) this.database).b).h(-2107401230, "SELECT OfflineCard.id, OfflineCard.isoDocType, OfflineCard.cardType, OfflineCard.mso, OfflineCard.namespaces, OfflineCard.deviceSigned FROM OfflineCard WHERE id = ?", function1, 1, new ValueWriter(19, this));
            }
            default: {
                // Returns at most one row: the highest rowid whose id differs from cardId.
                return ((c3.h_2) ((ProfileInsert) this.database).b).h(2112048835, "SELECT Profiles.id, Profiles.profileData FROM Profiles WHERE id != ? ORDER BY rowid DESC LIMIT 1", function1, 1, new ValueWriter(23, this));
            }
        }
    }

    @Override
    public final String toString() {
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
