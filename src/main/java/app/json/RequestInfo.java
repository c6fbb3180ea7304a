/*
 * Immutable value of optional request details: a reuse flag, a device key and a CoseSign1 for that
 * key. MdocDecoder kind 3 builds it and may leave any field null, and every method here treats
 * null as an ordinary value.
 */
package app.json;

import app.cose.CoseConverter;
import app.cose.CoseSign1;

import engagement.security.PublicCoseKey;

import kotlin.jvm.internal.Intrinsics;

public final class RequestInfo {
    public static final CoseConverter serializer = new CoseConverter(11);
    public final Boolean intentToReuse;
    public final PublicCoseKey deviceKey;
    public final CoseSign1 deviceKeyAuthentication;

    public RequestInfo(Boolean bool, PublicCoseKey publicCoseKey, CoseSign1 coseSign1) {
        this.intentToReuse = bool;
        this.deviceKey = publicCoseKey;
        this.deviceKeyAuthentication = coseSign1;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestInfo)) {
            return false;
        }
        RequestInfo requestInfo = (RequestInfo) obj;
        return Intrinsics.areEqual(this.intentToReuse, requestInfo.intentToReuse) && Intrinsics.areEqual(this.deviceKey, requestInfo.deviceKey) && Intrinsics.areEqual(this.deviceKeyAuthentication, requestInfo.deviceKeyAuthentication);

    }

    public final int hashCode() {
        Boolean bool = this.intentToReuse;
        // Folds the fields with multiplier 31, using 0 for null; e.g. intentToReuse TRUE (hash
        // 1231) with both other fields null gives 1231*31*31 = 1182991.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        PublicCoseKey publicCoseKey = this.deviceKey;
        int iHashCode2 = (iHashCode + (publicCoseKey == null ? 0 : publicCoseKey.hashCode())) * 31;
        CoseSign1 coseSign1 = this.deviceKeyAuthentication;
        return iHashCode2 + (coseSign1 != null ? coseSign1.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestInfo(intentToReuse=");
        sb.append(this.intentToReuse);
        sb.append(", deviceKey=");
        sb.append(this.deviceKey);
        sb.append(", deviceKeyAuthentication=");
        sb.append(this.deviceKeyAuthentication);
        sb.append(')');
        return sb.toString();

    }
}
