/*
 * Wraps the list of Document objects of a device response, with equality and hashing delegated to
 * the list.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cipher.CipherSuiteCodec;

import java.util.List;

public final class ResponseDocuments {
    public static final CipherSuiteCodec serializer = new CipherSuiteCodec(3);
    public final List responseData;

    /**
     * The list must be non-null and is kept as passed, not copied. StructureBuilders case 17
     * writes it as a CBOR array with one encoded item per Document, so an empty list gives an
     * empty array.
     */
    public ResponseDocuments(List responseData) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.responseData = responseData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseDocuments)) {
            return false;
        }
        ResponseDocuments that = (ResponseDocuments) other;
        if (!Intrinsics.areEqual(responseData, that.responseData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return responseData.hashCode();
    }

    public final String toString() {
        return "ResponseDocuments(responseData=" + responseData + ")";
    }
}
