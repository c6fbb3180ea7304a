/*
 * Writes the parts of a CoseMac0 into CBOR, with kind choosing the step. Kind 0 copies the
 * unprotected headers into a map builder it receives. Any other kind writes the whole four-element
 * COSE_Mac0 array and uses a kind 0 instance to fill the header map. The array order is protected
 * headers, unprotected headers, payload, tag.
 */
package mdoc.response;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.common.ArrayWriter;
import app.navigation.MultiLambda;
import app.callback.ConnectionCallback;
import iso.mdoc.CborFieldValue;
import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborMapBuilder;
import mdoc.cbor.convert.LazyConverter;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ElementsBuilder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CoseMac0 source;

    public ElementsBuilder(CoseMac0 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                CborMapBuilder mapBuilder = (CborMapBuilder) input;
                Intrinsics.checkNotNullParameter(mapBuilder, "$this$map");
                // Each header pair is written as it is stored, and an empty header set yields an
                // empty map.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) this.source.unprotectedHeaders.entrySet()) {
                    CborFieldValue keyObj = (CborFieldValue) entry.getKey();
                    CborFieldValue valueObj = (CborFieldValue) entry.getValue();
                    mapBuilder.put(keyObj, valueObj);
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayEncoder arrayEncoder = (ArrayEncoder) input;
                Intrinsics.checkNotNullParameter(arrayEncoder, "$this$array");
                ConnectionCallback dropSource = new ConnectionCallback(9, null);
                MultiLambda protectedHeaderSetter = new MultiLambda(5);

                // The protected headers go first, through a converter built from the two helper
                // objects above.
                arrayEncoder.encodeElement(new LazyConverter(dropSource, protectedHeaderSetter), this.source.protectedHeaders);
                kotlin.jvm.functions.Function1 unprotectedHeadersSetter = new ElementsBuilder(this.source, 0);
                // The header map is built in a separate CborBuilder so it can be filled through a
                // CborMapBuilder. Its first top-level item is then taken and appended as the
                // second array element.
                co.nstant.in.cbor.CborBuilder cborBuilder = new co.nstant.in.cbor.CborBuilder();
                co.nstant.in.cbor.model.Map headerMap = new co.nstant.in.cbor.model.Map();
                cborBuilder.add(headerMap);
                co.nstant.in.cbor.builder.MapBuilder mapWriter = new co.nstant.in.cbor.builder.MapBuilder(cborBuilder, headerMap);

                unprotectedHeadersSetter.invoke(new CborMapBuilder(mapWriter));

                List items = cborBuilder.build();
                Intrinsics.checkNotNullExpressionValue(items, "build(...)");
                co.nstant.in.cbor.model.DataItem item = (co.nstant.in.cbor.model.DataItem) kotlin.collections.CollectionsKt.first(items);
                arrayEncoder.builder.add(item);

                // Payload and then tag are written last, completing the four-element order.
                ArrayWriter.write(arrayEncoder, this.source.payload);
                ArrayWriter.write(arrayEncoder, this.source.tag);
                return Unit.INSTANCE;
            }
        }
    }
}
