/*
 * Wraps one string, revocableCertificate, as a kotlinx.serialization structure whose only element
 * has the same name as the field. Companion.serializer returns the shared $serializer. That
 * serializer writes the string as element 0; when reading, it marks in a one-bit mask whether the
 * element was seen and then calls the int-first constructor, which throws if it was not. equals,
 * hashCode and toString use the single string.
 */
package com.pririvia.mia.sdk.sdk.users;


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
public final class RevocableCertificate {

    public static final class Companion {
        public final KSerializer<RevocableCertificate> serializer() {
            // Returns the single INSTANCE.
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared above the static block so that the descriptor receives a non-null owner when
         * the class initializes.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one string element, at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, RevocableCertificate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the structure, writes the string at index 0, then closes it; endStructure must
            // follow the last element write.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            streamEncoder.encodeStringElement(descriptor, 0, value.revocableCertificate);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RevocableCertificate) o);
        }

        @Override
        public RevocableCertificate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String s = null;
            boolean loop = true;
            int i = 0;
            // Reads until -1 (DECODE_DONE). Index 0 stores the string and sets bit 1, any other
            // index throws UnknownFieldException, and a repeated key keeps the last value.
            while (loop) {
                int j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    s = composite.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // If no element was read, i is 0 and the constructor throws MissingFieldException.
            return new RevocableCertificate(i, s);
        }

        static {
            // The single element is not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.RevocableCertificate", INSTANCE, 1);
            serialDescriptor.addElement("revocableCertificate", false);
            descriptor = serialDescriptor;
        }
    }

    public final String revocableCertificate;

    public static final Companion Companion = new Companion();

    /**
     * Stores the argument as given. Because hashCode calls revocableCertificate.hashCode(),
     * passing null here makes hashCode throw NullPointerException.
     */
    public RevocableCertificate(String s) {
        this.revocableCertificate = s;
    }

    @Override
    public String toString() {
        return new StringBuilder("RevocableCertificate(revocableCertificate=").append(revocableCertificate).append(")").toString();
    }

    @Override
    public int hashCode() {
        return revocableCertificate.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RevocableCertificate))
            return false;
        // The local variable shadows the field, so this.revocableCertificate is this object's
        // value and the local's field is the other object's value.
        RevocableCertificate revocableCertificate = (RevocableCertificate) other;
        // Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.revocableCertificate, revocableCertificate.revocableCertificate);
    }

    // Used by the serializer; the certificate field must have been present
    public RevocableCertificate(int seen, String revocableCertificate) {
        // For example, seen = 1 passes and seen = 0 throws MissingFieldException naming
        // revocableCertificate.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null lets Java see that the
            // field is assigned only after the check passes.
            throw null;
        }
        this.revocableCertificate = revocableCertificate;
    }
}
