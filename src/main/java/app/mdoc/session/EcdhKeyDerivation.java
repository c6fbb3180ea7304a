package app.mdoc.session;

import kotlin.jvm.internal.Intrinsics;

import ec.ECCurve;
import ec.ECPoint;
import ec.RouteDestination;
import ec.ECConstants;

import numbers.BigIntegers;
import numbers.ByteUtils;

import keyset.KeysetHandle;

import app.cipher.CipherSuites;

import keys.PrivateKeyParameters;

import kdf.HkdfExpander;

import digest.DigestEngine;

import mac.HmacEngine;

import params.ECDomainParameters;
import params.ECPrivateKeyParameters;
import params.PublicKeyParameters;

import registry.ProviderContext;
import registry.ContextHolder;

import java.math.BigInteger;

import javax.crypto.spec.SecretKeySpec;


/**
 * Turns an EC private scalar and a peer point into an AES key. ECDH gives a shared x coordinate,
 * and HKDF then uses the session transcript as salt and a label as info.
 */
public abstract class EcdhKeyDerivation {
    /**
     * These labels are passed as HKDF info. Changing any byte changes every key derived with that
     * label.
     */
    public static final byte[] skDeviceLabel = {83, 75, 68, 101, 118, 105, 99, 101};
    public static final byte[] skReaderLabel = {83, 75, 82, 101, 97, 100, 101, 114};
    public static final byte[] eMacKeyLabel = {69, 77, 97, 99, 75, 101, 121};

    /**
     * The private key must be ECPrivateKeyParameters; any other type fails the cast with
     * ClassCastException.
     */
    public static SecretKeySpec ecdhAgree(PrivateKeyParameters privateKeyParams, PublicKeyParameters publicKeyParams, byte[] sessionTranscriptBytes, byte[] label) {
        Intrinsics.checkNotNullParameter(publicKeyParams, "publicKey");
        ECPrivateKeyParameters eCPrivateKeyParameters = (ECPrivateKeyParameters) privateKeyParams;
        ((ECDomainParameters) eCPrivateKeyParameters.domain).curve.validate();
        ((ProviderContext) ContextHolder.current.get()).getClass();
        ECDomainParameters eCDomainParameters = (ECDomainParameters) eCPrivateKeyParameters.domain;
        ECDomainParameters domain = (ECDomainParameters) publicKeyParams.domain;
        // Both keys must use equal domain parameters, otherwise this throws IllegalStateException
        // before any arithmetic.
        if (!eCDomainParameters.equals(domain)) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }
        BigInteger bigInteger = eCPrivateKeyParameters.scalar;
        ECCurve eCCurve = eCDomainParameters.curve;
        ECPoint eCPoint = publicKeyParams.point;
        // The peer point must lie on this key's curve, otherwise this throws
        // IllegalArgumentException.
        if (!eCCurve.contains(eCPoint.curve)) {
            throw new IllegalArgumentException("Point must be on the same curve");
        }
        ECPoint eCPoint2 = eCCurve.decodePoint(eCPoint.normalize());
        if (eCPoint2.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }
        BigInteger cofactor = eCDomainParameters.cofactor;
        // With a cofactor, scale the scalar by its inverse and the point by the cofactor
        if (!cofactor.equals(ECConstants.ONE)) {
            BigInteger cachedInverse;
            // The cofactor inverse mod the order is computed once per domain object and cached.
            // Locking on the domain keeps concurrent first use from racing on the cache.
            synchronized (eCDomainParameters) {
                if (eCDomainParameters.cachedInverse == null) {
                    eCDomainParameters.cachedInverse = BigIntegers.inverse(eCDomainParameters.order, eCDomainParameters.cofactor);
                }
                cachedInverse = eCDomainParameters.cachedInverse;
            }
            // Since (h⁻¹·d)·(h·P) equals d·P for a point of prime order n, the agreement is
            // unchanged. A point with a small-order part is pushed into the prime-order subgroup.
            bigInteger = cachedInverse.multiply(bigInteger).mod(eCDomainParameters.order);
            eCPoint2 = RouteDestination.multiply(eCPoint2, cofactor);
        }
        ECCurve eCCurve4 = eCPoint2.curve;
        // The multiplier is created the first time it is needed and then reused from the curve.
        if (eCCurve4.multiplier == null) {
            eCCurve4.multiplier = eCCurve4.createMultiplier();
        }
        ECPoint agreement = eCCurve4.multiplier.multiply(eCPoint2, bigInteger).normalized();
        if (agreement.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        agreement.checkNormalized();
        BigInteger bigInteger4 = agreement.x.toBigInteger();
        BigInteger identity = BigIntegers.identity;
        byte[] byteArray = bigInteger4.toByteArray();
        // Drop the leading sign byte of the shared x coordinate
        if (byteArray[0] == 0 && byteArray.length != 1) {
            // Example: a 32-byte x whose top bit is set comes from toByteArray as 33 bytes with a
            // leading 0, and is cut back to 32. A lone 0 byte is kept.
            int length = byteArray.length - 1;
            byte[] trimmed = new byte[length];
            System.arraycopy(byteArray, 1, trimmed, 0, length);
            byteArray = trimmed;
        }
        byte[] derivedKey = hkdf(byteArray, sessionTranscriptBytes, label);
        CipherSuites cipherSuites = CipherSuites.INSTANCE;
        cipherSuites.getClass();
        // The 32-byte HKDF output makes this a 256-bit AES key.
        return new SecretKeySpec(derivedKey, "AES/GCM/NoPadding");
    }

