/*
 * A StateResult carrying an AppErrorType. Two results are equal when they hold the very same type
 * value, and they then hash alike.
 */
package app.state3;

import app.error2.AppErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorStateResult extends StateResult {
    public final AppErrorType errorTypeKey;

    public ErrorStateResult(AppErrorType appErrorType) {
        // A null type is rejected at construction, which hashCode and toString rely on.
        Intrinsics.checkNotNullParameter(appErrorType, "errorTypeKey");
        this.errorTypeKey = appErrorType;
    }

    public final boolean equals(Object obj) {
        // errorTypeKey is compared with ==, so two results match only on the identical
        // AppErrorType instance.
        return this == obj || ((obj instanceof ErrorStateResult) && this.errorTypeKey == ((ErrorStateResult) obj).errorTypeKey);
    }

    public final int hashCode() {
        return this.errorTypeKey.hashCode();
    }

    public final String toString() {
        return "Error(errorTypeKey=" + this.errorTypeKey + ")";
    }
}
