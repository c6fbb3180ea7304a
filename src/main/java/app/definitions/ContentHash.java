/*
 * Value pair of a required id and an optional hash, equal only when both fields match, and printed
 * as Hash(id=..., hash=...).
 */
package app.definitions;

import kotlin.jvm.internal.Intrinsics;

public final class ContentHash {
    public final String id;
    public final String hash;

    /**
     * A null id throws at once. A null hash is accepted here and handled by equals and hashCode.
     */
    public ContentHash(String id, String hash) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut so comparing an object with itself skips the field checks.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentHash)) {
            return false;
        }
        ContentHash contentHash = (ContentHash) obj;
        // Intrinsics.areEqual treats two nulls as equal, so ContentHash("a", null) equals another
        // ContentHash("a", null).
        return Intrinsics.areEqual(this.id, contentHash.id) && Intrinsics.areEqual(this.hash, contentHash.hash);
    }

    @Override
    public final int hashCode() {
        // The result is id.hashCode() * 31 + hash.hashCode(), with 0 for a null hash.
        int iHashCode = this.id.hashCode() * 31;
        return iHashCode + (this.hash == null ? 0 : this.hash.hashCode());
    }

    @Override
    public final String toString() {
        return "Hash(id=" + this.id + ", hash=" + this.hash + ")";
    }
}
