package mdoc.response;

import app.cipher.CipherSuite;
import app.common.ResultUtil;
import app.cose.CoseCodec;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HMAC-SHA256 with key over the CBOR encoding of deviceAuth, giving a 32-byte tag.
 * Encoding and MAC run in r.
 */
public final class DeviceAuthMacComputation extends d8.i_2 implements k8.d_2 {
    public final MacStructure deviceAuth;
    public final CipherSuite encoder;
    public final SecretKeySpec key;

    public DeviceAuthMacComputation(MacStructure deviceAuth, CipherSuite encoder, SecretKeySpec key, b8.c_2 completion) {
        super(2, completion);
        this.deviceAuth = deviceAuth;
        this.encoder = encoder;
        this.key = key;
    }

    public final Object h(Object scope, Object completion) {
        w8.u_2 coroutineScope = (w8.u_2) scope;
        // Each call builds a fresh copy through n and runs it, so the MAC is recomputed every
        // time.
        return ((DeviceAuthMacComputation) n((b8.c_2) completion, coroutineScope)).r(X7.A_2.a);
    }

    public final b8.c_2 n(b8.c_2 completion, Object value) {
        return new DeviceAuthMacComputation(this.deviceAuth, this.encoder, this.key, completion);
    }

    public final Object r(Object result) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            // A failed incoming result is thrown before any encoding.
            ResultUtil.throwOnFailure(result);
            CoseCodec coseCodec = MacStructure.codec;
            MacStructure structure = this.deviceAuth;
            coseCodec.getClass();
            byte[] structureBytes = coseCodec.codec.encode(structure);

            CipherSuite cipherSuite = this.encoder;
            SecretKeySpec secretKeySpec = this.key;
            cipherSuite.getClass();
            // A new Mac per call, since JCA Mac objects keep state between init and doFinal. An
            // unavailable algorithm or an unsuitable key throws here.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(secretKeySpec);
            return mac.doFinal(structureBytes);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, including checked exceptions, without wrapping. The return type only
     * lets callers write "throw rethrow(th)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
