/*
 * Immutable pair of a reuse flag and an optional EC public key, with value equality, hashing and a
 * string form.
 */
package com.pririvia.mia.sdk.sdk.iso;

import java.security.interfaces.ECPublicKey;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSharingInfo {
    public final boolean intentToReuse;
    public final ECPublicKey receiverPublicKey;

    public DocumentSharingInfo(boolean intentToReuse, ECPublicKey receiverPublicKey) {
        this.intentToReuse = intentToReuse;
        this.receiverPublicKey = receiverPublicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DocumentSharingInfo) {
                DocumentSharingInfo o = (DocumentSharingInfo) other;
                if (this.intentToReuse != o.intentToReuse) {
                    return false;
                } else if (!Intrinsics.areEqual(this.receiverPublicKey, o.receiverPublicKey)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null key adds 0. For
        // example, true with no key hashes to 1231*31 = 38161.
        int result = Boolean.hashCode(this.intentToReuse) * 31;
        ECPublicKey key = this.receiverPublicKey;
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }
        return result + keyHash;
    }

    @Override
    public final String toString() {
        return "DocumentSharingInfo(intentToReuse=" + this.intentToReuse + ", receiverPublicKey=" + this.receiverPublicKey + ")";
    }
}
