/*
 * Describes a claim type (identifier, type, name, design, API path and a list of resource strings)
 * together with a serializer that reads and writes these under the same serial names. Decoding
 * collects elements in any order, marks each one in a six-bit mask, and hands the mask to the
 * constructor, which throws unless all six were read. Encoding writes indices 0 to 5 in order,
 * with no optional or nullable elements. The static $childSerializers array supplies the
 * string-list serializer at index 5 to decoding, encoding and childSerializers alike.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a claim type configuration
 *
 * @property uid Identifier of the given resource type
 * @property type type of claim
 * @property name the identifier of the specific claim provided
 * @property design graphical representation of the claim
 * @property api API path
 * @property resources list of resources being covered by the claim
 */
@Serializable
public final class ClaimDefinition
{
    public static final Companion Companion = new Companion();

    /**
     * Serializers of the list elements, indexed like the serial elements
     */
    public static final KSerializer[] $childSerializers = { null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE) };

    public final String uid;

    public final String type;

    public final String name;

    public final ClaimDesign design;

    public final String api;

    /**
     * Non-nullable list whose entries are decoded by the string-list serializer in slot 5.
     */
    public final List resources;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public ClaimDefinition(final int seenFields, final String uid, final String type, final String name, final ClaimDesign design, final String api, final List resources) {
        // 0x3f is 63, bits 0 to 5, so every element is required. For example, a mask of 0x37 (bit
        // 3, design, missing) gives 0x37 & 0x3f = 0x37, which is not 63, so construction fails
        // with the missing-field exception.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it only ends the branch.
            throw null;
        }
        this.uid = uid;
        this.type = type;
        this.name = name;
        this.design = design;
        this.api = api;
        this.resources = resources;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimDefinition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, ((ClaimDefinition)o).uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((ClaimDefinition)o).type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ClaimDefinition)o).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.design, ((ClaimDefinition)o).design)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.api, ((ClaimDefinition)o).api)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resources, ((ClaimDefinition)o).resources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the design through its translationKey field rather than calling its hashCode. It
        // then folds uid, type, name, that key, api and resources with multiplier 31. No null
        // checks are made, in line with the non-nullable decoding of all six elements.
        return this.resources.hashCode() + ((((this.uid.hashCode() * 31 + this.type.hashCode()) * 31 + this.name.hashCode()) * 31 + this.design.translationKey.hashCode()) * 31 + this.api.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ClaimDefinition(uid=");
        sb.append(this.uid);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", design=");
        sb.append(this.design);
        sb.append(", api=");
        sb.append(this.api);
        sb.append(", resources=");
        sb.append(this.resources);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion
    {
        public final KSerializer<ClaimDefinition> serializer() {
            return ClaimDefinition.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link ClaimDefinition}
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements, all registered with false, so none may be left out of the input.
            final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.definitions.ClaimDefinition", INSTANCE, 6);
            serialDescriptor.addElement("uid", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("design", false);
            serialDescriptor.addElement("api", false);
            serialDescriptor.addElement("resources", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}
        
        @Override
        public final ClaimDefinition deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = ClaimDefinition.$serializer.descriptor;
            final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Shared with serialize, so the resource list is read and written with the same
            // serializer.
            final KSerializer[] childSerializers = ClaimDefinition.$childSerializers;
            ClaimDesign claimDesign = null;
            List resources = null;
            String uid = null;
            String type = null;
            String name = null;
            String api = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. Indices 0 to 5 each set bit 1 << index (for example 0x20 for
                // resources), and any other index throws UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 5: {
                        // The list read so far is passed as the previous value, and bit 5 is set
                        // whether or not the list is empty.
                        resources = (List)compositeDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], resources);
                        seen |= 0x20;
                        continue;
                    }
                    case 4: {
                        api = compositeDecoder.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 3: {
                        claimDesign = (ClaimDesign)compositeDecoder.decodeSerializableElement(descriptor, 3, ClaimDesign.$serializer.INSTANCE, claimDesign);
                        seen |= 0x8;
                        continue;
                    }
                    case 2: {
                        name = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                        continue;
                    }
                    case 1: {
                        type = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 0: {
                        uid = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // All bits are checked in the constructor after endStructure, so a missing element is
            // reported only after the whole structure has been consumed.
            return new ClaimDefinition(seen, uid, type, name, claimDesign, api, resources);
        }
        
        /**
         * Writes all six elements unconditionally, in index order, between beginStructure and
         * endStructure.
         */
        public final void serialize(final Encoder encoder, final ClaimDefinition claimDefinition) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(claimDefinition, "value");
            final SerialDescriptor descriptor = ClaimDefinition.$serializer.descriptor;
            final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final CompositeEncoder streamingCompositeEncoder = (CompositeEncoder)compositeEncoder;
            streamingCompositeEncoder.encodeStringElement(descriptor, 0, claimDefinition.uid);
            streamingCompositeEncoder.encodeStringElement(descriptor, 1, claimDefinition.type);
            streamingCompositeEncoder.encodeStringElement(descriptor, 2, claimDefinition.name);
            streamingCompositeEncoder.encodeSerializableElement(descriptor, 3, ClaimDesign.$serializer.INSTANCE, claimDefinition.design);
            streamingCompositeEncoder.encodeStringElement(descriptor, 4, claimDefinition.api);
            // Index 5 uses the shared list serializer, so encoded and decoded resources agree.
            streamingCompositeEncoder.encodeSerializableElement(descriptor, 5, ClaimDefinition.$childSerializers[5], claimDefinition.resources);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Bridge for the untyped interface method; anything other than a ClaimDefinition fails
            // with ClassCastException.
            serialize(encoder, (ClaimDefinition) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // None of the six is wrapped as nullable, matching the non-nullable decode and encode
            // calls; the order follows the descriptor.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ClaimDesign.$serializer.INSTANCE, StringSerializer.INSTANCE, ClaimDefinition.$childSerializers[5] };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return ClaimDefinition.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
