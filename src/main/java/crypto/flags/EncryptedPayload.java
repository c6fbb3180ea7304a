package crypto.flags;

import arrays.ArrayUtil;
import params.PayloadParameters;

public final class EncryptedPayload extends PayloadParameters {
    public final byte[] payload;

    /**
     * Passes true as the superclass flag. This is the only difference from PlainPayload.
     */
    public EncryptedPayload(Variant variant, byte[] byteArray) {
        super(variant, true);

        this.payload = ArrayUtil.copy(byteArray);
    }
}
