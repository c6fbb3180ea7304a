/*
 * Holds one CardInfos row: a card id and its info as JSON text, the shape into which
 * selectCardInfo in ProfileInsert maps rows. Both values are rejected when null, so equals and
 * hashCode use them without null checks.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;

public final class CardInfos {
    public final String cardInfoData;
    public final String id;

    public CardInfos(final String id, final String cardInfoData) {
        // checkNotNullParameter throws, naming the parameter, when either argument is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cardInfoData, "cardInfoData");
        this.id = id;
        this.cardInfoData = cardInfoData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CardInfos) {
            final CardInfos cardInfos = (CardInfos) o;
            if (Intrinsics.areEqual(this.id, cardInfos.id) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(cardInfoData, cardInfos.cardInfoData) ^ true) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two-field fold with 31: an id "a" (hash 97) with cardInfoData "b" (hash 98) gives 97*31
        // + 98 = 3105.
        return cardInfoData.hashCode() + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardInfos(id=").append(id).append(", cardInfoData=").append(cardInfoData).append(")").toString();
    }
}
