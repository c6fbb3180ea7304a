/*
 * Encodes a DeviceRequest to CBOR in two steps selected by kind: kind 0 fills the top-level map
 * and registers kind 1 as the writer for docRequests, and kind 1 appends each request to that
 * array. Both kinds read the same DeviceRequest held in source.
 */
package app.json;

import kotlin.Unit;

import app.common.ElementWriter;


import mdoc.cbor.ArrayEncoder;
import mdoc.cbor.CborMapBuilder;

import java.util.ArrayList;
import java.util.Iterator;

public final class RequestMapper implements kotlin.jvm.functions.Function1 {
    public final DeviceRequest source;
    public final int kind;

    public RequestMapper(DeviceRequest source, int i) {
        this.kind = i;
        this.source = source;

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CborMapBuilder cborMapBuilder = (CborMapBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cborMapBuilder, "$this$map");
                DeviceRequest options = this.source;
                String str = options.version;
                // A null version is left out of the map entirely rather than written as a CBOR
                // null.
                if (str != null) {
                    ElementWriter.putString(cborMapBuilder, "version", str, 12);

                }
                RequestMapper docRequestsWriter = new RequestMapper(options, 1);
                cborMapBuilder.putWriter("docRequests", new app.ui.compose.CallbackFunction1(2, docRequestsWriter));
                return Unit.INSTANCE;
            default:
                ArrayEncoder arrayEncoder = (ArrayEncoder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayEncoder, "$this$array");
                // docRequests must be an ArrayList or the cast throws; items are written in list
                // order with ItemsRequestModel.CODEC, and an empty list gives an empty array.
                Iterator it = ((ArrayList) this.source.docRequests).iterator();
                while (it.hasNext()) {
                    arrayEncoder.add(ItemsRequestModel.CODEC, (ItemsRequestModel) it.next());
                }
                return Unit.INSTANCE;
        }
    }
}
