package app.cards3;

import X7.A_2;

/**
 * Binds all twelve card values, with positions 0 to 11 in Card's constructor order.
 */
public final class CardUpdateBinder implements k8.b_2 {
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

    /**
     * Positions must match the statement's placeholder order; swapping two string fields compiles
     * but stores them in each other's columns.
     */
    @Override
    public final Object l(final Object o) {
        final c3.i_2 sqlStatement = (c3.i_2) o;
        l8.k.f("$this$execute", sqlStatement);
        sqlStatement.c(0, id);
        sqlStatement.c(1, cardData);
        sqlStatement.c(2, updatedAt);
        sqlStatement.c(3, cardType);
        sqlStatement.c(4, detail);
        // Position 5 holds the only boolean, so its call differs from the string positions around
        // it.
        sqlStatement.e(5, shareAble);
        sqlStatement.c(6, shareStatus);
        sqlStatement.c(7, status);
        sqlStatement.c(8, statusReason);
        sqlStatement.c(9, offlineCardValidFrom);
        sqlStatement.c(10, offlineCardValidUntil);
        sqlStatement.c(11, sharedUntil);
        return A_2.a;
    }
}
