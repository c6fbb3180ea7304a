/*
 * Wraps a single required referenceId string so kotlinx.serialization formats can read and write
 * it as a one-field structure. Decoding goes through the nested serializer, which collects the
 * field and a presence mask and passes both to the mask constructor. That constructor is the
 * class's only one, so instances are built from decoded input. Companion.serializer() exposes the
 * shared serializer instance.
 */
package com.pririvia.mia.sdk.sdk.registration;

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
public final class ReferenceID {
    public static final Companion Companion = new Companion();

    public final String referenceId;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton. The descriptor built in the static block declares referenceId as
         * element 0 and makes it required.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ReferenceID deserialize(Decoder decoder) {
            String referenceId = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            // Loops until decodeElementIndex returns -1. Only index 0 is known, so any other index
            // throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    referenceId = input.decodeStringElement(descriptor, 0);
                    // Plain assignment rather than OR is enough with one field. A repeated key
                    // just replaces referenceId with the later value.
                    seenMask = 1;
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: an empty object leaves seenMask at 0 and referenceId null. The constructor
            // then throws a missing-field error instead of building an instance with a null id.
            return new ReferenceID(seenMask, referenceId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferenceID referenceID) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(referenceID, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            // The single field is always written at index 0, between beginStructure and
            // endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 0, referenceID.referenceId);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReferenceID) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The element count of 1 must agree with the single addElement call, and false makes
            // the field required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.ReferenceID", INSTANCE, 1);
            generatedDescriptor.addElement("referenceId", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<ReferenceID> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each set bit of the mask marks a decoded field.
    public ReferenceID(int seenMask, String referenceId) {
        // Bit 1 set means referenceId was read. Otherwise the helper throws, and throw null only
        // marks the path as ending for Java's final-field checks.
        if (1 == (seenMask & 1)) {
            this.referenceId = referenceId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferenceID)) {
            return false;
        }
        ReferenceID referenceID = (ReferenceID) other;
        String id = this.referenceId;
        String otherId = referenceID.referenceId;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only referenceId.
        return this.referenceId.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.referenceId;
        // Produces, for example, ReferenceID(referenceId=abc) for the id abc.
        return "ReferenceID(referenceId=" + id + ")";
    }
}
