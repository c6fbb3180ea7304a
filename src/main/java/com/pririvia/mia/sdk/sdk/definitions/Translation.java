/*
 * Pairs a translation key with a list of LanguageEntry values and supplies the
 * kotlinx.serialization serializer for it. The entries list is stored under the serial name
 * "languages", so encoded input uses that name rather than the Java field name. deserialize
 * gathers the two elements into a bit mask, and the constructor refuses the object unless both
 * bits are set, while serialize always writes both. The shared serializers array supplies the list
 * serializer to childSerializers, deserialize and serialize alike.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class Translation {
    public static final Companion Companion = new Companion();
    public final String key;
    /**
     * Serialized under the name "languages", not "entries".
     */
    public final List<LanguageEntry> entries;


    /**
     * Slot 0 is null because the key goes through the string element calls; slot 1 is the
     * LanguageEntry list serializer.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(LanguageEntry.$serializer.INSTANCE)};


    /**
     * Bit 0 of seen stands for key and bit 1 for languages, so a mask of 3 means both were read.
     */
    public Translation(int seen, String key, List entries) {
        // both elements are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this line only ends the path so the final fields are
            // never left unassigned.
            throw null;
        }
        this.key = key;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Translation)) {
            return false;
        }
        Translation translation = (Translation) obj;
        if (!Intrinsics.areEqual(this.key, translation.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, translation.entries)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, key "a" with an empty list hashes to 97 * 31 + 1 = 3008, because an empty
        // List's hashCode is 1.
        return this.entries.hashCode() + this.key.hashCode() * 31;
    }

    public final String toString() {
        return "Translation(key=" + this.key + ", entries=" + this.entries + ")";
    }


    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            // Reuses the list serializer from the shared array so the reported children match the
            // ones used for encoding and decoding.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.Translation", INSTANCE, 2);
            generatedDescriptor.addElement("key", false);
            // Index 1 carries the entries field under the serial name "languages"; both elements
            // are marked not optional.
            generatedDescriptor.addElement("languages", false);
            descriptor = generatedDescriptor;
        }

        public final Translation deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = serializers;
            boolean reading = true;
            int seen = 0;
            String key = null;
            List list = null;
            while (reading) {
                // Returns the next element index present in the input, or -1 when the structure
                // ends.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        key = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The list read so far is passed in, so a repeated "languages" element
                        // reaches the list serializer along with the earlier result.
                        list = (List) beginStructure.decodeSerializableElement(desc, 1, elementSerializers[1], list);
                        seen |= 2;
                    } else {
                        // Indices other than 0 and 1 are rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // The constructor checks the mask and throws if either element was absent.
            return new Translation(seen, key, list);
        }

        public final void serialize(Encoder encoder, Translation translation) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Both elements are always written, key first, then the list under "languages".
            beginStructure.encodeStringElement(desc, 0, translation.key);
            beginStructure.encodeSerializableElement(desc, 1, serializers[1], translation.entries);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; the cast fails with ClassCastException for any other
            // value type.
            serialize(encoder, (Translation) value);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer<Translation> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
