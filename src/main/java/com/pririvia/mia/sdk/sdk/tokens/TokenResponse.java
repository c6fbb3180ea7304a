/*
 * Holds a string value and three long numbers (requestId, validFor, displayFor) and converts them
 * to and from any kotlinx.serialization format as a four-element structure. Companion.serializer
 * hands out the single $serializer instance. Its serialize writes the fields in descriptor order,
 * while deserialize accepts elements in whatever order the decoder yields them and records each
 * one in a bit mask. The mask goes to the int-first constructor, which rejects the object unless
 * all four bits are set. equals, hashCode and toString cover the same four fields.
 */
package com.pririvia.mia.sdk.sdk.tokens;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TokenResponse {

    /**
     * Gives callers the serializer without naming the hidden $serializer type, and each call
     * returns the same INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay above the static block. Java runs static initializers in text order,
         * and the descriptor is built with INSTANCE as its owner, so reversing the order would
         * hand the descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Holds one serializer per descriptor element in index order: 0 is the string, and 1
            // to 3 are longs. This order must match the addElement calls in the static block.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This is the typed entry point; the Object overload below casts and delegates here. A
         * null encoder or value throws immediately.
         */
        public void serialize(Encoder encoder, TokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Elements are written by index between beginStructure and endStructure. The indices
            // must match the addElement order, or a decoder would assign values to the wrong
            // fields.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            streamEncoder.encodeStringElement(descriptor, 0, value.value);
            streamEncoder.encodeLongElement(descriptor, 1, value.requestId);
            streamEncoder.encodeLongElement(descriptor, 2, value.validFor);
            streamEncoder.encodeLongElement(descriptor, 3, value.displayFor);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TokenResponse) o);
        }

        @Override
        public TokenResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String s = null;
            // These defaults never reach a finished object, because a field that is not read
            // leaves its bit clear and the constructor throws.
            long l1 = 0, l2 = 0, l3 = 0;
            boolean loop = true;
            int i = 0;
            // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Each index
            // read sets its own bit: value 1, requestId 2, validFor 4, displayFor 8. A repeated
            // key overwrites the earlier value and leaves its bit set.
            while (loop) {
                int j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    s = composite.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (j == 1) {
                    l1 = composite.decodeLongElement(descriptor, 1);
                    i |= 2;
                } else if (j == 2) {
                    l2 = composite.decodeLongElement(descriptor, 2);
                    i |= 4;
                } else if (j == 3) {
                    l3 = composite.decodeLongElement(descriptor, 3);
                    i |= 8;
                } else {
                    // Any index outside 0..3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // Example: input lacking displayFor ends with i = 1|2|4 = 7, which the constructor
            // rejects.
            return new TokenResponse(i, s, l1, l2, l3);
        }

        static {
            // The serial name is the fully qualified class name, with 4 elements. Each addElement
            // passes false for isOptional, so every element is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.tokens.TokenResponse", INSTANCE, 4);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("requestId", false);
            serialDescriptor.addElement("validFor", false);
            serialDescriptor.addElement("displayFor", false);
            descriptor = serialDescriptor;
        }
    }

    public static final Companion Companion = new Companion();
    public final String value;

    public final long requestId;

    public final long validFor;

    public final long displayFor;

    @Override
    public String toString() {
        return "TokenResponse(value=" + value + ", requestId=" + requestId + ", validFor=" + validFor + ", displayFor=" + displayFor + ')';
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the multiply-by-31 scheme in field order; for example,
        // Long.hashCode(5) is 5. If value is null this throws NullPointerException.
        int result = value.hashCode();
        result = result * 31 + Long.hashCode(requestId);
        result = result * 31 + Long.hashCode(validFor);
        result = result * 31 + Long.hashCode(displayFor);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TokenResponse))
            return false;
        TokenResponse tokenResponse = (TokenResponse) other;
        // value is compared with Intrinsics.areEqual, which treats two nulls as equal; the longs
        // are compared directly.
        if (!Intrinsics.areEqual(value, tokenResponse.value))
            return false;
        if (requestId != tokenResponse.requestId)
            return false;
        if (validFor != tokenResponse.validFor)
            return false;
        return displayFor == tokenResponse.displayFor;
    }

    // Used by the serializer; all four fields must have been present
    public TokenResponse(int seen, String value, long requestId, long validFor, long displayFor) {
        // 15 is 0b1111, one bit per field, and masking with 0xf ignores any higher bits. For
        // example, seen = 15 passes and seen = 7 throws.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws MissingFieldException naming the absent
            // fields. The throw null only lets Java see that this branch never reaches the
            // final-field assignments.
            throw null;
        }
        this.value = value;
        this.requestId = requestId;
        this.validFor = validFor;
        this.displayFor = displayFor;
    }
}
