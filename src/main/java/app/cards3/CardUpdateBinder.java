/*
 * Binder that writes all twelve Card values into a prepared statement at positions 0 to 11, in
 * Card's constructor order. The values are fixed at construction, so invoke gives the same
 * bindings on any statement it is handed.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardUpdateBinder implements Function1 {
    public final String cardData;
    public final String cardType;
    public final String detail;
    public final String id;
    public final String offlineCardValidFrom;
    public final String offlineCardValidUntil;
    public final String shareStatus;
    public final boolean shareAble;
    public final String sharedUntil;
    public final String status;
    public final String statusReason;
    public final String updatedAt;

    public CardUpdateBinder(final String id, final String cardData, final String updatedAt, final String cardType, final String detail, final boolean shareAble, final String shareStatus, final String status, final String statusReason, final String offlineCardValidFrom, final String offlineCardValidUntil, final String sharedUntil) {
        this.id = id;
        this.cardData = cardData;
        this.updatedAt = updatedAt;
        this.cardType = cardType;
        this.detail = detail;
        this.shareAble = shareAble;
        this.shareStatus = shareStatus;
        this.status = status;
        this.statusReason = statusReason;
        this.offlineCardValidFrom = offlineCardValidFrom;
        this.offlineCardValidUntil = offlineCardValidUntil;
        this.sharedUntil = sharedUntil;
    }

    @Override
    public final Object invoke(final Object o) {
        final SqlPreparedStatement sqlStatement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        // The SQL run with this binder must list its twelve placeholders in this order; shifting
        // one would store, for example, cardType in the updatedAt column.
        sqlStatement.bindString(0, id);
        sqlStatement.bindString(1, cardData);
        sqlStatement.bindString(2, updatedAt);
        sqlStatement.bindString(3, cardType);
        sqlStatement.bindString(4, detail);
        // shareAble is the only value bound with bindBoolean; the other eleven go through
        // bindString.
        sqlStatement.bindBoolean(5, shareAble);
        sqlStatement.bindString(6, shareStatus);
        sqlStatement.bindString(7, status);
        sqlStatement.bindString(8, statusReason);
        // These last three values may be null, and bindString then binds SQL NULL.
        sqlStatement.bindString(9, offlineCardValidFrom);
        sqlStatement.bindString(10, offlineCardValidUntil);
        sqlStatement.bindString(11, sharedUntil);
        return Unit.INSTANCE;
    }
}
