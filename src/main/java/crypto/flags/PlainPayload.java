/*
 * Like EncryptedPayload but passes false, and the bytes are cloned so later caller edits don't
 * reach it.
 */
package crypto.flags;

import org.bouncycastle.util.Arrays;
import params.PayloadParameters;

public final class PlainPayload extends PayloadParameters {
    public final byte[] payload;

    public PlainPayload(Variant variant, byte[] byteArray) {
        super(variant, false);

        this.payload = Arrays.clone(byteArray);
    }
}
