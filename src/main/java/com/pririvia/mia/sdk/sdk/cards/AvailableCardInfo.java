/*
 * Holds four strings describing a card, with a kotlinx.serialization serializer that writes them
 * as elements 0 to 3 and requires all four when reading. Reading sets one bit per element found
 * and passes the mask to a constructor that rejects any incomplete set. The public constructor
 * checks each argument for null instead. Equality, hashing and toString cover all four fields in
 * declaration order.
 */
package com.pririvia.mia.sdk.sdk.cards;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AvailableCardInfo {
    /**
     * Gives access to the serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    public final String type;
    public final String id;
    public final String cardName;
    public final String cardNameTranslationKey;

    /**
     * Singleton serializer whose descriptor, built in the static block, fixes the four element
     * names and indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in index order 0 to 3.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            String type = null;
            String id = null;
            String cardName = null;
            String cardNameTranslationKey = null;
            // Bits 1, 2, 4 and 8 stand for type, id, cardName and cardNameTranslationKey; input
            // with only type and id ends at 3.
            int seenMask = 0;
            while (reading) {
                // -1 means no elements remain; the decoder may yield indices in any order.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    cardName = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Indices above 3 are outside the descriptor.
                        throw new UnknownFieldException(index);
                    }
                    cardNameTranslationKey = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask constructor decides whether the decoded values form a complete object.
            return new AvailableCardInfo(seenMask, type, id, cardName, cardNameTranslationKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AvailableCardInfo availableCardInfo = (AvailableCardInfo) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(availableCardInfo, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder streamingEncoder = (CompositeEncoder) beginStructure;
            // Written in index order so the output follows the descriptor.
            streamingEncoder.encodeStringElement(serialDescriptor, 0, availableCardInfo.type);
            streamingEncoder.encodeStringElement(serialDescriptor, 1, availableCardInfo.id);
            streamingEncoder.encodeStringElement(serialDescriptor, 2, availableCardInfo.cardName);
            streamingEncoder.encodeStringElement(serialDescriptor, 3, availableCardInfo.cardNameTranslationKey);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer cardInfoSerializer = new $serializer();
            INSTANCE = cardInfoSerializer;
            // Four elements, each added as not optional, so a complete read needs mask 15.
            PluginGeneratedSerialDescriptor elementsDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.cards.AvailableCardInfo", cardInfoSerializer, 4);
            elementsDescriptor.addElement("type", false);
            elementsDescriptor.addElement("id", false);
            elementsDescriptor.addElement("cardName", false);
            elementsDescriptor.addElement("cardNameTranslationKey", false);
            descriptor = elementsDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Checks type, id, cardName and cardNameTranslationKey for null.
     */
    public AvailableCardInfo(String type, String id, String cardName, String cardNameTranslationKey) {
        // Arguments are checked in order, so the first null one fails before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardNameTranslationKey, "cardNameTranslationKey");
        this.type = type;
        this.id = id;
        this.cardName = cardName;
        this.cardNameTranslationKey = cardNameTranslationKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableCardInfo)) {
            return false;
        }
        AvailableCardInfo availableCardInfo = (AvailableCardInfo) obj;
        String otherType = availableCardInfo.type;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.type, otherType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, availableCardInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardName, availableCardInfo.cardName)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardNameTranslationKey, availableCardInfo.cardNameTranslationKey);
    }

    @Override
    public final int hashCode() {
        // Builds ((type*31 + id)*31 + cardName)*31 + cardNameTranslationKey from the field hashes;
        // hashes 1, 2, 3 and 4 give 31810.
        return this.cardNameTranslationKey.hashCode() + ((this.type.hashCode() * 31 + this.id.hashCode()) * 31 + this.cardName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Values a, b, c and d print as AvailableCardInfo(type=a, id=b, cardName=c,
        // cardNameTranslationKey=d).
        StringBuilder builder = new StringBuilder("AvailableCardInfo(type=");
        builder.append(this.type);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", cardName=");
        builder.append(this.cardName);
        builder.append(", cardNameTranslationKey=");
        return builder.append(this.cardNameTranslationKey).append(")").toString();
    }

    /**
     * Used by deserialize, and all four low bits must be set. Without cardName the mask is 11, and
     * 11 & 15 is not 15, so a missing-field error built from the descriptor is thrown.
     */
    public AvailableCardInfo(int seenMask, String type, String id, String cardName, String cardNameTranslationKey) {
        // All four fields are required; a missing one raises an error
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.id = id;
        this.cardName = cardName;
        this.cardNameTranslationKey = cardNameTranslationKey;
    }
}
