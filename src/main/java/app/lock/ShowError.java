/*
 * Navigation target asking the screen to show an error of the given type. The constructor rejects
 * a null type, so hashCode can call it directly. equals compares the type by reference, and
 * toString includes it.
 */
package app.lock;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends DefinitionType {
    public final AppErrorType errorTypeKey;

    public ShowError(AppErrorType appErrorType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return this.errorTypeKey == ((ShowError) obj).errorTypeKey;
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
