/*
 * Screen state carrying an error type, compared and hashed by that type alone, so two errors of
 * the same type are equal.
 */
package app.cards;

import app.error2.AppErrorType;
import app.ui4.ScreenState;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ScreenState {
    public final AppErrorType errorTypeKey;

    public ErrorState(AppErrorType appErrorType) {
        // Rejects null when the state is built, which lets hashCode and toString use the field
        // without checks.
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && this.errorTypeKey == ((ErrorState) obj).errorTypeKey;
    }

    @Override
    public final int hashCode() {
        return this.errorTypeKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorTypeKey=" + this.errorTypeKey + ")";
    }
}
