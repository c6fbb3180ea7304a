/*
 * Holds a payload flagged as encrypted (true to the superclass) for a Variant, keeping its own
 * copy of the bytes.
 */
package crypto.flags;

import org.bouncycastle.util.Arrays;
import params.PayloadParameters;

public final class EncryptedPayload extends PayloadParameters {
    public final byte[] payload;

    public EncryptedPayload(Variant variant, byte[] byteArray) {
        super(variant, true);

        this.payload = Arrays.clone(byteArray);
    }
}
