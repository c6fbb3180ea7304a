/*
 * Builds an OfflineDataRequest inside a coroutine. The suspend lambda keeps a key pair and a
 * document type, converts the pair's public key to a COSE key, and encodes that key to bytes. It
 * then Base64-encodes the bytes and wraps the result together with the document type.
 */
package com.pririvia.mia.sdk.sdk.cards;

import kotlin.Unit;

import android.util.Base64;

import kotlin.coroutines.Continuation;

import app.cose.CoseConverter;
import engagement.security.PublicCoseKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.security.KeyPair;
import java.security.PublicKey;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda creating an {@link OfflineDataRequest} for a document type from the public key of a key pair
 */
public final class OfflineDataRequestBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KeyPair keyPair;
    public final String docType;

    public OfflineDataRequestBuilder(KeyPair keyPair, String docType, Continuation continuation) {
        super(2, continuation);
        this.keyPair = keyPair;
        this.docType = docType;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Makes a fresh copy bound to the given continuation and runs it at once with Unit as the
        // resume value. The scope argument is only cast, never used.
        return ((OfflineDataRequestBuilder) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores the passed value and copies the captured key pair and document type into the new
        // instance.
        return new OfflineDataRequestBuilder(keyPair, docType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body never suspends, so the
        // request is returned directly rather than the suspension marker.
        ResultKt.throwOnFailure($result);

        CoseConverter.Companion coseKeyCompanion = CoseConverter.Companion;
        PublicKey publicKey = this.keyPair.getPublic();
        Intrinsics.checkNotNullExpressionValue(publicKey, "getPublic(...)");
        // The COSE form of the public key is what gets byte-encoded and then Base64-encoded into
        // the deviceKey string.
        PublicCoseKey coseKey = coseKeyCompanion.fromPublicKey(publicKey);
        // flag 2 is Base64.NO_WRAP
        String keyString = Base64.encodeToString(PublicCoseKey.CODEC.encodeAsBytes(coseKey), 2);
        Intrinsics.checkNotNull(keyString);

        // The two-argument constructor sets the version to "1.0".
        return new OfflineDataRequest(docType, keyString);
    }
}
