/*
 * Pairs a cipher suite with a CBOR-encoded public key as an immutable value, and checks both for
 * null before storing them. equals compares the two fields in turn, hashCode mixes the suite's
 * hash with a hash of the key's encoded bytes, and toString prints both. DEFAULT_INSTANCE is a
 * shared CoseCodec built once, with argument 2, when the class loads.
 */
package engagement.security;

import kotlin.jvm.internal.Intrinsics;

import app.cipher.CipherSuite;
import app.cose.CoseCodec;
import java.util.Arrays;
import mdoc.cbor.EncodedCborObject;

public final class Security2 {

    // --------------------
    // DEFAULTS
    // --------------------

    public static final CoseCodec DEFAULT_INSTANCE = new CoseCodec(2);

    // --------------------
    // DATA
    // --------------------

    public final CipherSuite cipherSuite;
    /**
     * hashCode reads pubKey.encoded on every call, so those bytes must not change while an
     * instance is a key in a hash-based collection.
     */
    public final EncodedCborObject pubKey;

    // --------------------
    // CONSTRUCTORS
    // --------------------

    public Security2(CipherSuite cipherSuite, EncodedCborObject pubKey) {
        // Both checks run before either field is assigned, so a null argument throws and no
        // half-built instance is left behind.
        Intrinsics.checkNotNullParameter(cipherSuite, "cipherSuite");
        Intrinsics.checkNotNullParameter(pubKey, "pubKey");
        this.cipherSuite = cipherSuite;
        this.pubKey = pubKey;
    }

    // --------------------
    // BEHAVIOR
    // --------------------

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false without reading either
        // field.
        if (!(obj instanceof Security2)) return false;
        Security2 other = (Security2) obj;
        if (!Intrinsics.areEqual(this.cipherSuite, other.cipherSuite)) return false;
        if (!Intrinsics.areEqual(this.pubKey, other.pubKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = cipherSuite.hashCode();
        // With a suite hash of 7 and a key-byte hash of 100, the result is 7 * 31 + 100 = 317;
        // larger values wrap silently in int arithmetic.
        result = result * 31 + Arrays.hashCode(this.pubKey.encoded);
        return result;
    }

    @Override
    public String toString() {
        // The printed label reads Security rather than the class name, and the key appears through
        // its own toString.
        return "Security(cipherSuite=" + this.cipherSuite + ", pubKey=" + this.pubKey + ')';
    }
}
