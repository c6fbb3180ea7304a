package app.common;

import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;

import mdoc.cbor.CborCodec;
import mdoc.cbor.CborMapBuilder;

/**
 * Puts single entries into a CBOR map. Integer keys become CBOR integers (negative ones
 * negative integers), text keys CBOR text strings. A trailing int argument is the default-argument
 * mask of the call: the options it stands for (chunking, tag) stay off.
 */
public abstract class ElementWriter {
    private static void put(CborMapBuilder map, long key, DataItem value) {
        map.getWriter().put(TimestampFactory.toValue(key), value);
    }

    private static void put(CborMapBuilder map, String key, DataItem value) {
        map.getWriter().put(new UnicodeString(key), value);
    }

    /** A null text is written as CBOR null. */
    private static DataItem text(String text) {
        return text != null ? new UnicodeString(text) : SimpleValue.NULL;
    }

    public static void putValue(CborMapBuilder map, int key, boolean value) {
        put(map, key, value ? SimpleValue.TRUE : SimpleValue.FALSE);
    }

    /** The value is converted with the codec; a null value is written as CBOR null. */
    public static void putEncoded(CborMapBuilder map, int key, CborCodec codec, Object value) {
        put(map, key, value != null ? codec.toDataItem(value) : SimpleValue.NULL);
    }

    public static void putEncoded(CborMapBuilder map, String key, CborCodec codec, Object value) {
        map.putValue(key, codec, value, false);
    }

    public static void writeEntry(CborMapBuilder map, String key, CborCodec codec, Object value) {
        map.putValue(key, codec, value, false);
    }

    public static void putInt(CborMapBuilder map, int key, int value) {
        put(map, key, TimestampFactory.toValue(value));
    }

    public static void putInt(CborMapBuilder map, String key, int value) {
        put(map, key, TimestampFactory.toValue(value));
    }

    public static void putNamedInt(CborMapBuilder map, String key, int value) {
        putInt(map, key, value);
    }

    public static void putBytes(CborMapBuilder map, int key, byte[] value) {
        put(map, key, new ByteString(value));
    }

    public static void putBytes(CborMapBuilder map, String key, byte[] value) {
        put(map, key, new ByteString(value));
    }

    public static void putNamedBytes(CborMapBuilder map, String key, byte[] value) {
        putBytes(map, key, value);
    }

    public static void putText(CborMapBuilder map, String key, String text, int defaultMask) {
        put(map, key, text(text));
    }

    public static void putNamedText(CborMapBuilder map, String key, String text, int defaultMask) {
        putText(map, key, text, defaultMask);
    }

    public static void putString(CborMapBuilder map, String key, String text, int defaultMask) {
        putText(map, key, text, defaultMask);
    }

    /** A null flag is written as CBOR null. */
    public static void putNamedBoolean(CborMapBuilder map, String key, Boolean value) {
        put(map, key, value == null ? SimpleValue.NULL : (value ? SimpleValue.TRUE : SimpleValue.FALSE));
    }
}
