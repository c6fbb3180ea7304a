/*
 * Reads and writes OfflineData as a one-element structure whose only element, document, is
 * delegated to OfflineDataDocumentSerializer. The singleton instance and descriptor are created
 * together at class load. Decoding records the element in a bit mask, and the OfflineData
 * constructor enforces that it was present.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineDataSerializer implements GeneratedSerializer {
    public static final OfflineDataSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        OfflineDataSerializer offlineDataSerializer = new OfflineDataSerializer();
        instance = offlineDataSerializer;
        // The descriptor declares exactly one element, so index 0 is the only valid one in
        // deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mdocIsoUtils.isomdl.data.OfflineData", offlineDataSerializer, 1);
        generatedDescriptor.addElement("document", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OfflineDataDocumentSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite_decoder_struct = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int element_index = 0;
        OfflineDataDocument document = null;
        while (decoding) {
            int peek_element_index = composite_decoder_struct.decodeElementIndex(serialDescriptor);
            if (peek_element_index != -1) {
                // Any element index other than 0 fails with UnknownFieldException.
                if (peek_element_index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(peek_element_index);
                }
                // The earlier document, null on the first pass, is passed to the nested decode as
                // the previous value.
                OfflineDataDocument decoded = (OfflineDataDocument) composite_decoder_struct.decodeSerializableElement(serialDescriptor, 0, OfflineDataDocumentSerializer.instance, document);
                element_index |= 1;
                document = decoded;
            } else {
                decoding = false;
            }
        }
        composite_decoder_struct.endStructure(serialDescriptor);
        // If the input held no document, the mask stays 0 and the constructor throws a
        // missing-field exception.
        return new OfflineData(element_index, document);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object s) {
        OfflineData offlineData = (OfflineData) s;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offlineData, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // document is required, so it is always written through the nested document serializer.
        kotlinx.serialization.encoding.CompositeEncoder composite_encoder_struct = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder) composite_encoder_struct).encodeSerializableElement(serialDescriptor, 0, OfflineDataDocumentSerializer.instance, offlineData.document);
        composite_encoder_struct.endStructure(serialDescriptor);
    }
}
