/*
 * The DefinitionResult counterpart of ErrorStateResult. It carries one AppErrorType, and two
 * results are equal when they hold the same type instance.
 */
package app.state3;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTypeResult extends DefinitionResult {
    public final AppErrorType errorTypeKey;

    public ErrorTypeResult(AppErrorType appErrorType) {
        // A null type is rejected at construction, so hashCode can call errorTypeKey directly.
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ErrorTypeResult) && this.errorTypeKey == ((ErrorTypeResult) obj).errorTypeKey);
    }

    public final int hashCode() {
        return this.errorTypeKey.hashCode();
    }

    public final String toString() {
        return "Error(errorTypeKey=" + this.errorTypeKey + ")";
    }
}
