/*
 * Requires an encoding of exactly two e()-byte parts, built into publicPoint in order; with e() of
 * 32 the ranges are 0 to 32 and 32 to 64.
 */
package crypto.keys;

import Ib.d_2;
import Jb.e_2;
import Xa.a_2;

public final class PublicKeyData extends a_2 {
    public final e_2 publicPoint;

    public PublicKeyData(KeyParameters params, byte[] encoded) {
        super(params, false);

        int fieldLen = params.params.e();
        int offset = 0;
        if (encoded.length != fieldLen * 2) {
            throw new IllegalArgumentException("public key encoding does not match parameters");
        }
        publicPoint = new e_2( d_2.h(encoded, offset, offset += fieldLen),  d_2.h(encoded, offset, offset + fieldLen));
    }
}
