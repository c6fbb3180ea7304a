/*
 * Holds a required key string and a required boolean flag, mapped to the serialized elements key
 * and enabled. deserialize reads both in any order, collects arrival bits 1 and 2 and passes them
 * to the constructor, which throws unless both are set. serialize writes key, then enabled. The
 * constructor takes its arguments in the order key, mask, flag, and deserialize calls it in
 * exactly that order.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FeatureEntry {
    
    public final String key;
    /**
     * Element 1 is encoded as a boolean primitive, not as a string.
     */
    public final boolean enabled;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof FeatureEntry)) return false;
        FeatureEntry featureEntry = (FeatureEntry) other;
        if (!Intrinsics.areEqual(this.key, featureEntry.key)) return false;
        // Booleans compare by value; only the key needs the null-aware Intrinsics.areEqual.
        if (this.enabled != featureEntry.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {

        // Boolean.hashCode yields 1231 for true and 1237 for false. For example, a key hash of 0
        // with enabled true gives 1231.
        return Boolean.hashCode(this.enabled) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {

        return "FeatureEntry(key=" + this.key + ", enabled=" + this.enabled + ")";
    }

    public static final class Companion {
        public final KSerializer<FeatureEntry> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        
        /**
         * Declared before the static block that passes it to the descriptor, since static
         * initializers run in source order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {

        }

        static {
            $serializer featureEntrySerializer = INSTANCE;
            // The count 2 must match the two addElement calls and the constructor mask 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.FeatureEntry", featureEntrySerializer, 2);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("enabled", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {

            // Index order must follow the descriptor: string for key, boolean for enabled.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FeatureEntry deserialize(Decoder decoder) {

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String str = null;
            // false is only a placeholder; if enabled never arrives, bit 2 stays clear and the
            // constructor throws instead of keeping it.
            boolean enabled = false;
            boolean proceed = true;
            int index = 0;

            // Ends on -1. An index other than 0 or 1 throws UnknownFieldException.
            while (proceed) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        index |= 1;
                    } else if (elementIndex == 1) {
                        enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        // For example, input with only enabled sets index to 2, and the
                        // constructor then reports key as missing.
                        index |= 2;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    proceed = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // The mask is the middle argument here, unlike the other definitions; the order must
            // match the constructor's signature.
            return new FeatureEntry(str, index, enabled);
        }

        public final void serialize(Encoder encoder, FeatureEntry value) {

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.key);
            // Encoded with encodeBooleanElement to match BooleanSerializer at index 1.
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.enabled);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another class fails the cast with
            // ClassCastException.
            serialize(encoder, (FeatureEntry) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            // FeatureEntry is not generic, so no type-parameter serializers exist.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }
    }

    public FeatureEntry(String key, int seen, boolean enabled) {
        // seen holds one bit per decoded field; every field is required
        if (3 != (seen & 0x3)) {
            // Throws MissingFieldException listing the clear bits of seen by element name; the
            // throw below it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.enabled = enabled;
    }
}
