/*
 * Wraps one AppErrorType as a value object: equality and hash depend only on that key, so two
 * events built from the same key compare equal.
 */
package app.fido.ui;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent {
    public final AppErrorType errorTypeKey;

    public ErrorEvent(AppErrorType appErrorType) {
        // A null key is rejected here with an exception, so hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorEvent)
                && this.errorTypeKey == ((ErrorEvent) obj).errorTypeKey;
    }

    @Override
    public final int hashCode() {
        return this.errorTypeKey.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(errorTypeKey=" + this.errorTypeKey + ")";
    }
}
