/*
 * Immutable pair of AES session keys, one for decrypting and one for encrypting, with value
 * equality over both.
 */
package app.mdoc.session;

import javax.crypto.spec.SecretKeySpec;

public final class SessionKeys {
    public final SecretKeySpec decryptionKey;
    public final SecretKeySpec encryptionKey;

    /**
     * Neither key is checked for null; a null key makes equals on this object and hashCode throw
     * NullPointerException.
     */
    public SessionKeys(SecretKeySpec decryptionKey, SecretKeySpec encryptionKey) {
        this.decryptionKey = decryptionKey;
        this.encryptionKey = encryptionKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKeys)) {
            return false;
        }
        SessionKeys sessionKeys = (SessionKeys) obj;
        if (!this.decryptionKey.equals(sessionKeys.decryptionKey)) {
            return false;
        }
        if (!this.encryptionKey.equals(sessionKeys.encryptionKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 × decryption hash + encryption hash, so swapping the two keys
        // generally changes the result.
        return this.encryptionKey.hashCode() + (this.decryptionKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionKeys(decryptionKey=" + this.decryptionKey + ", encryptionKey=" + this.encryptionKey + ")";
    }
}
