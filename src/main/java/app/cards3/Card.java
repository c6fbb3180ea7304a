/*
 * Immutable record of one stored card row, holding twelve values in the column order that
 * CardQuery's Cards SELECT returns. withCardData builds a copy in which only cardData is swapped,
 * and the source card stays unchanged. equals, hashCode and toString give value semantics over
 * every field, so cards read by separate queries compare equal when all columns match.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;

public final class Card {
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

    /**
     * The argument order is id, cardData, updatedAt, cardType, detail, shareAble, shareStatus,
     * status, statusReason, then the two offline validity values and sharedUntil. This matches the
     * Cards column list, and CardFactory passes its twelve arguments straight through in this
     * order.
     */
    public Card(final String id, final String cardData, final String updatedAt, final String cardType, final String detail, final boolean shareAble, final String shareStatus, final String status, final String statusReason, final String offlineCardValidFrom, final String offlineCardValidUntil, final String sharedUntil) {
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
     * Copies every field from card except cardData, which takes s. All fields are final, so a
     * changed card can only be a new instance. Passing a card whose cardData already equals s
     * yields a distinct but equal Card.
     */
    public static Card withCardData(final Card card, final String s) {
        final String id = card.id;
        final String updatedAt = card.updatedAt;
        final String cardType = card.cardType;
        final String detail = card.detail;
        final boolean shareAble = card.shareAble;
        final String shareStatus = card.shareStatus;
        final String status = card.status;
        final String statusReason = card.statusReason;
        final String offlineCardValidFrom = card.offlineCardValidFrom;
        final String offlineCardValidUntil = card.offlineCardValidUntil;
        final String sharedUntil = card.sharedUntil;
        return new Card(id, s, updatedAt, cardType, detail, shareAble, shareStatus, status, statusReason, offlineCardValidFrom, offlineCardValidUntil, sharedUntil);
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference returns true before any field is compared.
        if (this == o) {
            return true;
        }
        if (o instanceof Card) {
            final Card card = (Card) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, and XOR
            // with true negates its result. The first field that differs, in constructor order,
            // returns false.
            if (Intrinsics.areEqual(this.id, card.id) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(cardData, card.cardData) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(updatedAt, card.updatedAt) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(cardType, card.cardType) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(detail, card.detail) ^ true) {
                return false;
            }
            // shareAble is a primitive, so it is compared with != rather than areEqual.
            if (shareAble != card.shareAble) {
                return false;
            }
            if (Intrinsics.areEqual(shareStatus, card.shareStatus) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(status, card.status) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(statusReason, card.statusReason) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(offlineCardValidFrom, card.offlineCardValidFrom) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(offlineCardValidUntil, card.offlineCardValidUntil) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(sharedUntil, card.sharedUntil) ^ true) {
                return false;
            }
            return true;
        }
        // Any other type, including null, is unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, in
        // constructor order. With only the first two fields, an id hash of 1 and a cardData hash
        // of 2 give (1*31 + 2)*31 = 1023 before updatedAt is added.
        final int n = this.id.hashCode() * 31;
        final int n2 = (this.cardData.hashCode() + n) * 31;
        final int n3 = (this.updatedAt.hashCode() + n2) * 31;
        final int n4 = (this.cardType.hashCode() + n3) * 31;
        // detail and shareAble are folded in one expression; Boolean.hashCode contributes 1231 for
        // true and 1237 for false.
        final int n5 = ((this.detail.hashCode() + n4) * 31 + Boolean.hashCode(this.shareAble)) * 31;
        final int n6 = (this.shareStatus.hashCode() + n5) * 31;
        final int n7 = (this.status.hashCode() + n6) * 31;
        final int n8 = (this.statusReason.hashCode() + n7) * 31;
        final String offlineCardValidFrom = this.offlineCardValidFrom;
        // offlineCardValidFrom, offlineCardValidUntil and sharedUntil count as 0 when null, so
        // only these three may be null without hashCode throwing.
        final int n9 = (n8 + (offlineCardValidFrom == null ? 0 : offlineCardValidFrom.hashCode())) * 31;
        final String offlineCardValidUntil = this.offlineCardValidUntil;
        final int n10 = (n9 + (offlineCardValidUntil == null ? 0 : offlineCardValidUntil.hashCode())) * 31;
        final String sharedUntil = this.sharedUntil;
        return n10 + (sharedUntil != null ? sharedUntil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output starts with Cards( rather than the class name, then lists every field as
        // name=value in constructor order.
        final StringBuilder sb = new StringBuilder("Cards(id=");
        sb.append(this.id);
        sb.append(", cardData=");
        sb.append(this.cardData);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", shareAble=");
        sb.append(this.shareAble);
        sb.append(", shareStatus=");
        sb.append(this.shareStatus);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusReason=");
        sb.append(this.statusReason);
        sb.append(", offlineCardValidFrom=");
        sb.append(this.offlineCardValidFrom);
        sb.append(", offlineCardValidUntil=");
        sb.append(this.offlineCardValidUntil);
        sb.append(", sharedUntil=");
        return sb.append(this.sharedUntil).append(")").toString();
    }
}
