/*
 * Holds a challenge string and the Instant until which it is valid, with a kotlinx.serialization
 * serializer that writes both as elements 0 and 1. When reading, the serializer requires both
 * elements. It collects values into locals and a bit mask, then hands them to the mask-checking
 * constructor, which fails on any missing element. Equality and hashing use both fields.
 */
package com.pririvia.mia.sdk.sdk.attestation;

import kotlin.time.Instant;

import kotlinx.serialization.internal.InstantSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AttestationChallengeResponse {
    /**
     * Entry point to the serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    public final String challenge;
    public final Instant validUntil;

    /**
     * Singleton serializer; the descriptor built in the static block fixes the element names and
     * indices that every method here relies on.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the element indices: index 0 is the challenge string, index 1 the
            // Instant.
            return new KSerializer[]{StringSerializer.INSTANCE, InstantSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit 0 records challenge and bit 1 records validUntil; input with only a challenge
            // ends with mask 1.
            int seenMask = 0;
            String challenge = null;
            Instant validUntil = null;
            while (reading) {
                // -1 means no elements remain; elements may arrive in any order.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    challenge = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index besides 0 and 1 lies outside the two-element descriptor.
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is passed as the previous value for this element.
                    validUntil = (Instant) beginStructure.decodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, validUntil);
                    seenMask |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AttestationChallengeResponse(seenMask, challenge, validUntil);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AttestationChallengeResponse attestationChallengeResponse = (AttestationChallengeResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(attestationChallengeResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String challenge = attestationChallengeResponse.challenge;
            CompositeEncoder streamingEncoder = (CompositeEncoder) beginStructure;
            // Elements are written in index order, challenge first.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, challenge);
            streamingEncoder.encodeSerializableElement(serialDescriptor, 1, InstantSerializer.INSTANCE, attestationChallengeResponse.validUntil);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer responseSerializer = new $serializer();
            INSTANCE = responseSerializer;
            // Two elements, both added as not optional, which is why the constructor demands a
            // full mask.
            PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.attestation.AttestationChallengeResponse", responseSerializer, 2);
            elementsDescriptor.addElement("challenge", false);
            elementsDescriptor.addElement("validUntil", false);
            descriptor = elementsDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttestationChallengeResponse)) {
            return false;
        }
        AttestationChallengeResponse attestationChallengeResponse = (AttestationChallengeResponse) obj;
        String otherChallenge = attestationChallengeResponse.challenge;
        // Both fields are compared null-safely, challenge first.
        return !Intrinsics.areEqual(this.challenge, otherChallenge) ? false : Intrinsics.areEqual(this.validUntil, attestationChallengeResponse.validUntil);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the challenge hash plus the validUntil hash; hashes 2 and 5 give 67.
        return this.validUntil.hashCode() + (this.challenge.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AttestationChallengeResponse(challenge=" + this.challenge + ", validUntil=" + this.validUntil + ')';
    }

    /**
     * Used by deserialize. The mask must have both low bits set, so mask 1 or 2 fails with a
     * missing-field error built from the descriptor.
     */
    public AttestationChallengeResponse(int seenMask, String challenge, Instant validUntil) {
        // Both fields are required; a missing one raises an error
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.challenge = challenge;
        this.validUntil = validUntil;
    }
}
