/*
 * Reads and writes OfflineDataDocument through kotlinx.serialization's composite encoder and
 * decoder. A single instance and its descriptor are built at class load, and the descriptor lists
 * three elements in index order, with errors the only optional one. deserialize collects elements
 * in whatever order the format yields them and records each in a bit mask. It leaves the
 * required-field check to the OfflineDataDocument constructor. serialize always writes elements 0
 * and 1, and writes element 2 only under the condition noted below.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineDataDocumentSerializer implements GeneratedSerializer {
    public static final OfflineDataDocumentSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        OfflineDataDocumentSerializer offlineDataDocumentSerializer = new OfflineDataDocumentSerializer();
        instance = offlineDataDocumentSerializer;
        // The element count of 3 must match the addElement calls and the indexes handled in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mdocIsoUtils.isomdl.data.OfflineDataDocument", offlineDataDocumentSerializer, 3);
        generatedDescriptor.addElement("mobileSecurityObject", false);
        generatedDescriptor.addElement("nameSpaces", false);
        generatedDescriptor.addElement("errors", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The errors serializer is wrapped as nullable so that a null list can be written and
        // read.
        KSerializer[] serializers = OfflineDataDocument.typeSerializers;
        KSerializer kSerializer = serializers[1];
        // Index 0 uses StringSerializer.INSTANCE directly, because typeSerializers leaves that slot null.
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializer, BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite_decoder_struct = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = OfflineDataDocument.typeSerializers;
        // element_index is the presence mask: bit 0 for mobileSecurityObject, bit 1 for
        // nameSpaces, bit 2 for errors.
        boolean decoding = true;
        int element_index = 0;
        String mobileSecurityObject = null;
        Map nameSpaces = null;
        List errors = null;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, and that ends
            // the loop.
            int peek_element_index = composite_decoder_struct.decodeElementIndex(serialDescriptor);
            if (peek_element_index != -1) {
                if (peek_element_index == 0) {
                    mobileSecurityObject = composite_decoder_struct.decodeStringElement(serialDescriptor, 0);
                    element_index |= 1;
                } else if (peek_element_index == 1) {
                    // The earlier decoded value is passed in, so a repeated element is handed to
                    // the decoder together with what was read before.
                    nameSpaces = (Map) composite_decoder_struct.decodeSerializableElement(serialDescriptor, 1, serializers[1], nameSpaces);
                    element_index |= 2;
                } else {
                    // Any index other than 0, 1 or 2 fails with UnknownFieldException.
                    if (peek_element_index != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(peek_element_index);
                    }
                    errors = (List) composite_decoder_struct.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], errors);
                    element_index |= 4;
                }
            } else {
                decoding = false;
            }
        }
        composite_decoder_struct.endStructure(serialDescriptor);
        // If the input lacks mobileSecurityObject or nameSpaces, the mask misses bit 0 or bit 1
        // and the constructor throws. For example, input with only nameSpaces and errors gives
        // mask 6.
        return new OfflineDataDocument(element_index, mobileSecurityObject, nameSpaces, errors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object s) {
        OfflineDataDocument offlineDataDocument = (OfflineDataDocument) s;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offlineDataDocument, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite_encoder_struct = encoder.beginStructure(serialDescriptor);
        CompositeEncoder streaming_composite_encoder = (CompositeEncoder) composite_encoder_struct;
        streaming_composite_encoder.encodeStringElement(serialDescriptor, 0, offlineDataDocument.mobileSecurityObject);
        KSerializer[] serializers = OfflineDataDocument.typeSerializers;
        streaming_composite_encoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], offlineDataDocument.nameSpaces);
        // errors is written when it is non-null, or when the format asks for default values too.
        // Otherwise a null list is left out, which the optional descriptor element allows.
        if (streaming_composite_encoder.shouldEncodeElementDefault(serialDescriptor, 2) || offlineDataDocument.errors != null) {
            streaming_composite_encoder.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], offlineDataDocument.errors);
        }
        composite_encoder_struct.endStructure(serialDescriptor);
    }
}
