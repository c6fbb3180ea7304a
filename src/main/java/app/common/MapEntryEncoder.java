/*
 * Firebase ObjectEncoder whose behaviour is chosen by kind. Kind 0 writes a Map.Entry's key, then
 * its value, under MapEntryFields.keyField and valueField; every other kind rejects the object.
 */
package app.common;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared instances: mapEntryEncoder uses kind 0 and throwingEncoder uses kind 1.
     */
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final MapEntryEncoder throwingEncoder = new MapEntryEncoder(1);
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object object, Object object2) throws IOException {
        switch(this.kind) {
            case 0: {
                Map.Entry entry0 = (Map.Entry) object;
                com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) object2;
                Charset charset = MapEntryFields.charset;
                Object key = entry0.getKey();
                encoderContext.e(MapEntryFields.keyField, key);
                encoderContext.e(MapEntryFields.valueField, entry0.getValue());
                return;
            }
            default: {
                // Kind 1, or any other value, throws m5.b_2 naming the object's canonical class
                // name.
                throw new m5.b_2("Couldn't find encoder for type " + object.getClass().getCanonicalName());
            }
        }
    }
}
