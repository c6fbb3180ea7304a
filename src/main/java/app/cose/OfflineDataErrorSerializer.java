/*
 * Reads and writes OfflineDataError as a structure of three string elements through
 * kotlinx.serialization. One instance and its descriptor are created at class load. deserialize
 * accepts the elements in any order and marks each one in a bit mask. The OfflineDataError
 * constructor then rejects the result unless all three are present. serialize writes the three
 * strings in index order.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineDataErrorSerializer implements GeneratedSerializer {
    public static final OfflineDataErrorSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        OfflineDataErrorSerializer offlineDataErrorSerializer = new OfflineDataErrorSerializer();
        instance = offlineDataErrorSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mdocIsoUtils.isomdl.data.OfflineDataError", offlineDataErrorSerializer, 3);
        // The serial names are all lower case (errorcode, fieldname, namespace) and differ from
        // the Java field names. Formats that key elements by name expect these spellings.
        generatedDescriptor.addElement("errorcode", false);
        generatedDescriptor.addElement("fieldname", false);
        generatedDescriptor.addElement("namespace", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three elements are plain strings, so one StringSerializer instance serves every
        // index.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite_decoder_struct = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        String fieldName = null;
        // element_index collects presence bits: 1 for errorCode, 2 for fieldName, 4 for nameSpace.
        int element_index = 0;
        String errorCode = null;
        String nameSpace = null;
        while (decoding) {
            // A return of -1 means no elements remain and stops the loop.
            int peek_element_index = composite_decoder_struct.decodeElementIndex(serialDescriptor);
            if (peek_element_index != -1) {
                if (peek_element_index == 0) {
                    errorCode = composite_decoder_struct.decodeStringElement(serialDescriptor, 0);
                    element_index |= 1;
                } else if (peek_element_index == 1) {
                    fieldName = composite_decoder_struct.decodeStringElement(serialDescriptor, 1);
                    element_index |= 2;
                } else {
                    // Any index beyond 0 to 2 fails with UnknownFieldException.
                    if (peek_element_index != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(peek_element_index);
                    }
                    nameSpace = composite_decoder_struct.decodeStringElement(serialDescriptor, 2);
                    element_index |= 4;
                }
            } else {
                decoding = false;
            }
        }
        composite_decoder_struct.endStructure(serialDescriptor);
        // A structure missing any element reaches the constructor with a mask below 7 and is
        // rejected there.
        return new OfflineDataError(element_index, errorCode, fieldName, nameSpace);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object s) {
        OfflineDataError offlineDataError = (OfflineDataError) s;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offlineDataError, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite_encoder_struct = encoder.beginStructure(serialDescriptor);
        CompositeEncoder streaming_composite_encoder = (CompositeEncoder) composite_encoder_struct;
        // All three are written unconditionally, in index order, since none is optional.
        streaming_composite_encoder.encodeStringElement(serialDescriptor, 0, offlineDataError.errorCode);
        streaming_composite_encoder.encodeStringElement(serialDescriptor, 1, offlineDataError.fieldName);
        streaming_composite_encoder.encodeStringElement(serialDescriptor, 2, offlineDataError.nameSpace);
        composite_encoder_struct.endStructure(serialDescriptor);
    }
}
