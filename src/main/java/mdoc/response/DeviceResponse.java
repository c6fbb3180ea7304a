/*
 * Top-level response carrying a version string, optional documents, optional document errors and a
 * required status. Instances never change: withStatus builds a copy with only the status replaced.
 * ValueWriter case 3 writes the fields in the order version, documents, documentErrors, status,
 * and skips the two optional ones when they are null.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseConverter;
import app.session.result.Request;

public final class DeviceResponse implements Request {

    public static final CoseConverter DESCRIPTOR = new CoseConverter(15);
    public final DocumentErrors documentErrors;
    public final ResponseDocuments documents;
    public final DeviceResponseStatus status;
    public final String version;

    /**
     * Only status is null-checked here; a null version passes construction but makes withStatus
     * throw.
     */
    public DeviceResponse(String str, ResponseDocuments responseDocuments, DocumentErrors documentErrors, DeviceResponseStatus registrationsFragment) {
        Intrinsics.checkNotNullParameter(registrationsFragment, "status");
        this.version = str;
        this.documents = responseDocuments;
        this.documentErrors = documentErrors;
        this.status = registrationsFragment;
    }

    // Bit 4 of the mask leaves documentErrors unset.
    public DeviceResponse(ResponseDocuments responseDocuments, DocumentErrors documentErrors, DeviceResponseStatus registrationsFragment, int i2) {
        // Always fixes version to "1.0". Example: a mask of 4 or 6 (6 & 4 = 4) drops
        // documentErrors to null, while a mask of 0 or 2 keeps the value passed in.
        this("1.0", responseDocuments, (i2 & 4) != 0 ? null : documentErrors, registrationsFragment);
    }

    /**
     * Reuses the source's version, documents and documentErrors references and substitutes the new
     * status. A null source version throws before any copy is built.
     */
    public static DeviceResponse withStatus(DeviceResponse deviceResponse, DeviceResponseStatus registrationsFragment) {
        String str = deviceResponse.version;
        Intrinsics.checkNotNullParameter(str, "version");
        return new DeviceResponse(str, deviceResponse.documents, deviceResponse.documentErrors, registrationsFragment);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceResponse)) {
            return false;
        }
        DeviceResponse deviceResponse = (DeviceResponse) obj;
        // status is compared by reference; the other three fields use null-tolerant equals.
        return Intrinsics.areEqual(this.version, deviceResponse.version) && Intrinsics.areEqual(this.documents, deviceResponse.documents) && Intrinsics.areEqual(this.documentErrors, deviceResponse.documentErrors) && this.status == deviceResponse.status;
    }

    public final int hashCode() {
        // Each field folds into a running total that is multiplied by 31. Absent documents or
        // documentErrors contribute 0, and the documentErrors term uses its errors list's hash,
        // the same value DocumentErrors.hashCode returns.
        int iHashCode = this.version.hashCode() * 31;
        ResponseDocuments responseDocuments = this.documents;
        int iHashCode2 = (iHashCode + (responseDocuments == null ? 0 : responseDocuments.responseData.hashCode())) * 31;
        DocumentErrors documentErrors = this.documentErrors;
        return this.status.hashCode() + ((iHashCode2 + (documentErrors != null ? documentErrors.errors.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "DeviceResponse(version=" + this.version + ", documents=" + this.documents + ", documentErrors=" + this.documentErrors + ", status=" + this.status + ")";
    }
}
