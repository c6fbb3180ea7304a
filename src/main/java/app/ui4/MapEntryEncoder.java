package app.ui4;

import java.io.IOException;
import java.util.Map;

/**
 * Kind 0 writes a Map.Entry as KEY then VALUE. Any other kind throws EncodingException naming the value's
 * class; a null value there fails with NullPointerException instead.
 */
public final class MapEntryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        switch (this.kind) {
            case 0 -> {
                final Map.Entry entry = (Map.Entry) value;
                final com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
                Object key = entry.getKey();
                encoderContext.add(MapEntryKeys.KEY, key);
                encoderContext.add(MapEntryKeys.VALUE, entry.getValue());
            }
            default -> {
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
            }
        }
    }
}
