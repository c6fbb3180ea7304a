/*
 * Carries the error type that PasswordDialogJob chooses when verifying fails for a reason other
 * than a mismatch (ErrorA03RBE), so the navigation callback can open that error screen.
 */
package app.password;

import app.error2.AppErrorType;

/** The verify-password screen hands over to the error screen of errorType. */
public final class ErrorPasswordTrigger extends PasswordTrigger {
    public final AppErrorType errorType;

    public ErrorPasswordTrigger(AppErrorType errorType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both go by the errorType alone, compared by identity here.
        return obj instanceof ErrorPasswordTrigger && this.errorType == ((ErrorPasswordTrigger) obj).errorType;
    }

    @Override
    public final int hashCode() {
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorPasswordTrigger(errorType=" + this.errorType + ")";
    }
}
