package app.cards3;

import X7.A_2;

/**
 * Fills ten positions from nine fields, with shareAble bound straight after cardData.
 */
public final class OfflineCardBinder implements k8.b_2 {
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
    public final Object l(final Object o) {
        final c3.i_2 sqlStatement = (c3.i_2) o;
        l8.k.f("$this$execute", sqlStatement);
        sqlStatement.c(0, id);
        sqlStatement.c(1, cardData);
        // shareAble sits at position 2 here, not after detail as in CardUpdateBinder.
        sqlStatement.e(2, shareAble);
        sqlStatement.c(3, updatedAt);
        sqlStatement.c(4, cardType);
        sqlStatement.c(5, detail);
        sqlStatement.c(6, shareStatus);
        sqlStatement.c(7, status);
        // Position 8 is always bound to null, so statusReason goes to position 9.
        sqlStatement.c(8, null);
        sqlStatement.c(9, statusReason);
        return A_2.a;
    }
}
