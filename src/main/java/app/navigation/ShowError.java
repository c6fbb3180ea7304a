/*
 * Wraps one AppErrorType as a trigger, with equality and hashing based on that type.
 */
package app.navigation;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends AbstractPlaceholder {
    public final AppErrorType errorType;

    public ShowError(AppErrorType appErrorType) {
        super();
        // The null check reports the label errorTypeKey, the same label toString uses, although
        // the field is named errorType.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorType = appErrorType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError)object;
        // Uses ==, so two triggers are equal only when they hold the same AppErrorType instance.
        return this.errorType == showError.errorType;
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
