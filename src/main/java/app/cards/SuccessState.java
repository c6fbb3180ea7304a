/*
 * Screen state carrying a DocumentsUseCase; it equals another only when both hold the identical
 * key object.
 */
package app.cards;

import app.ui4.ScreenState;

public final class SuccessState extends ScreenState {
    public final DocumentsUseCase useCaseKey;

    /**
     * Null is not rejected here; with null, equals and toString still work but hashCode throws
     * NullPointerException.
     */
    public SuccessState(DocumentsUseCase useCaseKey) {
        this.useCaseKey = useCaseKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessState) && this.useCaseKey == ((SuccessState) obj).useCaseKey;
    }

    @Override
    public final int hashCode() {
        return this.useCaseKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(useCaseKey=" + this.useCaseKey + ")";
    }
}
