/*
 * Navigation trigger that asks the UI to show an error. It carries an error type, which must not
 * be null, and an optional requested card type. equals, hashCode and toString cover both fields,
 * so two triggers with the same values compare equal when swapped into a state flow.
 */
package app.handout;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.NavigationTrigger;

public final class ShowErrorState extends NavigationTrigger {
    public final AppErrorType errorTypeKey;
    /**
     * May be null: the handout flow fills it with the first requested document's translation key
     * for ErrorV04UDO and leaves it null for ErrorV03TMO.
     */
    public final String requestedCardType;

    public ShowErrorState(AppErrorType appErrorType, String str) {
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
        this.requestedCardType = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorState)) {
            return false;
        }
        ShowErrorState showErrorState = (ShowErrorState) obj;
        if (this.errorTypeKey != showErrorState.errorTypeKey) {
            return false;
        }
        // Error types are compared by identity, which works for enum constants; the card type is
        // compared null-aware, so two nulls count as equal.
        return Intrinsics.areEqual(this.requestedCardType, showErrorState.requestedCardType);
    }

    public final int hashCode() {
        int hashCode = this.errorTypeKey.hashCode() * 31;
        String str = this.requestedCardType;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ShowError(errorTypeKey=" + this.errorTypeKey + ", requestedCardType=" + this.requestedCardType + ")";
    }
}
