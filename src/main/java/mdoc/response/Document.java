/*
 * Models one document in a device response: its docType, its issuer-signed and device-signed
 * parts, and an optional errors part, with value equality over all four fields. StructureBuilders
 * case 16 writes it as a CBOR map, and ResponseDocuments holds a list of these.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseCodec;

public final class Document {
    public static final CoseCodec serializer = new CoseCodec(20);
    public final String docType;
    public final IssuerSigned issuerSigned;
    public final DeviceSigned deviceSigned;
    public final Errors errors;

    /**
     * docType, issuerSigned and deviceSigned must be non-null, and a null one throws
     * NullPointerException. Only errors may be null.
     */
    public Document(String docType, IssuerSigned issuerSigned, DeviceSigned deviceSigned, Errors errors) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(issuerSigned, "issuerSigned");
        Intrinsics.checkNotNullParameter(deviceSigned, "deviceSigned");
        this.docType = docType;
        this.issuerSigned = issuerSigned;
        this.deviceSigned = deviceSigned;
        this.errors = errors;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Document)) {
            return false;
        }
        Document that = (Document) other;
        String docType = that.docType;
        if (!Intrinsics.areEqual(this.docType, docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(issuerSigned, that.issuerSigned)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceSigned, that.deviceSigned)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, that.errors)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and counts a null errors as 0. For
     * hashes 1, 2 and 3 and no errors: 1*31 = 31, (2+31)*31 = 1023, (3+1023)*31 = 31806, plus 0
     * gives 31806.
     */
    public final int hashCode() {
        int result = docType.hashCode() * 31;
        int result1 = (issuerSigned.hashCode() + result) * 31;
        int result2 = (deviceSigned.hashCode() + result1) * 31;
        Errors errors = this.errors;
        return result2 + (errors == null ? 0 : errors.hashCode());
    }

    public final String toString() {
        return "ResponseData(docType=" + docType + ", issuerSigned=" + issuerSigned + ", deviceSigned=" + deviceSigned + ", errors=" + errors + ")";
    }
}
