/*
 * Holds one field of a definition tree and converts it to and from a kotlinx.serialization format.
 * The field carries a uid, a JSON key, a type, an optional type reference, a FieldDesign, a list
 * of FeatureEntry values and nested child FieldDefinitions. Decoding runs through
 * $serializer.deserialize, which reads elements in whatever order the decoder yields them and
 * records each one in a bitmask. It hands that mask to the constructor, which rejects an object
 * that lacks any required element. Encoding walks the same seven element indices in order, writes
 * design and features through their own serializers, and recurses into fields with this class's
 * serializer. The descriptor built in the static block fixes the serial names and which element is
 * optional, and both directions index into it.
 */
package com.pririvia.mia.sdk.sdk.definitions;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;


import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FieldDefinition {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots shared by deserialize, serialize and childSerializers. Only
     * index 5 (features) is filled, with a list serializer for FeatureEntry. The other slots stay
     * null because those elements name their serializers directly at each call.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(FeatureEntry.$serializer.INSTANCE), null};
    public final String uid;
    public final String jsonKey;
    public final String type;
    /**
     * The only optional element. It is null when type_reference was absent from the input, and a
     * null value is left out of the output unless the format asks for defaults.
     */
    public final String typeReference;
    public final FieldDesign design;
    public final List<FeatureEntry> features;
    /**
     * Child definitions of this same type, so a definition nests as deep as its input does. They
     * are read and written with a list serializer that wraps this class's own serializer.
     */
    public final List<FieldDefinition> fields;

    /**
     * Builds an instance from decoded values plus the bitmask seen, where bit n is set when
     * element n was read. 0x77 (119) covers bits 0, 1, 2, 4, 5 and 6, which is every element but
     * type_reference. For example, a mask of 0x75 (json_key absent) fails the check, and the
     * missing-field exception is reported against the descriptor.
     */
    public FieldDefinition(int seen, String uid, String jsonKey, String type, String typeReference, FieldDesign design, List features, List fields) {
        if (119 != (seen & 0x77)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 119, $serializer.INSTANCE.getDescriptor());
            // Ends this branch for Java's definite-assignment rules, so the final fields need no
            // assignment on a path where the call above has already thrown.
            throw null;
        }
        this.uid = uid;
        this.jsonKey = jsonKey;
        this.type = type;
        // Bit 8 clear means type_reference was never decoded, so the field falls back to null
        // whatever argument was passed.
        if ((seen & 8) == 0) {
            this.typeReference = null;
        } else {
            this.typeReference = typeReference;
        }
        this.design = design;
        this.features = features;
        this.fields = fields;
    }

    /**
     * Compares all seven properties with the null-tolerant Intrinsics.areEqual. Because design,
     * features and fields are compared too, equality of two trees descends through every child.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldDefinition)) { return false; }
        FieldDefinition that = (FieldDefinition) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) return false;
        if (!Intrinsics.areEqual(jsonKey, that.jsonKey)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        if (!Intrinsics.areEqual(typeReference, that.typeReference)) return false;
        if (!Intrinsics.areEqual(design, that.design)) return false;
        if (!Intrinsics.areEqual(features, that.features)) return false;
        if (!Intrinsics.areEqual(fields, that.fields)) return false;
        return true;
    }

    /**
     * Folds the properties in declaration order with multiplier 31, so it agrees with equals. Only
     * typeReference is null-checked, so a null in any other property throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int hash = uid.hashCode() * 31;
        int hash1 = (hash + jsonKey.hashCode()) * 31;
        int hash2 = (hash1 + type.hashCode()) * 31;
        String str = typeReference;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        int hash4 = (design.hashCode() + hash3) * 31;
        int hash5 = (features.hashCode() + hash4) * 31;
        return fields.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        return "FieldDefinition(uid=" + uid + ", jsonKey=" + jsonKey + ", type=" + type + ", typeReference=" + typeReference + ", design=" + design + ", features=" + features + ", fields=" + fields + ")";
    }

    /**
     * Singleton that reads and writes FieldDefinition by element index against the shared static
     * descriptor; Companion.serializer returns its INSTANCE.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final FieldDefinition deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure must open the object before any element call, and endStructure closes
            // it after the loop with the same descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = FieldDefinition.serializers;

            String uid = null;
            String jsonKey = null;
            String type = null;
            String typeReference = null;
            FieldDesign design = null;
            List features = null;
            List fields = null;
            int visibility = 0;
            int reading = 1;
            // Loops until decodeElementIndex returns -1, the end signal. Elements may arrive in
            // any order, and each case ORs in 1 << index for the element it read.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        uid = composite.decodeStringElement(descriptor, 0);
                        visibility |= 1;
                        break;
                    case 1:
                        jsonKey = composite.decodeStringElement(descriptor, 1);
                        visibility |= 2;
                        break;
                    case 2:
                        type = composite.decodeStringElement(descriptor, 2);
                        visibility |= 4;
                        break;
                    case 3:
                        typeReference = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, typeReference);
                        visibility |= 8;
                        break;
                    case 4:
                        design = (FieldDesign) composite.decodeSerializableElement(descriptor, 4, FieldDesign.$serializer.INSTANCE, design);
                        visibility |= 16;
                        break;
                    case 5:
                        features = (List) composite.decodeSerializableElement(descriptor, 5, serializers[5], features);
                        visibility |= 32;
                        break;
                    case 6:
                        // Nested fields reuse this serializer recursively, wrapped in a fresh list
                        // serializer on each read.
                        fields = (List) composite.decodeSerializableElement(descriptor, 6, new ArrayListSerializer(INSTANCE), fields);
                        visibility |= 64;
                        break;
                    // Any index outside 0..6 is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The constructor, not this loop, enforces that the required elements were seen. A
            // missing design, for instance, leaves bit 16 clear and fails there.
            return new FieldDefinition(visibility, uid, jsonKey, type, typeReference, design, features, fields);
        }

        public final void serialize(Encoder encoder, FieldDefinition value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 0, value.uid);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 1, value.jsonKey);
            ((CompositeEncoder) composite).encodeStringElement(descriptor, 2, value.type);
            // type_reference is written when the format asks for default values or when it holds a
            // value, and is omitted otherwise. Decoding that absence yields null again through the
            // cleared bit 8.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.typeReference != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.typeReference);
            }
            composite.encodeSerializableElement(descriptor, 4, FieldDesign.$serializer.INSTANCE, value.design);
            composite.encodeSerializableElement(descriptor, 5, FieldDefinition.serializers[5], value.features);
            composite.encodeSerializableElement(descriptor, 6, new ArrayListSerializer(INSTANCE), value.fields);
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FieldDefinition) value);
        }

        private $serializer() {
        }

        /**
         * Lists one serializer per element in descriptor index order, with the string serializer
         * made nullable only for type_reference. The array order must match the addElement calls
         * in the static block.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = FieldDefinition.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serializer = serializers[5];
            ArrayListSerializer listSerializer = new ArrayListSerializer(INSTANCE);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableStringSerializer, FieldDesign.$serializer.INSTANCE, serializer, listSerializer};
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
            // Registers seven elements whose order defines the indices used throughout. The true
            // flag marks type_reference as optional, and snake_case names such as json_key are the
            // keys in the encoded form.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.FieldDefinition", INSTANCE, 7);
            generatedDescriptor.addElement("uid", false);
            generatedDescriptor.addElement("json_key", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("type_reference", true);
            generatedDescriptor.addElement("design", false);
            generatedDescriptor.addElement("features", false);
            generatedDescriptor.addElement("fields", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the constructor's missing-field check reads its
         * descriptor from.
         */
        public final KSerializer<FieldDefinition> serializer() {
            return FieldDefinition.$serializer.INSTANCE;
        }
    }
}
