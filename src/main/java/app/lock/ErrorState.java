/*
 * Wraps one required AppErrorType as a navigation trigger; equals, hashCode and toString depend
 * only on that value, so two instances holding the same error type are interchangeable in
 * comparisons and as keys.
 */
package app.lock;

import app.error2.AppErrorType;
import app.ui4.NavigationTrigger;

public final class ErrorState extends NavigationTrigger {
    public final AppErrorType errorTypeKey;

    public ErrorState(AppErrorType errorTypeKey) {
        super();
        // Fails fast on null, which keeps the later hashCode call from meeting a null field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorTypeKey, "errorTypeKey");
        this.errorTypeKey = errorTypeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        return errorTypeKey == other.errorTypeKey;
    }

    @Override
    public final int hashCode() {
        return errorTypeKey.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorTypeKey=" + errorTypeKey + ")";
    }
}
