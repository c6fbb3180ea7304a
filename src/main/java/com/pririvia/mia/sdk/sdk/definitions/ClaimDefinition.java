package com.pririvia.mia.sdk.sdk.definitions;

import M8.d_2;
import M8.h_2;

import P8.a_2;
import P8.b_2;

import Q8.E_2;
import Q8.c0_2;
import Q8.c_2;
import Q8.e0_2;
import Q8.q0;

import S8.w_2;

import app.tiles.P_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l8.k;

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
@d_2
public final class ClaimDefinition
{
    public static final Companion Companion = new Companion();

    /**
     * Serializers of the list elements, indexed like the serial elements
     */
    public static final KSerializer[] $childSerializers = { null, null, null, null, null, new c_2(q0.a, 0) };

    public final String uid;

    public final String type;

    public final String name;

    public final ClaimDesign design;

    public final String api;

    public final List resources;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public ClaimDefinition(final int seenFields, final String uid, final String type, final String name, final ClaimDesign design, final String api, final List resources) {
        // 0x3f = 63 sets all six bits, so every field is required. For example, input without
        // resources gives 31 and fails.
        if (63 != (seenFields & 0x3f)) {
            c0_2.k(seenFields, 63, $serializer.INSTANCE.getDescriptor());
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
        if (!k.a(this.uid, ((ClaimDefinition)o).uid)) {
            return false;
        }
        if (!k.a(this.type, ((ClaimDefinition)o).type)) {
            return false;
        }
        if (!k.a(this.name, ((ClaimDefinition)o).name)) {
            return false;
        }
        if (!k.a(this.design, ((ClaimDefinition)o).design)) {
            return false;
        }
        if (!k.a(this.api, ((ClaimDefinition)o).api)) {
            return false;
        }
        if (!k.a(this.resources, ((ClaimDefinition)o).resources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // There are no null checks, so all fields must be non-null. design contributes only its
        // translationKey while equals compares whole designs. Designs equal by equals must
        // therefore share a translationKey, or the hash contract breaks.
        return this.resources.hashCode() + P_2.b(this.api, P_2.b(this.design.translationKey, P_2.b(this.name, P_2.b(this.type, this.uid.hashCode() * 31, 31), 31), 31), 31);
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
        public final KSerializer serializer() {
            return ClaimDefinition.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link ClaimDefinition}
     */
    @X7.c_2
    public static final class $serializer implements E_2
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There are six elements at indices 0 to 5. They must match the switch cases, the 0x3f
            // mask and $childSerializers[5].
            final e0_2 serialDescriptor = new e0_2("com.pririvia.mia.sdk.sdk.definitions.ClaimDefinition", INSTANCE, 6);
            serialDescriptor.m("uid", false);
            serialDescriptor.m("type", false);
            serialDescriptor.m("name", false);
            serialDescriptor.m("design", false);
            serialDescriptor.m("api", false);
            serialDescriptor.m("resources", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}
        
        @Override
        public final ClaimDefinition deserialize(final Decoder decoder) {
            k.f("decoder", decoder);
            final SerialDescriptor descriptor = ClaimDefinition.$serializer.descriptor;
            final a_2 compositeDecoder = decoder.a(descriptor);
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
                final int index = compositeDecoder.m(descriptor);
                // Each index sets bit 1 << index, for example index 3 sets 0x8. A repeated index
                // overwrites the earlier value. -1 ends the loop.
                switch (index) {
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 5: {
                        // resources uses $childSerializers[5], the only non-null entry of that
                        // array.
                        resources = (List)compositeDecoder.v(descriptor, 5, childSerializers[5], resources);
                        seen |= 0x20;
                        continue;
                    }
                    case 4: {
                        api = compositeDecoder.i(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 3: {
                        claimDesign = (ClaimDesign)compositeDecoder.v(descriptor, 3, ClaimDesign.$serializer.INSTANCE, claimDesign);
                        seen |= 0x8;
                        continue;
                    }
                    case 2: {
                        name = compositeDecoder.i(descriptor, 2);
                        seen |= 0x4;
                        continue;
                    }
                    case 1: {
                        type = compositeDecoder.i(descriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 0: {
                        uid = compositeDecoder.i(descriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    default: {
                        // Any index outside 0 to 5 is rejected rather than skipped.
                        throw new h_2(index);
                    }
                }
            }
            // The decoder is finished before construction, and missing fields are reported by the
            // constructor.
            compositeDecoder.b(descriptor);
            return new ClaimDefinition(seen, uid, type, name, claimDesign, api, resources);
        }
        
        public final void serialize(final Encoder encoder, final ClaimDefinition claimDefinition) {
            k.f("encoder", encoder);
            k.f("value", claimDefinition);
            final SerialDescriptor descriptor = ClaimDefinition.$serializer.descriptor;
            final b_2 compositeEncoder = encoder.a(descriptor);
            final w_2 streamingCompositeEncoder = (w_2)compositeEncoder;
            streamingCompositeEncoder.z(descriptor, 0, claimDefinition.uid);
            streamingCompositeEncoder.z(descriptor, 1, claimDefinition.type);
            streamingCompositeEncoder.z(descriptor, 2, claimDefinition.name);
            streamingCompositeEncoder.y(descriptor, 3, ClaimDesign.$serializer.INSTANCE, claimDefinition.design);
            streamingCompositeEncoder.z(descriptor, 4, claimDefinition.api);
            // resources is written with the same serializer used to read it, so the encoded and
            // decoded forms match.
            streamingCompositeEncoder.y(descriptor, 5, ClaimDefinition.$childSerializers[5], claimDefinition.resources);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (ClaimDefinition) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // Position 5 reuses $childSerializers[5] so that it stays identical to the one used in
            // deserialize and serialize.
            return new KSerializer[] { q0.a, q0.a, q0.a, ClaimDesign.$serializer.INSTANCE, q0.a, ClaimDefinition.$childSerializers[5] };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return ClaimDefinition.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }
    }
}
