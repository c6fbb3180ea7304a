/*
 * Suspendable task that builds an elliptic-curve key pair for one NamedCurve. It resolves the
 * curve's OID to domain parameters by checking several named-curve tables in a fixed order. It
 * then checks the registrar's key-generation constraints, draws a private scalar, multiplies the
 * base point by it and returns both keys. The body never suspends, so one call to invokeSuspend
 * produces the whole result.
 */
package app.crypto3;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;

import org.bouncycastle.asn1.sec.SECNamedCurves;

import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves;

import curves.CurveRegistry;

import org.bouncycastle.asn1.gm.GMNamedCurves;

import org.bouncycastle.math.ec.ECConstants;

import org.bouncycastle.math.ec.ECCurve;

import org.bouncycastle.math.ec.ECPoint;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

import org.bouncycastle.util.BigIntegers;

import org.bouncycastle.util.Arrays;


import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import org.bouncycastle.crypto.CryptoServicePurpose;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

import org.bouncycastle.crypto.constraints.ConstraintUtils;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

import org.bouncycastle.crypto.params.ECDomainParameters;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.bouncycastle.asn1.x9.X9ECParameters;

import org.bouncycastle.asn1.x9.X962NamedCurves;

import org.bouncycastle.asn1.x9.X9ECParametersHolder;

import java.math.BigInteger;

import java.security.SecureRandom;

public final class GenerateKeyPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NamedCurve curve;

    public GenerateKeyPairCoroutine(NamedCurve namedCurve, Continuation completion) {
        super(2, completion);
        this.curve = namedCurve;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope deviceRequestParts = (CoroutineScope) scope;
        // Builds a fresh instance for the given scope and runs its body at once with Unit,
        // returning the key pair directly.
        return ((GenerateKeyPairCoroutine) create(deviceRequestParts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the curve is carried over; the scope object passed in is ignored.
        return new GenerateKeyPairCoroutine(this.curve, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EcCurves ecCurves = EcCurves.INSTANCE;
        Object oidOrNullIfUnknown = null;
        String oidString = this.curve.oid;
        // A malformed OID string fails here, before any table is searched.
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(oidString);
        // Tables are searched in this order: X9.62, SEC, TeleTrusT, the app's CurveRegistry map,
        // GOST and GM. The first non-null hit wins, so an OID present in several tables takes the
        // earliest definition.
        X9ECParametersHolder valuePair = X962NamedCurves.getByOIDLazy(oid);
        X9ECParameters curveSpecByOid = valuePair == null ? null : valuePair.getParameters();
        if (curveSpecByOid == null) {
            X9ECParametersHolder valuePair2 = SECNamedCurves.getByOIDLazy(oid);
            curveSpecByOid = valuePair2 == null ? null : valuePair2.getParameters();
        }
        if (curveSpecByOid == null) {
            X9ECParametersHolder valuePair3 = TeleTrusTNamedCurves.getByOIDLazy(oid);
            curveSpecByOid = valuePair3 == null ? null : valuePair3.getParameters();
        }
        if (curveSpecByOid == null) {
            X9ECParametersHolder valuePair4 = (X9ECParametersHolder) CurveRegistry.curveInfos.get(oid);
            curveSpecByOid = valuePair4 == null ? null : valuePair4.getParameters();
        }
        if (curveSpecByOid == null) {
            X9ECParametersHolder valuePair5 = ECGOST3410NamedCurves.getByOIDLazy(oid);
            curveSpecByOid = valuePair5 == null ? null : valuePair5.getParameters();
        }
        if (curveSpecByOid == null) {
            X9ECParametersHolder valuePair6 = GMNamedCurves.getByOIDLazy(oid);
            curveSpecByOid = valuePair6 != null ? valuePair6.getParameters() : null;
        }
        // Throws NullPointerException when none of the six sources knows the OID.
        Intrinsics.checkNotNullExpressionValue(curveSpecByOid, "getByOID(...)");
        X9ECParameters curveParams = curveSpecByOid;
        ECPoint ecPoint = curveParams.getBaseEntry().getPoint();
        // The seed is copied into the domain parameters; a curve with no seed passes null.
        byte[] bytes = Arrays.clone(curveParams.getSeed());
        ECCurve ecCurve = curveParams.getCurve();
        ECDomainParameters domainParameters = new ECDomainParameters(ecCurve, ecPoint, curveParams.getN(), curveParams.getH(), bytes);
        SecureRandom random = ecCurves.getRandom();
        BigInteger order = domainParameters.getN();
        order.bitLength();
        // With no generator supplied by EcCurves, the registrar's default is used; otherwise the
        // supplied one goes through the registrar.
        if (random == null) {
            random = CryptoServicesRegistrar.getSecureRandom();
        } else {
            random = CryptoServicesRegistrar.getSecureRandom(random);
        }
        int securityBits = ConstraintUtils.bitsOfSecurityFor(ecCurve);
        // Throws if the registrar's active constraints forbid key generation at this curve's
        // security strength, so no key is made in that case.
        CryptoServicesRegistrar.checkConstraints(new DefaultServiceProperties("ECKeyGen", securityBits, null, CryptoServicePurpose.KEYGEN));
        int bitLength = order.bitLength();
        // Example: a 256-bit order gives a minimum weight of 64.
        int minWeight = bitLength >>> 2;
        BigInteger value;
        // Draw until the scalar lies in [1, order) and its NAF weight is at least bitLength / 4.
        do {
            // The weight test takes the bit count of 3v XOR v, which is the number of nonzero
            // digits in v's non-adjacent form. For v = 7, 3v = 21 (10101) and 10101 XOR 00111 =
            // 10010, so the weight is 2, matching 100-1. A zero value already fails the
            // lower-bound test.
            value = BigIntegers.createRandomBigInteger(bitLength, random);
        } while (value.compareTo(ECConstants.ONE) < 0 || value.compareTo(order) >= 0
                || (value.signum() == 0 ? 0 : value.shiftLeft(1).add(value).xor(value).bitCount()) < minWeight);
        // The public point is the base point G multiplied by the private scalar, using the comb
        // method for a fixed base.
        ECPoint publicPoint = new FixedPointCombMultiplier().multiply(domainParameters.getG(), value);
        ECPublicKeyParameters publicKeyValue = new ECPublicKeyParameters(publicPoint, domainParameters);
        ECPrivateKeyParameters privateKeyValue = new ECPrivateKeyParameters(value, domainParameters);
        // The pair holds the public then the private key parameters.
        AsymmetricCipherKeyPair generateKeyPairResult = new AsymmetricCipherKeyPair(publicKeyValue, privateKeyValue);
        return generateKeyPairResult;
    }
}
