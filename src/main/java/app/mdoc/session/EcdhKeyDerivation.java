/*
 * Derives an AES session key from an EC Diffie-Hellman agreement using BouncyCastle's low-level
 * types. ecdhAgree first checks the private key against the service constraints and checks that
 * both keys share domain parameters and curve. It then multiplies the peer point by the private
 * scalar and feeds the agreed x coordinate into hkdf, with the session transcript as salt and a
 * label as info. hkdf runs the extract step by hand and the expand step through
 * HKDFBytesGenerator, giving a 32-byte key.
 */
package app.mdoc.session;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECConstants;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Arrays;

import org.bouncycastle.crypto.params.KeyParameter;

import app.cipher.CipherSuite;
import app.cipher.CipherSuites;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

import org.bouncycastle.crypto.digests.SHA256Digest;

import org.bouncycastle.crypto.macs.HMac;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.constraints.ConstraintUtils;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

import java.math.BigInteger;

import javax.crypto.spec.SecretKeySpec;


public abstract class EcdhKeyDerivation {
    /**
     * Byte labels for the HKDF info input; passing a different label to ecdhAgree gives a
     * different key from the same agreement and transcript.
     */
    public static final byte[] skDeviceLabel = {83, 75, 68, 101, 118, 105, 99, 101};
    public static final byte[] skReaderLabel = {83, 75, 82, 101, 97, 100, 101, 114};
    public static final byte[] eMacKeyLabel = {69, 77, 97, 99, 75, 101, 121};

    public static SecretKeySpec ecdhAgree(AsymmetricKeyParameter privateKeyParams, ECPublicKeyParameters publicKeyParams, byte[] sessionTranscriptBytes, byte[] label) {
        Intrinsics.checkNotNullParameter(publicKeyParams, "publicKey");
        // The private key must be an ECPrivateKeyParameters; any other AsymmetricKeyParameter
        // fails this cast with ClassCastException.
        ECPrivateKeyParameters eCPrivateKeyParameters = (ECPrivateKeyParameters) privateKeyParams;
        int securityBits = ConstraintUtils.bitsOfSecurityFor(((ECDomainParameters) eCPrivateKeyParameters.getParameters()).getCurve());
        // Throws if the registrar's current constraints reject ECDH agreement at this curve's
        // security strength, before any point arithmetic is done.
        CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties("ECDH", securityBits, eCPrivateKeyParameters, CryptoServicePurpose.AGREEMENT));
        ECDomainParameters eCDomainParameters = (ECDomainParameters) eCPrivateKeyParameters.getParameters();
        ECDomainParameters domain = (ECDomainParameters) publicKeyParams.getParameters();
        // Keys from different domains are rejected here, so past this check the peer point and the
        // scalar refer to the same group order and generator.
        if (!eCDomainParameters.equals(domain)) {
            throw new IllegalStateException("ECDH public key has wrong domain parameters");
        }
        BigInteger bigInteger = eCPrivateKeyParameters.getD();
        ECCurve eCCurve = eCDomainParameters.getCurve();
        ECPoint eCPoint = publicKeyParams.getQ();
        if (!eCCurve.equals(eCPoint.getCurve())) {
            throw new IllegalArgumentException("Point must be on the same curve");
        }
        // Re-decodes the peer point from its uncompressed encoding through the private key's curve
        // object, so the multiplication runs on that curve's own point type.
        ECPoint eCPoint2 = eCCurve.decodePoint(eCPoint.getEncoded(false));
        if (eCPoint2.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid public key for ECDH");
        }
        BigInteger cofactor = eCDomainParameters.getH();
        // With a cofactor, scale the scalar by its inverse and the point by the cofactor
        if (!cofactor.equals(ECConstants.ONE)) {
            BigInteger cachedInverse;
            synchronized (eCDomainParameters) {
                cachedInverse = eCDomainParameters.getHInv();
            }
            bigInteger = cachedInverse.multiply(bigInteger).mod(eCDomainParameters.getN());
            eCPoint2 = ECAlgorithms.referenceMultiply(eCPoint2, cofactor);
        }
        ECCurve eCCurve4 = eCPoint2.getCurve();
        // normalize converts the product to affine coordinates, which getAffineXCoord below needs.
        ECPoint agreement = eCCurve4.getMultiplier().multiply(eCPoint2, bigInteger).normalize();
        if (agreement.isInfinity()) {
            throw new IllegalStateException("Infinity is not a valid agreement value for ECDH");
        }
        BigInteger bigInteger4 = agreement.getAffineXCoord().toBigInteger();
        BigInteger identity = BigIntegers.ONE;
        // The shared x coordinate as an unsigned number of the field's length: 32 bytes for
        // P-256, with no sign byte and with its leading zero bytes kept, as the peer computes it
        byte[] byteArray = BigIntegers.asUnsignedByteArray((eCCurve.getFieldSize() + 7) / 8, bigInteger4);
        // sessionTranscriptBytes becomes the HKDF salt and label the info; a null transcript
        // throws in hkdf when its length is read.
        byte[] derivedKey = hkdf(byteArray, sessionTranscriptBytes, label);
        CipherSuite cipherSuites = CipherSuites.cipherSuite;
        // Only forces a NullPointerException when CipherSuites.cipherSuite is null.
        cipherSuites.getClass();
        return new SecretKeySpec(derivedKey, "AES");
    }

    // HKDF with a 32-byte HMAC: extract with the salt, then expand 32 bytes with the info label
    public static byte[] hkdf(byte[] sharedSecret, byte[] salt, byte[] info) {
        byte[] secretCopy = Arrays.clone(sharedSecret);
        byte[] saltCopy = salt;
        // An empty salt is turned into null and takes the branch below that keys the HMAC with 32
        // zero bytes, the SHA-256 output length; a null salt throws here instead.
        if (saltCopy.length == 0) {
            saltCopy = null;
        }
        if (saltCopy != null) {
            saltCopy = Arrays.clone(saltCopy);
        }
        byte[] infoCopy = Arrays.clone(info);
        SHA256Digest digestEngine = new SHA256Digest();
        HKDFBytesGenerator hkdfExpander = new HKDFBytesGenerator(digestEngine);
        // The extract HMac and the expander both run on this one SHA256Digest, so extraction must
        // finish with doFinal before the expander is initialised and used.
        HMac hmacEngine = new HMac(digestEngine);
        byte[] extractSalt = Arrays.clone(saltCopy);
        byte[] inputKey = Arrays.clone(secretCopy);
        if (extractSalt == null) {
            byte[] zeroSalt = new byte[32];
            hmacEngine.init(new KeyParameter(zeroSalt));
        } else {
            hmacEngine.init(new KeyParameter(extractSalt));
        }
        int length = inputKey.length;
        hmacEngine.update(inputKey, 0, length);
        byte[] pseudoRandomKey = new byte[32];
        hmacEngine.doFinal(pseudoRandomKey, 0);
        // skipExtractParameters treats pseudoRandomKey as the already extracted key, so the
        // generator performs only the expand step.
        hkdfExpander.init(HKDFParameters.skipExtractParameters(pseudoRandomKey, Arrays.clone(infoCopy)));
        byte[] output = new byte[32];
        // all 32 bytes come from the first expand block
        hkdfExpander.generateBytes(output, 0, 32);
        return output;
    }
}
