/*
 * Holds a claim as a required type string and an optional, nullable description, and converts it
 * through the nested $serializer. Decoding records in a bitmask which of the two elements arrived.
 * The constructor rejects input without type and leaves description null when that element is
 * absent. Encoding always writes type, and writes description only when it is non-null or the
 * encoder asks for defaults, so an absent element and an explicit null both decode to an equal
 * value.
 */
package com.pririvia.mia.sdk.sdk.requests;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class ClaimResponse {
    public static final Companion Companion = new Companion();
    public final String type;
    public final String description;

    /**
     * Equal when both type and description match; areEqual treats two null descriptions as equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ClaimResponse) {
            final ClaimResponse claimResponse = (ClaimResponse) o;
            if (!Intrinsics.areEqual(this.type, claimResponse.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, claimResponse.description)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines type then description as typeHash * 31 + descriptionHash, covering the same
        // properties equals compares.
        final int typeHash = this.type.hashCode();
        final String description = this.description;
        int descriptionHash;
        // A null description contributes 0, so a claim with type "a" and no description hashes to
        // 97 * 31 + 0 = 3007.
        if (description == null) {
            descriptionHash = 0;
        }
        else {
            descriptionHash = description.hashCode();
        }
        return typeHash * 31 + descriptionHash;
    }

    @Override
    public String toString() {
        return "ClaimResponse(type=" + this.type + ", description=" + this.description + ")";
    }

    /**
     * Returns the same $serializer singleton on every call to serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // seenFields is the bitmask of properties read by the serializer; only the type is required
    public ClaimResponse(final int seenFields, final String type, final String description) {
        super();
        // Bit 0 marks type; a mask of 2, with only description read, fails here.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only lets Java treat the
            // branch as ending.
            throw null;
        }
        this.type = type;
        // Bit 1 clear means description was absent, so whatever was passed is ignored and the
        // field is null.
        if ((seenFields & 0x2) == 0x0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer
    implements GeneratedSerializer
    {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Two elements: index 0, type, is required and index 1, description, is optional.
            final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.requests.ClaimResponse", INSTANCE, 2);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("description", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final ClaimResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // type and description stay null until their elements arrive; the bitmask, not these
            // values, decides what was present.
            boolean reading = true;
            int seenFields = 0;
            String type = null;
            String description = null;
            while (reading) {
                // -1 ends the loop, 0 and 1 select an element, and any other index throws
                // UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex((SerialDescriptor)descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The nullable form lets an explicit null be read, and it still sets bit
                        // 1, so an explicit null counts as present.
                        description = (String)compositeDecoder.decodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, description);
                        final int updatedFields = seenFields | 0x2;
                        seenFields = updatedFields;
                    }
                    else {
                        type = compositeDecoder.decodeStringElement((SerialDescriptor)descriptor, 0);
                        final int updatedFields = seenFields | 0x1;
                        seenFields = updatedFields;
                    }
                }
                else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure((SerialDescriptor)descriptor);
            // The constructor checks the mask, so a missing type is reported only after the
            // structure has been closed.
            return new ClaimResponse(seenFields, type, description);
        }

        public final void serialize(final Encoder encoder, final ClaimResponse claimResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(claimResponse, "value");
            final SerialDescriptor descriptor = ClaimResponse.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeStringElement((SerialDescriptor)descriptor, 0, claimResponse.type);
            // the optional description is only written when defaults are encoded or it is set
            if (streamingCompositeEncoder.shouldEncodeElementDefault((SerialDescriptor)descriptor, 1) || claimResponse.description != null) {
                // Uses the nullable form because description may still be null when the encoder
                // asks for defaults.
                streamingCompositeEncoder.encodeNullableSerializableElement((SerialDescriptor)descriptor, 1, StringSerializer.INSTANCE, claimResponse.description);
            }
            compositeEncoder.endStructure((SerialDescriptor)descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridges the untyped serializer entry point; an argument that is not a ClaimResponse
            // fails with ClassCastException.
            serialize(encoder, (ClaimResponse) o);
        }

        /**
         * Per-index serializers: the plain string serializer for type and its nullable form for
         * description.
         */
        public final KSerializer[] childSerializers() {
            final KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] { (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        public final SerialDescriptor getDescriptor() {
            return ClaimResponse.$serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            // No type parameters, so the library's shared empty array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
