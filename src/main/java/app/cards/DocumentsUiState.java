/*
 * Holds the card list shown on the documents screen and compares by value. Two states are equal
 * when their lists are equal or both null, and a null list hashes to 0.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DocumentsUiState {
    /**
     * DocumentsViewModel starts with null here, before any card list has been set.
     */
    public final List cards;

    public DocumentsUiState(List cards) {
        this.cards = cards;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentsUiState)) {
            return false;
        }
        DocumentsUiState other = (DocumentsUiState) o;
        if (!Intrinsics.areEqual(cards, other.cards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List cards = this.cards;
        return cards == null ? 0 : cards.hashCode();
    }

    @Override
    public final String toString() {
        return "DocumentsUiState(cards=" + cards + ")";
    }
}
