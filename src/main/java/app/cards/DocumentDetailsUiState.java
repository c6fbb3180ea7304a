/*
 * Immutable UI state for the document details screen, pairing a document state with the card that
 * is shown. The card may be null, which is how the view model starts. copy builds a new instance
 * that keeps selected fields of an existing one. equals and hashCode compare the state by identity
 * and the card by equality.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;
import app.card.CardModel;

public final class DocumentDetailsUiState {
    /**
     * Must be non-null, because hashCode calls hashCode on it directly.
     */
    public final DocumentState documentState;
    public final CardModel card;

    public DocumentDetailsUiState(DocumentState documentState, CardModel card) {
        this.documentState = documentState;
        this.card = card;
    }

    // Bit 0 keeps the current document state, bit 1 keeps the current card.
    public static DocumentDetailsUiState copy(DocumentDetailsUiState state, DocumentState documentState, CardModel card, int mask) {
        if ((mask & 1) != 0) {
            documentState = state.documentState;
        }
        CardModel newCard = (mask & 2) != 0 ? state.card : card;
        return new DocumentDetailsUiState(documentState, newCard);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocumentDetailsUiState)) {
            return false;
        }
        DocumentDetailsUiState other = (DocumentDetailsUiState) object;
        DocumentState otherState = other.documentState;
        // The states are compared by reference, which holds because DocumentState values are used
        // as fixed constants.
        if (documentState != otherState) {
            return false;
        }
        // areEqual also treats two null cards as equal.
        if (!Intrinsics.areEqual(card, other.card)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null card adds 0, so the result is the state's hash times 31.
        int result = documentState.hashCode() * 31;
        CardModel card = this.card;
        return result + (card == null ? 0 : card.hashCode());
    }

    @Override
    public final String toString() {
        return "DocumentDetailsUiState(documentState=" + documentState + ", card=" + card + ")";
    }
}
