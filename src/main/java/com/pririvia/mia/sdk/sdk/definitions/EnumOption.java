/*
 * Holds two required strings, an option value and its translation key, carried in the serialized
 * form as value and translation_key. deserialize accepts the two elements in any order, marks bits
 * 1 and 2 as they arrive and passes the mask to the constructor, which throws if either is absent.
 * serialize writes value, then translation_key. EnumDefinition's options list encodes and decodes
 * each of its entries through this same serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class EnumOption {
    
    /**
     * Maps to the serialized element value, at index 0.
     */
    public final String value;
    /**
     * Maps to the serialized element translation_key, at index 1; the snake_case name is set only
     * in the descriptor.
     */
    public final String translationKey;
    
    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnumOption)) return false;
        EnumOption option = (EnumOption) other;
        if (!Intrinsics.areEqual(this.value, option.value)) return false;
        // Both strings must match, so options with the same value but different keys are distinct.
        if (!Intrinsics.areEqual(this.translationKey, option.translationKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines value*31+translationKey. For example, hashes 3 and 4 give 97.
        return this.translationKey.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EnumOption(value=").append(this.value).append(", translationKey=").append(this.translationKey).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<EnumOption> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        
        /**
         * Declared before the static block that needs it, because static initializers run top to
         * bottom.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
            
        }

        static {
            $serializer enumOptionSerializer = INSTANCE;
            // The count 2 must equal the addElement calls and the constructor mask 3.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.EnumOption", enumOptionSerializer, 2);
            generatedDescriptor.addElement("value", false);
            generatedDescriptor.addElement("translation_key", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer ksdr = StringSerializer.INSTANCE;
            // Both elements are strings, so the same StringSerializer instance fills both index
            // slots.
            return new KSerializer[]{ksdr, ksdr};
        }

        @Override
        public final EnumOption deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            String str = null;
            String translationKey = null;
            boolean proceed = true;
            int index = 0;

            // Decodes until -1. Any index past 1 throws UnknownFieldException.
            while (proceed) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Bits 1 and 2 record which strings arrived. For example, only
                        // translation_key gives index 2, and the constructor then fails on value.
                        index |= 1;
                    } else if (elementIndex == 1) {
                        // A repeated element overwrites the earlier string, and its bit is simply
                        // set again.
                        translationKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        index |= 2;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    proceed = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the order mask, value, translationKey; swapping the two strings
            // here would silently exchange the fields.
            return new EnumOption(index, str, translationKey);
        }

        public final void serialize(Encoder encoder, EnumOption value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.value);
            // Written at index 1 to match the descriptor's second addElement.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.translationKey);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast fails with ClassCastException for any value that is not an EnumOption.
            serialize(encoder, (EnumOption) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public EnumOption(int seen, String value, String translationKey) {
        // seen holds one bit per decoded field; every field is required
        if (3 != (seen & 0x3)) {
            // Throws MissingFieldException naming the elements whose bits are clear in seen; the
            // throw after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
        this.translationKey = translationKey;
    }
}
