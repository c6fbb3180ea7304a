/*
 * Holds three required values: a uid string, a design decoded with AskForDesign's serializer and a
 * list of claim strings. Each value maps to an element of the same name in the serialized form.
 * deserialize accepts the elements in any order, sets bit 1, 2 or 4 as each one arrives and passes
 * the mask to the four-argument constructor, which throws unless all three bits are set. serialize
 * writes the three elements in index order. The list serializer is built once in the outer static
 * block and read by both directions through KSERIALIZERS.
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
public final class ClaimGroup {

    public static final Companion Companion = new Companion();

    // serializers by field index; null where the field needs none from here
    public static final KSerializer[] KSERIALIZERS;

    public final String uid;

    /**
     * Element 1 is read and written only through AskForDesign.$serializer.INSTANCE.
     */
    public final AskForDesign design;

    /**
     * Element 2 is a JSON-style array of strings, handled by the ArrayListSerializer stored in
     * KSERIALIZERS[2].
     */
    public final List<String> claims;

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ClaimGroup)) return false;
        ClaimGroup claimGroup = (ClaimGroup) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // field-by-field comparison decides equality.
        if (!Intrinsics.areEqual(this.uid, claimGroup.uid)) return false;
        if (!Intrinsics.areEqual(this.design, claimGroup.design)) return false;
        if (!Intrinsics.areEqual(this.claims, claimGroup.claims)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as ((uid*31)+design)*31+claims. For example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        return this.claims.hashCode() + ((this.design.hashCode() + (this.uid.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ClaimGroup(uid=" + this.uid + ", design=" + this.design + ", claims=" + this.claims + ")";
    }

    public static final class Companion {
        public final KSerializer<ClaimGroup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        /**
         * INSTANCE is declared before the static block because that block passes it to the
         * descriptor, and static initializers run in source order.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            $serializer claimGroupSerializer = INSTANCE;
            // The count 3 must equal the number of addElement calls and the bits in the
            // constructor mask 7.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.ClaimGroup", claimGroupSerializer, 3);
            // The order of the addElement calls fixes the indices 0, 1 and 2 that deserialize,
            // serialize, childSerializers and KSERIALIZERS all rely on.
            generatedDescriptor.addElement("uid", false);
            generatedDescriptor.addElement("design", false);
            generatedDescriptor.addElement("claims", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 2 is taken from KSERIALIZERS so that one list serializer is shared rather than
            // built on each call.
            return new KSerializer[]{StringSerializer.INSTANCE, AskForDesign.$serializer.INSTANCE, KSERIALIZERS[2]};
        }

        @Override
        public final ClaimGroup deserialize(Decoder decoder) {

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

            KSerializer[] kSerializerArr = KSERIALIZERS;
            String str = null;
            AskForDesign askForDesign = null;
            List list = null;
            boolean proceed = true;
            int index = 0;

            // Elements may come in any order. The loop ends only when decodeElementIndex returns
            // -1, and an index outside 0 to 2 throws UnknownFieldException.
            while (proceed) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Each element ORs in its own bit. For example, uid and claims without
                        // design leave index = 1|4 = 5, which the constructor rejects.
                        index |= 1;
                    } else if (elementIndex == 1) {
                        // The earlier value, null unless the element repeats, is passed to the
                        // decoder together with the serializer.
                        askForDesign = (AskForDesign) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, AskForDesign.$serializer.INSTANCE, askForDesign);
                        index |= 2;
                    } else if (elementIndex == 2) {
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        index |= 4;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    proceed = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes in first; the constructor checks it before any field is assigned.
            return new ClaimGroup(index, str, askForDesign, list);
        }

        public final void serialize(Encoder encoder, ClaimGroup value) {

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.uid);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, AskForDesign.$serializer.INSTANCE, value.design);
            // The list is written with the same KSERIALIZERS[2] that deserialize reads it with, so
            // both directions agree on the element format.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, KSERIALIZERS[2], value.claims);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ClaimGroup) value);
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

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 0 and 1 stay null because those elements use StringSerializer and AskForDesign's
        // serializer directly; only the list needs a built instance.
        KSERIALIZERS = new KSerializer[]{
                null,
                null,
                new ArrayListSerializer(stringSerializer)
        };
    }

    public ClaimGroup(int seen, String uid, AskForDesign design, List claims) {
        // seen holds one bit per decoded field; every field is required
        if (7 != (seen & 0x7)) {
            // With seen = 5, the check 7 != 5 fails and the exception names design as the absent
            // field.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uid = uid;
        this.design = design;
        this.claims = claims;
    }
}
