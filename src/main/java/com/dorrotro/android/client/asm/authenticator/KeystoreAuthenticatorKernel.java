/*
 * Generates, uses and removes signing keys in the Android Keystore: generateKey makes a key pair
 * and returns the alias's certificate chain, sign produces a SHA256withECDSA signature with the
 * private key, and deleteKey removes the entry. Each call opens the store afresh through
 * keyStore(), so the object holds no key state and calls are linked only by the alias. A failure
 * to make a key throws, while sign and deleteKey log their errors and return null or nothing.
 */
package com.dorrotro.android.client.asm.authenticator;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.EnumSet;

/**
 * Kernel of a built-in authenticator whose keys live in the Android Keystore: P-256 signing keys
 * under the aliases AKProcessor gives, attested by the Keystore when a challenge is given. It is
 * its own kernel selector, so a descriptor can name this class for both.
 */
public class KeystoreAuthenticatorKernel implements IAuthenticatorKernel, IAKSelector {
    private static final String TAG = "KeystoreAuthenticatorKernel";
    public static final String KEYSTORE = "AndroidKeyStore";

    public final Context context;
    public final IAuthenticatorDescriptor.AAIDInfo aaidInfo;

    public KeystoreAuthenticatorKernel(IMatcher matcher, IAuthenticatorDescriptor descriptor, Context context,
                                       ProtocolType protocolType, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {
        this.context = context;
        this.aaidInfo = aaidInfo;
    }

    @Override
    public IAuthenticatorKernel getAuthenticatorKernel() {
        // The selector role hands back this same instance, so kernel and selector are one object.
        return this;
    }

    @Override
    public EnumSet<AttachmentHint> getAttachmentHint() {
        return EnumSet.of(AttachmentHint.INTERNAL);
    }

    @Override
    public boolean requiresKeyHandleForDereg() {
        return false;
    }

    @Override
    public Certificate[] generateKey(String alias, byte[] attestationChallenge) {
        try {
            // A sign-only key on the P-256 curve with SHA-256 as its only digest, which matches
            // the SHA256withECDSA signature made in sign.
            KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256);
            // When a challenge is given, the Keystore places it in the attestation certificate of
            // the generated key.
            if (attestationChallenge != null) {
                spec.setAttestationChallenge(attestationChallenge);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE);
            generator.initialize(spec.build());
            generator.generateKeyPair();
            return keyStore().getCertificateChain(alias);
        } catch (GeneralSecurityException | java.io.IOException e) {
            // Wrapped as an AsmException with FAILURE so that the ASM reports it as its status
            // code.
            throw new AsmException(Outcome.FAILURE, "Cannot make a key", e);
        }
    }

    @Override
    public byte[] sign(String alias, byte[] data) {
        try {
            KeyStore store = keyStore();
            // A missing alias returns null, just like a signing error, so callers must treat null
            // as failure.
            if (!store.containsAlias(alias)) {
                return null;
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // Keystore keys carry no password, so null is passed.
            signature.initSign((PrivateKey) store.getKey(alias, null));
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException | java.io.IOException e) {
            Logger.e(TAG, "Cannot sign with " + alias, e);
            return null;
        }
    }

    @Override
    public void deleteKey(String alias) {
        try {
            KeyStore store = keyStore();
            // Deleting an alias that is not there does nothing; errors are only logged, so the
            // caller never learns that a delete failed.
            if (store.containsAlias(alias)) {
                store.deleteEntry(alias);
            }
        } catch (GeneralSecurityException | java.io.IOException e) {
            Logger.e(TAG, "Cannot delete " + alias, e);
        }
    }

    private static KeyStore keyStore() throws GeneralSecurityException, java.io.IOException {
        KeyStore store = KeyStore.getInstance(KEYSTORE);
        // A KeyStore must be loaded before use, and the Android Keystore takes null as its load
        // parameter.
        store.load(null);
        return store;
    }
}
