/*
 * Wraps one error type as a navigation trigger that ChangePasswordUiState can carry.
 */
package app.password;

import app.error2.AppErrorType;

public final class ShowError extends DefinitionClient {
    public final AppErrorType errorTypeKey;

    public ShowError(AppErrorType appErrorType) {
        super();
        // A null type throws here, so errorTypeKey is never null and hashCode can call it
        // directly.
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
        // Two instances holding the same error type are equal. This matches hashCode, which uses
        // only that type.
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
