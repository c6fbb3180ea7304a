/*
 * Navigation event carrying the AppErrorType to show; the constructor rejects null and names the
 * parameter errorTypeKey in the exception.
 */
package app.card2;

import app.error2.AppErrorType;
import app.ui4.DeviceRegisterEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent extends DeviceRegisterEvent {
    public final AppErrorType errorType;

    public ShowErrorEvent(AppErrorType appErrorType) {
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorType = appErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Error types are compared with ==, so by identity; hashCode uses the same field, so equal
        // events hash alike.
        return (obj instanceof ShowErrorEvent) && this.errorType == ((ShowErrorEvent) obj).errorType;
    }

    @Override
    public final int hashCode() {
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(errorTypeKey=" + this.errorType + ")";
    }
}
