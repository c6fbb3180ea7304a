package app.cose;

import X7.A_2;

import app.common.ResultUtil;

import java.security.PrivateKey;
import java.security.Signature;

/**
 * Signs the payload with ECDSA over SHA-256 using the fixed protected header from HexBytesHolder.
 */
public final class EcdsaSigningCoroutine extends d8.i_2 implements k8.d_2 {
    public final byte[] $payload;
    public final PrivateKey $privateKey;

    public EcdsaSigningCoroutine(byte[] payload, PrivateKey privateKey, b8.c_2 continuation) {
        super(2, continuation);
        this.$payload = payload;
        this.$privateKey = privateKey;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        w8.u_2 coroutineScope = (w8.u_2) obj;
        // Each start runs a fresh copy that is bound to the caller's continuation.
        return ((EcdsaSigningCoroutine) n((b8.c_2) obj2, coroutineScope)).r(A_2.a);
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        return new EcdsaSigningCoroutine(this.$payload, this.$privateKey, continuation);
    }

    @Override
    public final Object r(Object obj) {
        try {
            c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
            ResultUtil.throwOnFailure(obj);
            CoseConverter coseConverter = SignatureStructure.DEFAULT_CONVERTER;
            byte[] protectedHeader = HexBytesHolder.hexBytes;
            coseConverter.getClass();
            // The bytes that are signed are the encoded Signature1 structure, not the raw payload.
            byte[] toBeSigned = coseConverter.encode(CoseConverter.createSignature1Structure(protectedHeader, this.$payload));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(this.$privateKey);
            signature.update(toBeSigned);
            // The JCA ECDSA signature comes back DER-encoded.
            return signature.sign();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Rethrows checked exceptions unchanged, without wrapping them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
