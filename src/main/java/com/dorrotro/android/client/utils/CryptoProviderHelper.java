/*
 * Hands out JCA engine objects from one central place so that all of them switch together to a
 * provider registered as "PassthroughProvider" when one exists. KeyFactory, KeyGenerator,
 * KeyPairGenerator and KeyStore otherwise come from "AndroidKeyStore". Cipher, Mac, MessageDigest
 * and Signature fall back to the platform's default provider search. isPasstroughEnabled decides
 * once per process and caches the answer in passthroughEnabled, which every getter reads.
 */
package com.dorrotro.android.client.utils;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public class CryptoProviderHelper {

    public static final String ALG_SHA_1 = "SHA-1";

    public static final String ALG_SHA_256 = "SHA-256";

    public static final String ALG_HMAC_SHA_256 = "HmacSHA256";

    /**
     * null means the provider has not been looked up yet; once set, the value stays fixed, so a
     * provider registered later is not picked up.
     */
    public static Boolean passthroughEnabled = null;

    public static Cipher getCipherInstance(String transformation) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        return isPasstroughEnabled() ? Cipher.getInstance(transformation, "PassthroughProvider") : Cipher.getInstance(transformation);
    }

    public static KeyFactory getKeyFactoryInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyFactory.getInstance(algorithm, isPasstroughEnabled() ? "PassthroughProvider" : "AndroidKeyStore");
    }

    public static KeyGenerator getKeyGeneratorInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyGenerator.getInstance(algorithm, isPasstroughEnabled() ? "PassthroughProvider" : "AndroidKeyStore");
    }

    public static KeyPairGenerator getKeyPairGeneratorInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyPairGenerator.getInstance(algorithm, isPasstroughEnabled() ? "PassthroughProvider" : "AndroidKeyStore");
    }

    public static KeyStore getKeyStoreInstance() throws KeyStoreException {
        // The KeyStore comes back unloaded; callers must call load before using it.
        return KeyStore.getInstance(isPasstroughEnabled() ? "PassthroughProvider" : "AndroidKeyStore");
    }

    public static Mac getMacInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return isPasstroughEnabled() ? Mac.getInstance(algorithm, "PassthroughProvider") : Mac.getInstance(algorithm);
    }

    public static MessageDigest getMessageDigestInstance(String algorithm)  throws NoSuchAlgorithmException, NoSuchProviderException {
        return isPasstroughEnabled() ? MessageDigest.getInstance(algorithm, "PassthroughProvider") : MessageDigest.getInstance(algorithm);
    }

    public static SecureRandom getSecureRandomInstance() throws NoSuchAlgorithmException, NoSuchProviderException {
        // Without the passthrough provider this uses SecureRandom.getInstanceStrong, which throws
        // NoSuchAlgorithmException if no strong algorithm is configured.
        return isPasstroughEnabled() ? SecureRandom.getInstance("SHA1PRNG", "PassthroughProvider") : SecureRandom.getInstanceStrong();
    }

    public static Signature getSignatureInstance(String algorithm)  throws NoSuchAlgorithmException, NoSuchProviderException {
        return isPasstroughEnabled() ? Signature.getInstance(algorithm, "PassthroughProvider") : Signature.getInstance(algorithm);
    }
    /**
     * The lazy set is not synchronized; concurrent first calls may each do the lookup, and each
     * stores the same result.
     */
    public static boolean isPasstroughEnabled() {
        if(passthroughEnabled == null) {
            passthroughEnabled = Security.getProvider("PassthroughProvider") != null;
        }
        return passthroughEnabled;
    }
}
