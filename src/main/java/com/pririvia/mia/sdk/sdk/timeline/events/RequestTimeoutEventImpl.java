/*
 * Models a timed-out request as a timeline event that kotlinx.serialization can read and write
 * under the serial name "requestTimeout", with an id, an epoch-millisecond timestamp, a sender
 * name, a display-type name and an optional list of string pairs called claims. The nested
 * $serializer decodes elements by index, records each one it sees as a bit in an int mask, and
 * passes that mask to the constructor. The constructor rejects the input if any of the first four
 * bits is missing. It then derives claim entries, an enum display type and a formatted date from
 * the decoded values. Companion.serializer() hands out the single serializer instance.
 */
package com.pririvia.mia.sdk.sdk.timeline.events;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;


import consent.ClaimPair;
import com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType;

import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PairSerializer;

import kotlin.text.StringsKt;

import timeline.ClaimPairFactory;
import events.RequestTimeoutEvent;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RequestTimeoutEventImpl implements RequestTimeoutEvent {

    /**
     * Written and read under the element name "id".
     */
    public final long eventId;

    /**
     * Read as epoch milliseconds by the constructor and written under the element name "date", not
     * "timestamp".
     */
    public final long timestamp;

    /**
     * Written and read under the element name "name".
     */
    public final String senderName;

    /**
     * Raw enum constant name, written under "consentDisplayType"; the constructor converts it into
     * the consentDisplayType field.
     */
    public final String displayType;

    /**
     * Decoded as a list of string pairs; it becomes EmptyList when the input has no claims
     * element.
     */
    public final List claims;

    /**
     * Derived from claims by ClaimPairFactory.create; it is never serialized and is left out of
     * equals and hashCode.
     */
    public final ArrayList claimEntries;

    /**
     * Derived from timestamp in the constructor; it is not part of the serialized form.
     */
    public final String formattedDate;

    public final ConsentDisplayType consentDisplayType;

    // Deserializing constructor; bits 0-3 of seen mark the required fields, bit 4 the optional claims
    public RequestTimeoutEventImpl(int seen, long eventId, long timestamp, String senderName, String displayType, List claims) {
        // Bits 0 to 3 stand for id, date, name and consentDisplayType. For example, input lacking
        // "date" gives seen = 0b1101 = 13, and 13 & 0xf is not 15, so the missing-field exception
        // is thrown naming the absent element.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0b1111,
                    $serializer.INSTANCE.getDescriptor());
        }
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.senderName = senderName;
        this.displayType = displayType;
        // A clear bit 4 means "claims" was absent, so the element's default of an empty list is
        // used.
        if ((seen & 0b10000) == 0) {
            this.claims = EmptyList.INSTANCE;
        } else {
            this.claims = claims;
        }
        // The derived fields are computed here from fields that are already assigned, so claims
        // must be set before this line and timestamp before the date conversion.
        this.claimEntries = ClaimPairFactory.create(this.claims);
        // Enum valueOf throws IllegalArgumentException for a name that matches no constant, so an
        // unknown display type fails the whole construction.
        ConsentDisplayType convertedDisplayType = ConsentDisplayType.valueOf((this.displayType));
        this.consentDisplayType = convertedDisplayType;
        Instant ofEpochMilli = Instant.ofEpochMilli((this.timestamp));
        // A Kotlin Instant prints in ISO-8601 UTC form, so formattedDate is a fixed,
        // timezone-independent text of the timestamp.
        this.formattedDate = InstantConversionsJDK8Kt.toKotlinInstant(ofEpochMilli).toString();
    }

    @Override
    public final String getFormattedDate() {
        return formattedDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestTimeoutEventImpl)) {
            return false;
        }
        // Only the five serialized fields are compared; the derived fields follow from them.
        if (this.eventId != ((RequestTimeoutEventImpl) other).eventId) {
            return false;
        }
        if (this.timestamp != ((RequestTimeoutEventImpl) other).timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, ((RequestTimeoutEventImpl) other).senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayType, ((RequestTimeoutEventImpl) other).displayType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.claims, ((RequestTimeoutEventImpl) other).claims)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields in the same order as equals, multiplying by 31 at each step,
        // so objects that compare equal have equal hashes.
        return (((
                (Long.hashCode(this.eventId) * 31
                        + Long.hashCode(this.timestamp)) * 31
                        + this.senderName.hashCode()) * 31
                        + this.displayType.hashCode()) * 31
                        + this.claims.hashCode());
    }

    @Override
    public final String toString() {
        // The list is presized to the number of claim entries, falling back to 10 when that size
        // isn't known.
        ArrayList claimLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.claimEntries, 10));
        for (ClaimPair entry : (ArrayList<ClaimPair>) this.claimEntries) {
            claimLines.add(entry.getName() + ": " + entry.getValue());
        }
        // trimMargin removes everything up to and including "|" on each line and drops the blank
        // first and last lines, which gives a block of one line per field. The joinToString limit
        // of -1 means claims are never cut off with "...".
        return StringsKt.trimMargin(
                "\n            |RequestTimeoutEvent [" +
                        "\n            |  id: " + this.eventId +
                        "\n            |  senderName: " + this.senderName +
                        "\n            |  date: " + this.formattedDate +
                        "\n            |  consentDisplayType: " + this.consentDisplayType.name() +
                        "\n            |  claims: " + CollectionsKt.joinToString(claimLines, ", ", "", "", -1, "...", null) +
                        "\n            |]\n            ", "|");
    }

    public static final Companion Companion = new Companion();
    /**
     * One slot per element index; only index 4 needs a serializer object (a list of string pairs),
     * while the null slots belong to primitive elements that are encoded directly.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{
            null, null, null, null, new ArrayListSerializer(new PairSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
    };

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Index 4 is taken from the shared array so that encode and decode use the same claims
            // serializer.
            KSerializer claimsSerializer = $childSerializers[4];
            return new KSerializer[]{
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, claimsSerializer,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RequestTimeoutEventImpl deserialize(Decoder decoder) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(thisDescriptor);
            KSerializer[] kSerializerArr = RequestTimeoutEventImpl.$childSerializers;
            List tempArrayList = null;

            long localEventId = 0;
            long localTimeStamp = 0;
            String localSenderName = null;
            String localDisplayType = null;
            int seen = 0;
            boolean canContinue = true;
            // Reads elements in whatever order the decoder yields them until it reports that the
            // structure is done.
            while (canContinue) {
                int namedDecodeIndex = compositeDecoder.decodeElementIndex(thisDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (namedDecodeIndex == -1) {
                    canContinue = false;
                } else {
                    if (namedDecodeIndex != 0) {
                        if (namedDecodeIndex != 1) {
                            if (namedDecodeIndex != 2) {
                                if (namedDecodeIndex != 3) {
                                    if (namedDecodeIndex != 4) {
                                        // An index outside 0 to 4 cannot be mapped to a field, so
                                        // decoding stops with an exception.
                                        throw new UnknownFieldException(namedDecodeIndex);
                                    } else {
                                        // The previous value is passed in so the decoder can merge
                                        // it if claims appears more than once.
                                        tempArrayList = (List) compositeDecoder.decodeSerializableElement(thisDescriptor, 4, kSerializerArr[4], tempArrayList);
                                        seen = seen | 0b10000;
                                    }
                                } else {
                                    localDisplayType = (String) compositeDecoder.decodeStringElement(thisDescriptor, 3);
                                    seen = seen | 0b1000;
                                }
                            } else {
                                localSenderName = (String) compositeDecoder.decodeStringElement(thisDescriptor, 2);
                                seen = seen | 0b100;
                            }
                        } else {
                            localTimeStamp = compositeDecoder.decodeLongElement(thisDescriptor, 1);
                            seen = seen | 0b10;
                        }
                    } else {
                        localEventId = compositeDecoder.decodeLongElement(thisDescriptor, 0);
                        seen = seen | 0b1;
                    }

                }
            }
            compositeDecoder.endStructure(thisDescriptor);
            // Required-field checks happen in the constructor, so a partial mask reaches it
            // unchanged.
            return new RequestTimeoutEventImpl(seen, localEventId, localTimeStamp, localSenderName, localDisplayType, tempArrayList);
        }

        public final void serialize(Encoder encoder, RequestTimeoutEventImpl value) {
            SerialDescriptor thisDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(thisDescriptor);
            compositeEncoder.encodeLongElement(thisDescriptor, 0, value.eventId);
            compositeEncoder.encodeLongElement(thisDescriptor, 1, value.timestamp);
            compositeEncoder.encodeStringElement(thisDescriptor, 2, value.senderName);
            compositeEncoder.encodeStringElement(thisDescriptor, 3, value.displayType);
            // An empty claims list is left out of the output unless the encoder is set to write
            // default values, which mirrors the empty-list default used on decoding.
            if (compositeEncoder.shouldEncodeElementDefault(thisDescriptor, 4) || !Intrinsics.areEqual(value.claims, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(thisDescriptor, 4, RequestTimeoutEventImpl.$childSerializers[4], value.claims);
            }
            compositeEncoder.endStructure(thisDescriptor);

        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RequestTimeoutEventImpl) value);
        }

        // Descriptor setup
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        private $serializer() {
        }
        static {
            // The element order here fixes the indices 0 to 4 used by the decoder, the encoder and
            // $childSerializers, so reordering it would mismatch all three. Only "claims" is
            // optional.
            PluginGeneratedSerialDescriptor arrayDescriptor = new PluginGeneratedSerialDescriptor("requestTimeout", INSTANCE, 5);
            arrayDescriptor.addElement("id", false);
            arrayDescriptor.addElement("date", false);
            arrayDescriptor.addElement("name", false);
            arrayDescriptor.addElement("consentDisplayType", false);
            arrayDescriptor.addElement("claims", true);
            descriptor = arrayDescriptor;
        }
    }
    public static final class Companion {
        private Companion() {
        }
        public final KSerializer serializer() {
            // Callers obtain the serializer here, for example to pass it to a Json instance.
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getSenderName() {
        return this.senderName;
    }
}
