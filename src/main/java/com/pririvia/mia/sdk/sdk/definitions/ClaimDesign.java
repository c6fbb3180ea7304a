/*
 * Holds one required text key, read from and written to the serial name translation_key, together
 * with its kotlinx.serialization serializer. Callers reach the serializer through
 * Companion.serializer(). Its deserialize walks the incoming elements, records the ones that
 * arrived in a bitmask and passes that mask to the two-argument constructor, which rejects the
 * object if the key never came. Its serialize writes the same single element back. Both directions
 * share the descriptor built once in the static block.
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
public final class ClaimDesign {

    public static final Companion Companion = new Companion();

    /**
     * On the wire this is translation_key, not the Java field name; that mapping lives only in the
     * descriptor's addElement call.
     */
    public final String translationKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClaimDesign)) return false;
        ClaimDesign claimDesign = (ClaimDesign) other;
        if (!Intrinsics.areEqual(this.translationKey, claimDesign.translationKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.translationKey.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ClaimDesign(translationKey=").append(this.translationKey).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<ClaimDesign> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Built once when the class loads and shared by deserialize, serialize and the
         * constructor's missing-field report.
         */
        private static final SerialDescriptor descriptor;

        /**
         * INSTANCE has to be declared above the static block, because Java runs static
         * initializers in source order and that block hands INSTANCE to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            $serializer claimDesignSerializer = $serializer.INSTANCE;
            // The final argument is the element count; it must match the addElement calls below
            // and the mask width the constructor checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.ClaimDesign", claimDesignSerializer, 1);
            // false marks the element as not optional, which matches the constructor requiring bit
            // 1.
            generatedDescriptor.addElement("translation_key", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in index order; the descriptor describes each element
            // from this array.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ClaimDesign deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean proceed = true;
            int index = 0;
            while (proceed) {
                // -1 means the structure has no more elements; any index other than 0 names an
                // element this descriptor does not have, so decoding fails.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // A plain assignment is enough with one field. Input without translation_key
                    // leaves index at 0, and the constructor then reports the field as missing.
                    index = 1;
                } else {
                    proceed = false;
                }
            }
            // Ends the structure opened above so the decoder finishes it before the object is
            // built.
            compositeDecoder.endStructure(serialDescriptor);
            return new ClaimDesign(index, str);
        }

        /**
         * Writes the key as element 0 between beginStructure and endStructure; the index must
         * match the descriptor.
         */
        public final void serialize(Encoder encoder, ClaimDesign value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.translationKey);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast with ClassCastException.
            serialize(encoder, (ClaimDesign) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ClaimDesign is not generic, so there are no type-parameter serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public ClaimDesign(int seen, String translationKey) {
        // seen holds one bit per decoded field; every field is required
        if (1 != (seen & 1)) {
            // Compares seen with the required mask 1 and uses the descriptor's element names to
            // report what is absent, then throws MissingFieldException; the throw below it is
            // never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.translationKey = translationKey;
    }
}
