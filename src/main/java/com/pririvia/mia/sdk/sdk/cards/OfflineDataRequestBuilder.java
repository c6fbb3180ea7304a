package com.pririvia.mia.sdk.sdk.cards;

import kotlin.Unit;

import android.util.Base64;

import app.coroutines.c_2;

import app.cose.t_2;

import d8.i_2;

import app.common.L2_2;

import java.security.KeyPair;
import java.security.PublicKey;

import functions.d_2;

import kotlin.jvm.internal.Intrinsics;

import w8.u_2;

/**
 * Suspend lambda creating an {@link OfflineDataRequest} for a document type from the public key of a key pair
 */
public final class OfflineDataRequestBuilder extends i_2 implements d_2 {

    public final KeyPair keyPair;
    public final String docType;

    public OfflineDataRequestBuilder(KeyPair keyPair, String docType, c_2 continuation) {
        super(2, continuation);
        this.keyPair = keyPair;
        this.docType = docType;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Creates a fresh copy bound to the given continuation and runs it. The scope argument is
        // not stored.
        return ((OfflineDataRequestBuilder) this.n((c_2) continuation, (u_2) scope)).r(Unit.INSTANCE);
    }

    @Override
    public final c_2 n(c_2 continuation, Object value) {
        // Each run gets its own instance carrying the same keyPair and docType.
        return new OfflineDataRequestBuilder(keyPair, docType, continuation);
    }

    @Override
    public final Object r(Object $result) {
        c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
        L2_2.e($result);

        // Only the public key of keyPair is encoded. The private key never reaches the request.
        t_2 coseKeyCompanion = g7.c_2.g;
        PublicKey publicKey = this.keyPair.getPublic();
        Intrinsics.checkNotNullExpressionValue(publicKey, "getPublic(...)");
        coseKeyCompanion.getClass();
        g7.c_2 coseKey = t_2.i(publicKey);
        // flag 2 is Base64.NO_WRAP
        String keyString = Base64.encodeToString(coseKeyCompanion.b.c(coseKey), 2);
        Intrinsics.checkNotNull(keyString);

        // Returns the request directly. The body has no suspension point, so suspended is never
        // returned.
        return new OfflineDataRequest(docType, keyString);
    }
}
