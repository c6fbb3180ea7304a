/*
 * Holds a required key string and a required list of EnumOption values, mapped to the serialized
 * elements key and options. deserialize reads the two elements in any order, tracks arrivals in
 * bits 1 and 2 and passes the mask to the three-argument constructor, which throws unless both
 * arrived. The options list is decoded and encoded element by element with EnumOption's own
 * serializer, wrapped once in an ArrayListSerializer held in KSERIALIZERS[1]. serialize writes
 * key, then options, in descriptor order.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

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

@Serializable
public final class EnumDefinition {

    public static final Companion Companion = new Companion();

    // serializers by field index; null where the field needs none from here
    public static final KSerializer[] KSERIALIZERS;

    public final String key;

    /**
     * Each option is read and written by EnumOption.$serializer through the list serializer in
     * KSERIALIZERS[1].
     */
    public final List<EnumOption> options;
    

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumDefinition)) return false;
        EnumDefinition enumDefinition = (EnumDefinition) other;
        if (!Intrinsics.areEqual(this.key, enumDefinition.key)) return false;
        // Lists compare by content and order, so two definitions with the same options in a
        // different order are not equal.
        if (!Intrinsics.areEqual(this.options, enumDefinition.options)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines key*31+options. For example, a key hash of 2 and a list hash of 5 give 67.
        return this.options.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EnumDefinition(key=" + this.key + ", options=" + this.options + ")";
    }

    public static final class Companion {
        public final KSerializer<EnumDefinition> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        /**
         * INSTANCE sits above the static block that passes it to the descriptor; moving it below
         * would hand the descriptor a null serializer, since statics initialize in source order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer enumDefinitionSerializer = INSTANCE;
            // The count 2 must match the addElement calls below and the mask 3 checked in the
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.EnumDefinition", enumDefinitionSerializer, 2);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("options", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 1 reuses the shared list serializer rather than building a new
            // ArrayListSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE, KSERIALIZERS[1]};
        }

        @Override
        public final EnumDefinition deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            // Local copy of the shared table used for the options element.
            KSerializer[] kSerializerArr = KSERIALIZERS;
            String str = null;
            List list = null;
            boolean proceed = true;
            int index = 0;

            // Stops on -1. An index other than 0 or 1 throws UnknownFieldException instead of
            // being skipped.
            while (proceed) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        index |= 1;
                    } else if (elementIndex == 1) {
                        // The previous list, null unless options repeats, is handed to the decoder
                        // together with the list serializer.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], list);
                        // For example, input with only options sets index to 2, so the
                        // constructor's check 3 != 2 reports key as missing.
                        index |= 2;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    proceed = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The constructor receives the mask first and throws before assigning anything if a
            // bit is missing.
            return new EnumDefinition(index, str, list);
        }

        public final void serialize(Encoder encoder, EnumDefinition value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.key);
            // Written with the same serializer that deserialize uses, so each option is encoded
            // exactly as EnumOption's serializer would encode it alone.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, KSERIALIZERS[1], value.options);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EnumDefinition) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EnumDefinition is not generic, so it has no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Slot 0 is null because the key uses StringSerializer directly; slot 1 wraps EnumOption's
        // serializer once for every instance.
        KSERIALIZERS = new KSerializer[]{
                null,
                new ArrayListSerializer(EnumOption.$serializer.INSTANCE)
        };
    }

    public EnumDefinition(int seen, String key, List options) {
        // seen holds one bit per decoded field; every field is required
        if (3 != (seen & 0x3)) {
            // Throws MissingFieldException listing the fields whose bits are clear in seen; the
            // throw below it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.options = options;
    }
}
