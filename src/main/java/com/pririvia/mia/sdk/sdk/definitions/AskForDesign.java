/*
 * Wraps a single translation key together with a serializer that maps the field to the serial name
 * "translation_key". Instances come from the one constructor, which takes the bit mask collected
 * by $serializer.deserialize and refuses to build the object unless the key was read. serialize
 * writes the key back as the only element.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class holding a translation key
 *
 * @property translationKey translation key
 */
@Serializable
public final class AskForDesign
{
    /**
     * Gives callers the shared serializer instance without naming the hidden nested class.
     */
    public static final Companion Companion = new Companion();
    public final String translationKey;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public AskForDesign(final int seenFields, final String translationKey) {
        // Bit 0 marks translation_key as read. A mask of 0 means the input lacked it, and the
        // helper throws with the descriptor so the error names that element.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing helper; it only ends the branch.
            throw null;
        }
        this.translationKey = translationKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskForDesign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationKey, ((AskForDesign)o).translationKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only translationKey.
        return this.translationKey.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AskForDesign(translationKey=").append(this.translationKey).append(")").toString();
    }

    public static final class Companion
    {
        public final KSerializer<AskForDesign> serializer() {
            return AskForDesign.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link AskForDesign}
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.AskForDesign", INSTANCE, 1);
            // The serial name differs from the Java field name, so input must use translation_key.
            // false marks the element as required.
            serialDescriptor.addElement("translation_key", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}
        
        @Override
        public final AskForDesign deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = AskForDesign.$serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String translationKey = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Loops until -1. Index 0 is the only valid element, and any other index raises
                // UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    translationKey = compositeDecoder.decodeStringElement(descriptor, 0);
                    // Assigning 1 instead of OR-ing is enough because there is only one element. A
                    // repeated key simply overwrites the local with the later value.
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // If the structure ended without the key, seen is still 0 and the constructor throws.
            return new AskForDesign(seen, translationKey);
        }
        
        /**
         * Writes the key as element 0 between beginStructure and endStructure; there is nothing
         * optional to skip.
         */
        public final void serialize(final Encoder encoder, final AskForDesign askForDesign) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(askForDesign, "value");
            final SerialDescriptor descriptor = AskForDesign.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ((CompositeEncoder)compositeEncoder).encodeStringElement(descriptor, 0, askForDesign.translationKey);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; anything other than an AskForDesign fails
            // with ClassCastException.
            serialize(encoder, (AskForDesign) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable string serializer, matching element 0.
            return new KSerializer[] { StringSerializer.INSTANCE };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return AskForDesign.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
