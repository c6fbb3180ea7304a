package params;

import crypto.flags.Variant;

/**
 * Base of the key payloads in crypto.flags: a key parameter (private when the flag is true) that
 * names the parameter set it belongs to.
 */
public abstract class PayloadParameters extends org.bouncycastle.crypto.params.AsymmetricKeyParameter {
    public final Variant variant;

    protected PayloadParameters(Variant variant, boolean isPrivate) {
        super(isPrivate);
        this.variant = variant;
    }
}
