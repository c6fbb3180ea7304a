package mdoc.cbor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one nested structure through the encoder it is handed: kind 1 a map filled by block, kind
 * 2 an array filled by block (the two CBOR cases of app.ui.compose.CallbackFunction1).
 */
public final class NestedWriter implements Function1<CborEncoder, Object> {
    public final int kind;
    public final Function1 block;

    public NestedWriter(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(CborEncoder encoder) {
        if (this.kind == 1) {
            encoder.encodeMap(this.block);
        } else {
            encoder.encodeArray(this.block);
        }
        return Unit.INSTANCE;
    }
}
