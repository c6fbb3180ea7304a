/*
 * Computes an HMAC-SHA256 tag over the CBOR encoding of a MacStructure, as the body of a Kotlin
 * coroutine. invoke builds a fresh instance through create and runs invokeSuspend once. That body
 * never suspends and returns the MAC bytes directly, so its result is the byte array rather than
 * the suspension marker.
 */
package mdoc.response;

import kotlin.Unit;

import app.cipher.CipherSuite;
import kotlin.ResultKt;
import app.cose.CoseCodec;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class DeviceAuthMacComputation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MacStructure deviceAuth;
    public final CipherSuite encoder;
    public final SecretKeySpec key;

    public DeviceAuthMacComputation(MacStructure deviceAuth, CipherSuite encoder, SecretKeySpec key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.deviceAuth = deviceAuth;
        this.encoder = encoder;
        this.key = key;
    }

    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((DeviceAuthMacComputation) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DeviceAuthMacComputation(this.deviceAuth, this.encoder, this.key, completion);
    }

    /**
     * A failure passed in as result is rethrown before any work is done. A new Mac is obtained on
     * each call, so no Mac state is shared between runs. HMAC-SHA256 always yields 32 bytes, and
     * an unsuitable key makes init throw.
     */
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoseCodec coseCodec = MacStructure.codec;
            MacStructure structure = this.deviceAuth;
            coseCodec.getClass();
            byte[] structureBytes = coseCodec.codec.encode(structure);

            CipherSuite cipherSuite = this.encoder;
            SecretKeySpec secretKeySpec = this.key;
            cipherSuite.getClass();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            return mac.doFinal(structureBytes);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged through the generic cast, checked exceptions included, so
     * the caller sees the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
