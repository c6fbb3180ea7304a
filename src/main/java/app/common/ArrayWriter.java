package app.common;

import co.nstant.in.cbor.model.ByteString;

import mdoc.cbor.ArrayEncoder;

/**
 * Appends byte-string elements to a CBOR array, one element per call, in call order.
 */
public abstract class ArrayWriter {
    public static void write(ArrayEncoder encoder, byte[] bytes) {
        encoder.builder.add(new ByteString(bytes));
    }

    public static void addBytes(ArrayEncoder encoder, byte[] bytes) {
        write(encoder, bytes);
    }

    public static void add(ArrayEncoder encoder, byte[] bytes) {
        write(encoder, bytes);
    }
}
