/*
 * Signs a payload with an EC private key inside a coroutine. It wraps the payload and a fixed
 * protected header into a Signature1 structure, encodes that with the shared codec, and returns
 * the SHA256withECDSA signature bytes. invoke first builds a fresh instance through create, which
 * binds the same payload and key to the new continuation, and then runs invokeSuspend once. The
 * body has no suspension points.
 */
package app.cose;

import kotlin.Unit;

import kotlin.ResultKt;

import java.security.PrivateKey;
import java.security.Signature;

public final class EcdsaSigningCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte[] $payload;
    public final PrivateKey $privateKey;

    public EcdsaSigningCoroutine(byte[] payload, PrivateKey privateKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$payload = payload;
        this.$privateKey = privateKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((EcdsaSigningCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EcdsaSigningCoroutine(this.$payload, this.$privateKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any signing work
            // starts.
            ResultKt.throwOnFailure(obj);
            CoseConverter coseConverter = SignatureStructure.DEFAULT_CODEC;
            byte[] protectedHeader = HexBytesHolder.hexBytes;
            coseConverter.getClass();
            byte[] toBeSigned = coseConverter.encodeSignatureStructure(CoseConverter.Companion.createSignature1Structure(protectedHeader, this.$payload));
            // Java's SHA256withECDSA returns the signature DER-encoded, not as raw r and s values.
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(this.$privateKey);
            signature.update(toBeSigned);
            return signature.sign();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Generic erasure lets this rethrow any Throwable, checked or not, unchanged. It never
     * returns, so the throw at its call site is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
