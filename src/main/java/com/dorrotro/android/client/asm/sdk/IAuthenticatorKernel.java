package com.dorrotro.android.client.asm.sdk;

import java.security.cert.Certificate;
import java.util.EnumSet;

/**
 * The key store of a built-in authenticator: makes, uses and deletes the signing keys of its
 * registrations, each under an alias. AKProcessor builds the UAF commands' answers around it.
 */
public interface IAuthenticatorKernel {

    /** Attachment hints with their bits in the FIDO UAF registry (ATTACHMENT_HINT_*). */
    enum AttachmentHint {
        INTERNAL(0x01),
        EXTERNAL(0x02),
        WIRED(0x04),
        WIRELESS(0x08),
        NFC(0x10),
        BLUETOOTH(0x20),
        NETWORK(0x40),
        READY(0x80),
        WIFI_DIRECT(0x100);

        public final long uafValue;

        AttachmentHint(long uafValue) {
            this.uafValue = uafValue;
        }

        public static long getUafValue(EnumSet<AttachmentHint> hints) {
            long value = 0;
            if (hints != null) {
                for (AttachmentHint hint : hints) {
                    value |= hint.uafValue;
                }
            }
            return value;
        }
    }

    EnumSet<AttachmentHint> getAttachmentHint();

    /** True when deregistration must name the key handles (the kernel cannot find keys by KeyID alone). */
    boolean requiresKeyHandleForDereg();

    /**
     * Makes a new P-256 signing key under alias. With an attestation challenge the key store
     * attests it. Returns the certificate chain, the key's own certificate first.
     */
    Certificate[] generateKey(String alias, byte[] attestationChallenge);

    /** SHA256withECDSA (DER) signature of data with the key under alias; null when there is no such key. */
    byte[] sign(String alias, byte[] data);

    void deleteKey(String alias);
}
