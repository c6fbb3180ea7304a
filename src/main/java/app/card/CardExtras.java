package app.card;

import kotlin.jvm.internal.Intrinsics;

/**
 * Validity window of a card's offline data, as read from the validity info of its mobile security
 * object: validFrom and validUntil. first and second name the same two values in that order, for
 * callers that bind them as a pair (the offlineCardValidFrom and offlineCardValidUntil columns).
 */
public final class CardExtras {
    public final String validFrom;
    public final String validUntil;
    public final String first;
    public final String second;

    public CardExtras(String validFrom, String validUntil) {
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.first = validFrom;
        this.second = validUntil;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardExtras)) {
            return false;
        }
        CardExtras other = (CardExtras) o;
        return Intrinsics.areEqual(validFrom, other.validFrom) && Intrinsics.areEqual(validUntil, other.validUntil);
    }

    @Override
    public final int hashCode() {
        return (validFrom == null ? 0 : validFrom.hashCode()) * 31 + (validUntil == null ? 0 : validUntil.hashCode());
    }

    @Override
    public final String toString() {
        return "CardExtras(validFrom=" + validFrom + ", validUntil=" + validUntil + ")";
    }
}
