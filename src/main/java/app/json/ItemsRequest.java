/*
 * Immutable value pairing a document type with its requested namespaces and optional request info,
 * compared by value over all three fields. Only namespaces is checked non-null at construction, so
 * docType and requestInfo may be null, and equals, hashCode and toString allow for that.
 */
package app.json;

import app.cose.CoseCodec;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsRequest {
    public static final CoseCodec serializer = new CoseCodec(10);
    public final String docType;
    public final Namespaces namespaces;
    public final RequestInfo requestInfo;

    public ItemsRequest(String str, Namespaces namespaces, RequestInfo requestInfo) {
        Intrinsics.checkNotNullParameter(namespaces, "namespaces");
        this.docType = str;
        this.namespaces = namespaces;
        this.requestInfo = requestInfo;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsRequest)) {
            return false;
        }
        ItemsRequest itemsRequest = (ItemsRequest) obj;
        return Intrinsics.areEqual(this.docType, itemsRequest.docType) && Intrinsics.areEqual(this.namespaces, itemsRequest.namespaces) && Intrinsics.areEqual(this.requestInfo, itemsRequest.requestInfo);

    }

    public final int hashCode() {
        // Hashes the inner map of namespaces directly, which gives the same number as
        // Namespaces.hashCode, so equal objects still get equal hashes; e.g. docType hash 1, map
        // hash 2 and no requestInfo give (2 + 1*31)*31 + 0 = 1023.
        int iHashCode = ((this.namespaces.namespaces == null ? 0 : this.namespaces.namespaces.hashCode()) + ((this.docType == null ? 0 : this.docType.hashCode()) * 31)) * 31;
        RequestInfo requestInfo = this.requestInfo;
        return iHashCode + (requestInfo == null ? 0 : requestInfo.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemsRequest(docType=");
        sb.append(this.docType);
        sb.append(", namespaces=");
        sb.append(this.namespaces);
        sb.append(", requestInfo=");
        sb.append(this.requestInfo);
        sb.append(')');
        return sb.toString();

    }
}
