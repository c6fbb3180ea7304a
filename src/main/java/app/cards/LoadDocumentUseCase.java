/*
 * Ties a docType string to the loading and success content of a document screen, with equality,
 * hashing and text form all derived from the three fields.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;
public final class LoadDocumentUseCase {
    public final String docType;
    public final LoadingDocumentContent loading;
    public final LoadingDocumentSuccess success;

    public LoadDocumentUseCase(String docType, LoadingDocumentContent loading, LoadingDocumentSuccess success) {
        this.docType = docType;
        this.loading = loading;
        this.success = success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadDocumentUseCase)) {
            return false;
        }
        LoadDocumentUseCase other = (LoadDocumentUseCase) o;
        String docType = other.docType;
        if (!Intrinsics.areEqual(this.docType, docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(loading, other.loading)) {
            return false;
        }
        if (!Intrinsics.areEqual(success, other.success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences every field, so none may be null here. With field hashes a, b and
        // c the result is (a * 31 + b) * 31 + c.
        int result = docType.hashCode() * 31;
        int result1 = (loading.hashCode() + result) * 31;
        return success.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "LoadDocumentUseCase(docType=" + docType + ", loading=" + loading + ", success=" + success + ")";
    }
}
