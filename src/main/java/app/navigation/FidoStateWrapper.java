/*
 * Holds an immutable FIDO screen state made of two flags, an error type and a registration status.
 * A bit mask passed to the constructor sets every field. Two states are equal when all four fields
 * match.
 */
package app.navigation;

import app.error2.AppErrorType;

public final class FidoStateWrapper {

    public final boolean isLoading;

    public final boolean isSuccess;

    public final AppErrorType errorTypeKey;

    public final FidoRegistrationStatus fidoInfoKey;

    /**
     * The registration status can only end up as FidoRegistrationInvalid or null, since no other
     * value reaches this constructor. Example: i = 5 (bits 1 and 4 set) gives isLoading false,
     * isSuccess true, errorTypeKey null and fidoInfoKey FidoRegistrationInvalid.
     */
    public FidoStateWrapper(AppErrorType errorTypeKey, int i) {
        FidoRegistrationStatus fidoInfoKey = FidoRegistrationStatus.FidoRegistrationInvalid;
        // Each set bit of the mask clears the matching flag or leaves the matching field null.
        boolean z = (i & 1) == 0;
        boolean z2 = (i & 2) == 0;
        AppErrorType appErrorType = (i & 4) != 0 ? null : errorTypeKey;
        fidoInfoKey = (i & 8) != 0 ? null : fidoInfoKey;
        this.isLoading = z;
        this.isSuccess = z2;
        this.errorTypeKey = appErrorType;
        this.fidoInfoKey = fidoInfoKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FidoStateWrapper)) {
            return false;
        }
        FidoStateWrapper fidoStateWrapper = (FidoStateWrapper) obj;
        // Both enum fields are compared with ==, which for enum constants gives the same result as
        // equals and also treats two nulls as equal.
        return this.isLoading == fidoStateWrapper.isLoading && this.isSuccess == fidoStateWrapper.isSuccess && this.errorTypeKey == fidoStateWrapper.errorTypeKey && this.fidoInfoKey == fidoStateWrapper.fidoInfoKey;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with the usual factor of 31. A null field adds
        // 0, which keeps the hash consistent with equals.
        int f = (Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.isSuccess)) * 31;
        AppErrorType appErrorType = this.errorTypeKey;
        int hashCode = (f + (appErrorType == null ? 0 : appErrorType.hashCode())) * 31;
        FidoRegistrationStatus fidoRegistrationStatus = this.fidoInfoKey;
        return hashCode + (fidoRegistrationStatus != null ? fidoRegistrationStatus.hashCode() : 0);
    }

    public final String toString() {
        return "FidoStateWrapper(isLoading=" + this.isLoading + ", isSuccess=" + this.isSuccess + ", errorTypeKey=" + this.errorTypeKey + ", fidoInfoKey=" + this.fidoInfoKey + ")";
    }
}
