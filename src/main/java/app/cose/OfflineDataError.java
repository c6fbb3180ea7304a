/*
 * Serializable error entry holding three required strings: errorCode, fieldName and nameSpace.
 * OfflineDataErrorSerializer builds it and passes a presence bit mask. The class supplies value
 * equality, a hash and a readable string.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class OfflineDataError {
    public static final OfflineDataErrorCompanion Companion = new OfflineDataErrorCompanion();
    public final String errorCode;
    public final String fieldName;
    public final String nameSpace;

    public OfflineDataError(int i, String str, String str2, String str3) {
        // Mask 7 means all three bits are set. A missing nameSpace, for example, gives mask 3,
        // which fails here through throwMissingFieldException.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, OfflineDataErrorSerializer.instance.getDescriptor());
            throw null;
        }
        this.errorCode = str;
        this.fieldName = str2;
        this.nameSpace = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineDataError)) {
            return false;
        }
        OfflineDataError offlineDataError = (OfflineDataError) obj;
        if (!Intrinsics.areEqual(this.errorCode, offlineDataError.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldName, offlineDataError.fieldName)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameSpace, offlineDataError.nameSpace);
    }

    public final int hashCode() {
        // Computes (errorCode * 31 + fieldName) * 31 + nameSpace.
        return this.nameSpace.hashCode() + ((this.errorCode.hashCode() * 31) + this.fieldName.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineDataError(errorCode=");
        sb.append(this.errorCode);
        sb.append(", fieldName=");
        sb.append(this.fieldName);
        sb.append(", nameSpace=");
        return sb.append(this.nameSpace).append(")").toString();
    }
}
