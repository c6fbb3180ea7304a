/*
 * Fills a ten-parameter statement from nine stored card values. Positions 0 to 7 get id, cardData,
 * shareAble, updatedAt, cardType, detail, shareStatus and status; position 8 gets null and
 * position 9 gets statusReason.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfflineCardBinder implements Function1 {
    public final String cardData;
    public final String cardType;
    public final String detail;
    public final String id;
    public final String shareStatus;
    public final boolean shareAble;
    public final String status;
    public final String statusReason;
    public final String updatedAt;

    public OfflineCardBinder(final String id, final String cardData, final boolean shareAble, final String updatedAt, final String cardType, final String detail, final String shareStatus, final String status, final String statusReason) {
        this.id = id;
        this.cardData = cardData;
        this.shareAble = shareAble;
        this.updatedAt = updatedAt;
        this.cardType = cardType;
        this.detail = detail;
        this.shareStatus = shareStatus;
        this.status = status;
        this.statusReason = statusReason;
    }

    @Override
    public final Object invoke(final Object o) {
        final SqlPreparedStatement sqlStatement = (SqlPreparedStatement) o;
        Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
        sqlStatement.bindString(0, id);
        sqlStatement.bindString(1, cardData);
        // shareAble sits at position 2 here but at 5 in CardUpdateBinder, so the statement used
        // with this binder must list its columns in this order.
        sqlStatement.bindBoolean(2, shareAble);
        sqlStatement.bindString(3, updatedAt);
        sqlStatement.bindString(4, cardType);
        sqlStatement.bindString(5, detail);
        sqlStatement.bindString(6, shareStatus);
        sqlStatement.bindString(7, status);
        // Position 8 receives SQL NULL on every call, because no field supplies it.
        sqlStatement.bindString(8, null);
        sqlStatement.bindString(9, statusReason);
        return Unit.INSTANCE;
    }
}
