package app.crypto3;

import kotlin.jvm.internal.Intrinsics;

import app.asn1.Oid;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.curves.catalog.CurveCatalog;

import app.curves.directory.CurveDirectory;

import app.curves.index.CurveIndex;

import curves.CurveRegistry;

import app.curves.table.CurveTable;

import app.ec.CurveConstants;

import app.ec.EcCurve;

import app.ec.EcPoint;

import app.ec.PointMultiplier;

import app.ec.util.BigIntUtils;

import app.ec.util.ByteUtils;


import app.keygen.AuthenticatorInfo2;

import app.keygen.FetchTimestampContinuation;

import app.keygen.GenerateKeyPairResult;

import app.keygen.RandomSources;

import app.keys.DomainParameters;

import app.keys.PrivateKeyValue;

import app.keys.PublicKeyValue;

import app.scope.DeviceRequestParts;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import util.lazy.CurveParams;

import util.lazy.DefinitionSource;

import util.lazy.LazyPair;

import java.math.BigInteger;

import java.security.SecureRandom;

/**
 * Builds an EC key pair for the curve named by the captured NamedCurve's oid.
 */
public final class GenerateKeyPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NamedCurve curve;

    public GenerateKeyPairCoroutine(NamedCurve namedCurve, Continuation completion) {
        super(2, completion);
        this.curve = namedCurve;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeviceRequestParts deviceRequestParts = (DeviceRequestParts) scope;
        // Each call runs a fresh copy made by create, so concurrent invocations share no state.
        return ((GenerateKeyPairCoroutine) create(deviceRequestParts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenerateKeyPairCoroutine(this.curve, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EcCurves ecCurves = EcCurves.INSTANCE;
        Object oidOrNullIfUnknown = Oid.NONE;
        String oidString = this.curve.oid;
        Oid oid = new Oid(oidString);
        // The tables are tried in a fixed order and the first hit wins, so an OID present in
        // several resolves to the earliest table.
        LazyPair valuePair = (LazyPair) DefinitionSource.entries.get(oid);
        CurveParams curveSpecByOid = valuePair == null ? null : valuePair.getSecondary();
        if (curveSpecByOid == null) {
            LazyPair valuePair2 = (LazyPair) CurveDirectory.entries.get(oid);
            curveSpecByOid = valuePair2 == null ? null : valuePair2.getSecondary();
        }
        if (curveSpecByOid == null) {
            LazyPair valuePair3 = (LazyPair) CurveIndex.entries.get(oid);
            curveSpecByOid = valuePair3 == null ? null : valuePair3.getSecondary();
        }
        if (curveSpecByOid == null) {
            LazyPair valuePair4 = (LazyPair) CurveRegistry.curveInfos.get(oid);
            curveSpecByOid = valuePair4 == null ? null : valuePair4.getSecondary();
        }
        if (curveSpecByOid == null) {
            LazyPair valuePair5 = (LazyPair) CurveCatalog.entries.get(oid);
            curveSpecByOid = valuePair5 == null ? null : valuePair5.getSecondary();
        }
        if (curveSpecByOid == null) {
            LazyPair valuePair6 = (LazyPair) CurveTable.entries.get(oid);
            curveSpecByOid = valuePair6 != null ? valuePair6.getSecondary() : null;
        }
        // An OID that no table knows fails here, before any key material is drawn.
        Intrinsics.checkNotNullExpressionValue(curveSpecByOid, "getByOID(...)");
        CurveParams curveParams = curveSpecByOid;
        EcPoint ecPoint = curveParams.generator.decodePoint();
        byte[] bytes = ByteUtils.toBytes(curveParams.seed);
        EcCurve ecCurve = curveParams.curve;
        DomainParameters domainParameters = new DomainParameters(ecCurve, ecPoint, curveParams.order, curveParams.cofactor, bytes);
        SecureRandom random = EcCurves.random;
        BigInteger order = domainParameters.order;
        order.bitLength();
        // Without a configured EcCurves.random, a new SecureRandom is created for this call.
        if (random == null) {
            random = RandomSources.createSecureRandom();
        } else {
            FetchTimestampContinuation fetchTimestampContinuation = RandomSources.fetchSource;
        }
        // The curve is validated before a scalar is drawn, so an invalid curve consumes no
        // randomness.
        ecCurve.validate();
        ((AuthenticatorInfo2) RandomSources.threadLocal.get()).getClass();
        int bitLength = order.bitLength();
        // Minimum NAF weight is a quarter of the order's bit length; a 256-bit order needs a
        // weight of at least 64.
        int minWeight = bitLength >>> 2;
        BigInteger value;
        // Draw until the scalar lies in [1, order) and its NAF weight is at least bitLength / 4.
        do {
            // Values of 3k xor k have one set bit per nonzero NAF digit; k = 7 gives 21 xor 7 =
            // 0b10010, a weight of 2. Draws of zero or at least the order are also redrawn.
            value = BigIntUtils.randomBigInteger(bitLength, random);
        } while (value.compareTo(CurveConstants.ONE) < 0 || value.compareTo(order) >= 0
                || (value.signum() == 0 ? 0 : value.shiftLeft(1).add(value).xor(value).bitCount()) < minWeight);
        // The public point is the generator multiplied by the accepted private scalar.
        EcPoint publicPoint = new PointMultiplier(0).multiply(domainParameters.generator, value);
        PublicKeyValue publicKeyValue = new PublicKeyValue(publicPoint, domainParameters);
        PrivateKeyValue privateKeyValue = new PrivateKeyValue(value, domainParameters);
        GenerateKeyPairResult generateKeyPairResult = new GenerateKeyPairResult();
        generateKeyPairResult.publicKey = publicKeyValue;
        generateKeyPairResult.privateKey = privateKeyValue;
        // Returns directly and never suspends.
        return generateKeyPairResult;
    }
}
