/*
 * Carries the two identifiers needed to open a document's details. Equality, hashing and the text
 * form are all based on both fields.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDocumentDetails extends DocumentNavigationTrigger {
    public final String cardId;
    public final String cardType;

    public ShowDocumentDetails(String string, String string2) {
        super();
        // Both values must be non-null, which lets hashCode call them without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "cardId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string2, "cardType");
        this.cardId = string;
        this.cardType = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowDocumentDetails)) {
            return false;
        }
        ShowDocumentDetails showDocumentDetails = (ShowDocumentDetails)object;
        if (!Intrinsics.areEqual(this.cardId, showDocumentDetails.cardId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardType, showDocumentDetails.cardType);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31. For example, if cardId hashes to 2 and
        // cardType to 5, the result is 2*31+5 = 67.
        return this.cardType.hashCode() + this.cardId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowDocumentDetails(cardId=").append(this.cardId).append(", cardType=").append(this.cardType).append(")").toString();
    }
}
