package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;

import mdoc.cbor.CborValue;
import mdoc.cbor.EncodedCborObject;

// Supplier chosen by $id: case 0 decodes the item's bytes, the others read fields of the decoded item.
public final class MsoValueProvider implements kotlin.jvm.functions.Function0 {
    public final int $id;
    public final IssuerSignedItem item;

    public MsoValueProvider(IssuerSignedItem issuerSignedItem, int i) {
        this.$id = i;
        this.item = issuerSignedItem;
    }

    @Override
    public final Object invoke() {
        // Case 0 parses bytes from a new stream on each call. The other cases read
        // item.decodedItem.getValue() cast to IssuerSignedItemContent, and any $id above 3 returns
        // elementValue.
        switch (this.$id) {
            case 0:
                {
                    // A null bytes makes the ByteArrayInputStream constructor throw
                    // NullPointerException.
                    byte[] bytes = item.bytes;
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    Object first = kotlin.collections.CollectionsKt.first(new co.nstant.in.cbor.CborDecoder(stream).decode());
                    Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                    co.nstant.in.cbor.model.DataItem dataItem = (co.nstant.in.cbor.model.DataItem) first;
                    CborValue value = new CborValue(dataItem);
                    return (IssuerSignedItemContent) new EncodedCborObject(value.toValue()).decode(IssuerSignedItemContent.DESCRIPTOR);
                }
            case 1:
                return ((IssuerSignedItemContent) item.decodedItem.getValue()).digestId;
            case 2:
                return ((IssuerSignedItemContent) item.decodedItem.getValue()).random;
            case 3:
                return ((IssuerSignedItemContent) item.decodedItem.getValue()).elementIdentifier;
            default:
                return ((IssuerSignedItemContent) item.decodedItem.getValue()).elementValue;
        }
    }
}
