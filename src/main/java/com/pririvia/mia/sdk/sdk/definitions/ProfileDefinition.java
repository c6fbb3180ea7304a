/*
 * Holds a profile definition made of a uid, an endpoint, a list of feature entries and a list of
 * field definitions, and carries the kotlinx.serialization serializer that reads and writes it.
 * Decoding runs through $serializer.deserialize, which takes elements in whatever order the format
 * supplies them and records each one in a bit mask. It passes that mask to the constructor, which
 * rejects the object unless all four bits are set. Encoding writes the four elements in descriptor
 * order. Both directions share the static serializers array for the two list elements, and
 * Companion.serializer hands out the single $serializer instance.
 */
package com.pririvia.mia.sdk.sdk.definitions;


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

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable

public final class ProfileDefinition {
    public static final Companion Companion = new Companion();
    public final String uid;
    public final String endpoint;
    /**
     * Raw list whose items are decoded by the FeatureEntry list serializer held in serializers
     * slot 2.
     */
    public final List features;
    /**
     * Raw list whose items are decoded by the FieldDefinition list serializer held in serializers
     * slot 3.
     */
    public final List fields;


    /**
     * Per-element serializers indexed like the descriptor. Slots 0 and 1 stay null because uid and
     * endpoint go through the string element calls, while slots 2 and 3 hold the list serializers.
     * childSerializers, deserialize and serialize all read this one shared array.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(FeatureEntry.$serializer.INSTANCE), new ArrayListSerializer(FieldDefinition.$serializer.INSTANCE)};


    /**
     * Takes the presence mask built in deserialize: bit 0 is uid, bit 1 endpoint, bit 2 features
     * and bit 3 fields, so 15 means all four were read.
     */
    public ProfileDefinition(int seen, String uid, String endpoint, List features, List fields) {
        // all four elements are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this line only ends the path so the final fields are
            // never left unassigned.
            throw null;
        }
        this.uid = uid;
        this.endpoint = endpoint;
        this.features = features;
        this.fields = fields;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDefinition)) {
            return false;
        }
        ProfileDefinition profileDefinition = (ProfileDefinition) obj;
        if (!Intrinsics.areEqual(this.uid, profileDefinition.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoint, profileDefinition.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, profileDefinition.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, profileDefinition.fields)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, giving ((uid*31 + endpoint)*31
        // + features)*31 + fields, over the same four fields that equals compares.
        return this.fields.hashCode() + ((this.features.hashCode() + (this.uid.hashCode() * 31 + this.endpoint.hashCode()) * 31) * 31);
    }

    public final String toString() {
        return "ProfileDefinition(uid=" + this.uid + ", endpoint=" + this.endpoint + ", features=" + this.features + ", fields=" + this.fields + ")";
    }


    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = ProfileDefinition.serializers;
            // The list serializers are taken from the shared array so the reported children match
            // those used for encoding and decoding.
            KSerializer featuresSerializer = elementSerializers[2];
            KSerializer fieldsSerializer = elementSerializers[3];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, featuresSerializer, fieldsSerializer};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Element indices follow addElement order, from 0 for uid to 3 for fields. The false
            // flag marks each element as not optional, and deserialize and serialize rely on these
            // indices.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.ProfileDefinition", INSTANCE, 4);
            generatedDescriptor.addElement("uid", false);
            generatedDescriptor.addElement("endpoint", false);
            generatedDescriptor.addElement("features", false);
            generatedDescriptor.addElement("fields", false);
            descriptor = generatedDescriptor;
        }

        public final ProfileDefinition deserialize(Decoder decoder) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = ProfileDefinition.serializers;
            boolean reading = true;
            int seen = 0;
            String uid = null;
            String endpoint = null;
            List fields = null;
            List features = null;
            while (reading) {
                // The format returns the index of the next element present in the input, or -1
                // once the structure is finished, so the order follows the input rather than the
                // descriptor.
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        uid = beginStructure.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        endpoint = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The value read so far is passed in, so that a repeated element is handed
                        // to the list serializer together with the earlier result.
                        features = (List) beginStructure.decodeSerializableElement(desc, 2, elementSerializers[2], features);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        fields = (List) beginStructure.decodeSerializableElement(desc, 3, elementSerializers[3], fields);
                        seen |= 8;
                    } else {
                        // Any index outside 0..3 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    reading = false;
                }
            }
            // The structure opened above is closed before the object is built; the constructor
            // then applies the required-element check to the mask.
            beginStructure.endStructure(desc);
            return new ProfileDefinition(seen, uid, endpoint, features, fields);
        }

        public final void serialize(Encoder encoder, ProfileDefinition profileDefinition) {
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // All four elements are always written, in index order, since none is optional.
            beginStructure.encodeStringElement(desc, 0, profileDefinition.uid);
            beginStructure.encodeStringElement(desc, 1, profileDefinition.endpoint);
            KSerializer[] elementSerializers = ProfileDefinition.serializers;
            beginStructure.encodeSerializableElement(desc, 2, elementSerializers[2], profileDefinition.features);
            beginStructure.encodeSerializableElement(desc, 3, elementSerializers[3], profileDefinition.fields);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the interface; the cast means a value of another type fails
            // with ClassCastException.
            serialize(encoder, (ProfileDefinition) value);
        }

        private $serializer() {
        }
    }


    public static final class Companion {
        public final KSerializer<ProfileDefinition> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
