package app.cards;

import app.hashing.HashUtils;

/**
 * equals and hashCode call into title, bottom and primary, so none may be null.
 */
public final class LoadingDocumentSuccess {
    public final k8.d_2 title;
    public final int image;
    public final k8.d_2 bottom;
    public final k8.d_2 primary;

    public LoadingDocumentSuccess(k8.d_2 title, int image, k8.d_2 bottom, k8.d_2 primary) {
        this.title = title;
        this.image = image;
        this.bottom = bottom;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingDocumentSuccess)) {
            return false;
        }
        LoadingDocumentSuccess other = (LoadingDocumentSuccess) o;
        k8.d_2 title = other.title;
        if (!this.title.equals(title)) {
            return false;
        }
        if (image != other.image) {
            return false;
        }
        if (!bottom.equals(other.bottom)) {
            return false;
        }
        if (!primary.equals(other.primary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        // Order matters: title first, then image mixed in by HashUtils.combine, then bottom and
        // primary, each multiplied in by 31.
        int result1 = HashUtils.combine(image, result, 31);
        int result2 = (bottom.hashCode() + result1) * 31;
        return primary.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "LoadingDocumentSuccess(title=" + title + ", image=" + image + ", bottom=" + bottom + ", primary=" + primary + ")";
    }
}
