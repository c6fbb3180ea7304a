/*
 * Splits an encoding of exactly four e()-byte parts: the first two build publicPoint and the last
 * two build secretPart. Any other length throws IllegalArgumentException.
 */
package crypto.keys;

import Ib.d_2;
import Jb.b_2;
import Jb.e_2;
import Xa.a_2;

public final class PrivateKeyData extends a_2 {
    public final e_2 secretPart;
    public final b_2 publicPoint;
    public PrivateKeyData(KeyParameters params, byte[] encoded) {
        super(params, true);

        int fieldLen = params.params.e();
        if (encoded.length != fieldLen * 4) {
            throw new IllegalArgumentException("private key encoding does not match parameters");
        }
        // The encoding holds four consecutive parts of fieldLen bytes each.
        int index = 0;
        // With fieldLen 32 the four ranges are 0 to 32, 32 to 64, 64 to 96 and 96 to 128.
        publicPoint = new b_2( d_2.h(encoded, index, index += fieldLen),  d_2.h(encoded, index, index += fieldLen));
        secretPart = new e_2( d_2.h(encoded, index, index += fieldLen),  d_2.h(encoded, index, index + fieldLen));
    }
}
