/*
 * Holds a required pair of key and value strings and converts it to and from a
 * kotlinx.serialization format. deserialize reads the two elements in any order and records each
 * in a two-bit mask, and the constructor throws unless both bits are set. serialize writes both
 * strings in index order between beginStructure and endStructure. With no equals, hashCode or
 * toString overrides, instances compare by identity and print in Object's default format.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class ImageResponse {
    public static final Companion Companion = new Companion();
    public final String key;
    public final String value;

    /**
     * seen must have both bit 1 (key) and bit 2 (value) set. For example, a mask of 1 (value
     * absent) gives 1 & 3 = 1, not 3, so a missing-field exception is raised against the
     * descriptor.
     */
    public ImageResponse(int seen, String key, String value) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch for Java's definite-assignment rules when the call above has already
            // thrown, so the final fields stay unassigned on this path.
            throw null;
        }
        this.key = key;
        this.value = value;
    }

    /**
     * Singleton serializer exposed through Companion.serializer. It holds only static state, so
     * one instance serves every call.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final ImageResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);

            String key = null;
            String value = null;
            boolean reading = true;
            int visibility = 0;
            // Loops until decodeElementIndex returns -1. Any index other than 0 or 1 raises
            // UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = composite.decodeStringElement(descriptor, 0);
                        visibility |= 1;
                        break;
                    case 1:
                        value = composite.decodeStringElement(descriptor, 1);
                        visibility |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not the loop, decides whether both strings were present.
            return new ImageResponse(visibility, key, value);
        }

        /**
         * Both elements are required, so neither is skipped, and they are written in descriptor
         * index order.
         */
        public final void serialize(Encoder encoder, ImageResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 0, value.key);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 1, value.value);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImageResponse) value);
        }

        private $serializer() {
        }

        /**
         * Returns two plain string serializers in index order, matching the descriptor.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Registers key and value as required indices 0 and 1, which is what the constructor's
            // mask of 3 checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.ImageResponse", INSTANCE, 2);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("value", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<ImageResponse> serializer() {
            return ImageResponse.$serializer.INSTANCE;
        }
    }
}
