/*
 * Function object with two behaviours, chosen by the $r8$classId selector given at construction.
 * Selector 0 fills a CBOR array with the four parts of a CoseSign1 in COSE_Sign1 order: protected
 * header bytes, the unprotected header map, the payload or CBOR null, and the signature converted
 * from DER to raw r || s. Any other selector copies the unprotected header entries into a CBOR
 * map. Selector 0 creates such an instance with selector 1 to build that map element.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.common.ArrayWriter;

import iso.mdoc.CborFieldValue;

import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborMapBuilder;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PayloadBuilderBlock implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final CoseSign1 $sign1;

    public PayloadBuilderBlock(CoseSign1 coseSign1, int i) {
        this.$r8$classId = i;
        this.$sign1 = coseSign1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ArrayEncoder arrayEncoder = (ArrayEncoder) obj;
                Intrinsics.checkNotNullParameter(arrayEncoder, "$this$array");
                CoseSign1 coseSign1 = this.$sign1;
                ArrayWriter.write(arrayEncoder, coseSign1.protectedHeader);
                // A separate CborBuilder holding one empty Map is filled by the selector 1 block.
                // Its first built item becomes the array's second element.
                kotlin.jvm.functions.Function1 payloadBuilderBlock = new PayloadBuilderBlock(coseSign1, 1);
                co.nstant.in.cbor.CborBuilder cborEncoder = new co.nstant.in.cbor.CborBuilder();
                co.nstant.in.cbor.model.Map cborByteStream = new co.nstant.in.cbor.model.Map();
                cborEncoder.add(cborByteStream);
                payloadBuilderBlock.invoke(new CborMapBuilder(new co.nstant.in.cbor.builder.MapBuilder(cborEncoder, cborByteStream)));
                List build = cborEncoder.build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                arrayEncoder.builder.add((co.nstant.in.cbor.model.DataItem) kotlin.collections.CollectionsKt.first(build));
                byte[] payload = coseSign1.payload;
                // A missing payload is written as the CBOR null simple value rather than skipped,
                // so the array keeps four elements.
                if (payload != null) {
                    ArrayWriter.write(arrayEncoder, payload);
                } else {
                    co.nstant.in.cbor.model.SimpleValue nullItem = co.nstant.in.cbor.model.SimpleValue.NULL;
                    Intrinsics.checkNotNullExpressionValue(nullItem, "NULL");
                    CborFieldValue cborFieldValue = new CborFieldValue(nullItem);
                    LinkedList linkedList = new LinkedList();
                    linkedList.add(cborFieldValue.item);
                    arrayEncoder.builder.add((co.nstant.in.cbor.model.DataItem) kotlin.collections.CollectionsKt.first(linkedList));
                }
                // Convert the DER-encoded ECDSA signature into the raw 64-byte r || s form
                byte[] derSignature = coseSign1.signature;
                byte[] rawSignature = new byte[64];
                // A DER signature must start with the SEQUENCE tag 0x30 (48).
                if (derSignature[0] != 48) {
                    throw new IllegalArgumentException("Input signature is not DER encoded.");
                }
                // In short form the bytes run 30, length, 02, rLength, so r's first byte sits at
                // index 4.
                int offset = 4;
                byte sequenceLength = derSignature[1];
                // Long-form sequence length: skip the extra length bytes
                if ((byte) (sequenceLength & ~0x7f) != 0) {
                    // For example, a length byte of 0x81 has one extra length byte, which moves
                    // r's start from index 4 to 5.
                    offset = 4 + (byte) (sequenceLength & 0x7f);
                }
                int rLength = derSignature[offset - 1];
                int rDest;
                // A 33-byte r carries a leading zero that keeps the DER integer positive. The
                // extra byte is skipped so exactly 32 bytes land at the start of rawSignature.
                // Shorter r values are right-aligned: for example, 31 bytes go to indexes 1 to 31
                // and index 0 stays zero.
                if (rLength > 32) {
                    rLength -= 32;
                    offset += rLength;
                    rDest = 0;
                    rLength = 32;
                } else {
                    rDest = 32 - rLength;
                }
                System.arraycopy(derSignature, offset, rawSignature, rDest, rLength);
                int rEnd = offset + rLength;
                // After r come the 02 tag and the s length, so s starts two bytes past rEnd.
                int sOffset = rEnd + 2;
                int sLength = derSignature[rEnd + 1];
                int sDest = 64 - sLength;
                // s gets the same treatment in the second half. A 33-byte s skips one byte and
                // fills indexes 32 to 63, and a 30-byte s fills 34 to 63.
                if (sLength > 32) {
                    sOffset += sLength - 32;
                    sLength = 32;
                    sDest = 32;
                }
                System.arraycopy(derSignature, sOffset, rawSignature, sDest, sLength);
                ArrayWriter.write(arrayEncoder, rawSignature);
                return Unit.INSTANCE;
            default:
                CborMapBuilder cborMapBuilder = (CborMapBuilder) obj;
                Intrinsics.checkNotNullParameter(cborMapBuilder, "$this$map");
                // Entries are copied in the header map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) this.$sign1.unprotectedHeader.entrySet()) {
                    cborMapBuilder.put((CborFieldValue) entry.getKey(), (CborFieldValue) entry.getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
