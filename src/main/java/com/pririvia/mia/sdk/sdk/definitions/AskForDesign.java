package com.pririvia.mia.sdk.sdk.definitions;

import A3.c_2;

import M8.d_2;
import M8.h_2;

import P8.a_2;
import P8.b_2;

import Q8.E_2;
import Q8.c0_2;
import Q8.e0_2;
import Q8.q0;

import S8.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l8.k;

/**
 * Data class holding a translation key
 *
 * @property translationKey translation key
 */
@d_2
public final class AskForDesign
{
    public static final Companion Companion = new Companion();
    public final String translationKey;

    /**
     * Constructor used by the serializer; fails when a required field is missing
     */
    public AskForDesign(final int seenFields, final String translationKey) {
        // Bit 0 marks translation_key as read. It is the only field and is required, so empty
        // input with seenFields 0 is rejected.
        if (1 != (seenFields & 1)) {
            c0_2.k(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.translationKey = translationKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskForDesign)) {
            return false;
        }
        if (!k.a(this.translationKey, ((AskForDesign)o).translationKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // translationKey is dereferenced, so it must be non-null here.
        return this.translationKey.hashCode();
    }

    @Override
    public final String toString() {
        return c_2.n(new StringBuilder("AskForDesign(translationKey="), this.translationKey, ")");
    }

    public static final class Companion
    {
        public final KSerializer serializer() {
            return AskForDesign.$serializer.INSTANCE;
        }
    }

    /**
     * Serializer for {@link AskForDesign}
     */
    @X7.c_2
    public static final class $serializer implements E_2
    {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            final e0_2 serialDescriptor = new e0_2("com.pririvia.mia.sdk.sdk.definitions.AskForDesign", INSTANCE, 1);
            // The serial name translation_key differs from the field name translationKey. Keep
            // this name when renaming the field, and keep it at index 0.
            serialDescriptor.m("translation_key", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}
        
        @Override
        public final AskForDesign deserialize(final Decoder decoder) {
            k.f("decoder", decoder);
            final SerialDescriptor descriptor = AskForDesign.$serializer.descriptor;
            final a_2 compositeDecoder = decoder.a(descriptor);
            String translationKey = null;
            boolean reading = true;
            int seen = 0;
            // A single field means seen is assigned 1 rather than OR-ed. A second occurrence
            // overwrites the first value. -1 ends the loop.
            while (reading) {
                final int index = compositeDecoder.m(descriptor);
                if (index == -1) {
                    reading = false;
                }
                else {
                    if (index != 0) {
                        // Any index other than 0 is rejected rather than skipped.
                        throw new h_2(index);
                    }
                    translationKey = compositeDecoder.i(descriptor, 0);
                    seen = 1;
                }
            }
            // The decoder is finished before construction, and a missing translation_key is
            // reported by the constructor.
            compositeDecoder.b(descriptor);
            return new AskForDesign(seen, translationKey);
        }
        
        public final void serialize(final Encoder encoder, final AskForDesign askForDesign) {
            k.f("encoder", encoder);
            k.f("value", askForDesign);
            final SerialDescriptor descriptor = AskForDesign.$serializer.descriptor;
            final b_2 compositeEncoder = encoder.a(descriptor);
            ((w_2)compositeEncoder).z(descriptor, 0, askForDesign.translationKey);
            compositeEncoder.b(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (AskForDesign) o);
        }
        
        @Override
        public final KSerializer[] childSerializers() {
            // This array must hold exactly one entry, matching the single descriptor element.
            return new KSerializer[] { q0.a };
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return AskForDesign.$serializer.descriptor;
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }
    }
}
