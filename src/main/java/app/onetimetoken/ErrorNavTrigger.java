/*
 * A navigation trigger that carries an AppErrorType, with value equality on that key.
 */
package app.onetimetoken;

import app.error2.AppErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorNavTrigger extends NavTrigger {
    public final AppErrorType errorTypeKey;

    public ErrorNavTrigger(AppErrorType errorTypeKey) {
        super();
        // Null is rejected at construction, so hashCode and toString can use the key without a
        // null check.
        Intrinsics.checkNotNullParameter(errorTypeKey, "errorTypeKey");
        this.errorTypeKey = errorTypeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Keys are compared by reference, so two triggers match only when they hold the same
        // AppErrorType instance.
        return other instanceof ErrorNavTrigger ? this.errorTypeKey == ((ErrorNavTrigger)other).errorTypeKey : false;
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