    // HKDF with a 32-byte HMAC: extract with the salt, then expand 32 bytes with the info label
    public static byte[] hkdf(byte[] sharedSecret, byte[] salt, byte[] info) {
        byte[] secretCopy = ByteUtils.copy(sharedSecret);
        byte[] saltCopy = salt;
        // An empty salt counts as no salt, so the extract step below keys HMAC with a 32-byte zero
        // array instead.
        if (saltCopy.length == 0) {
            saltCopy = null;
        }
        if (saltCopy != null) {
            saltCopy = ByteUtils.copy(saltCopy);
        }
        byte[] infoCopy = ByteUtils.copy(info);
        DigestEngine digestEngine = new DigestEngine();
        HkdfExpander hkdfExpander = new HkdfExpander();
        HmacEngine hmacEngine = new HmacEngine();
        hmacEngine.digest = digestEngine;
        hmacEngine.hashLength = 32;
        hmacEngine.blockLength = 64;
        hmacEngine.ipad = new byte[64];
        hmacEngine.opad = new byte[96];
        hkdfExpander.generator = hmacEngine;
        hkdfExpander.outputSize = 32;
        byte[] extractSalt = ByteUtils.copy(saltCopy);
        byte[] inputKey = ByteUtils.copy(secretCopy);
        if (extractSalt == null) {
            byte[] zeroSalt = new byte[32];
            hmacEngine.init(new KeysetHandle(zeroSalt));
        } else {
            hmacEngine.init(new KeysetHandle(extractSalt));
        }
        int length = inputKey.length;
        hmacEngine.digest.update(inputKey, 0, length);
        byte[] pseudoRandomKey = new byte[32];
        hmacEngine.doFinal(pseudoRandomKey);
        // The 32-byte extract output becomes the HMAC key for the expand step.
        hmacEngine.init(new KeysetHandle(pseudoRandomKey));
        hkdfExpander.info = ByteUtils.copy(infoCopy);
        hkdfExpander.counter = 0;
        hkdfExpander.buffer = new byte[32];
        byte[] output = new byte[32];
        hkdfExpander.nextBlock();
        // With counter at 0, the offset is 0 and all 32 bytes come from the first block. remaining
        // is then 0, so the loop never runs.
        int offset = hkdfExpander.counter % 32;
        int copied = Math.min(32 - offset, 32);
        System.arraycopy((byte[]) hkdfExpander.buffer, offset, output, 0, copied);
        hkdfExpander.counter += copied;
        int remaining = 32 - copied;
        while (remaining > 0) {
            hkdfExpander.nextBlock();
            int chunk = Math.min(32, remaining);
            System.arraycopy((byte[]) hkdfExpander.buffer, 0, output, copied, chunk);
            hkdfExpander.counter += chunk;
            remaining -= chunk;
            copied += chunk;
        }
        return output;
    }
}
