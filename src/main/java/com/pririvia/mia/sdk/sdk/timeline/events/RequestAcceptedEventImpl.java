/*
 * Records a consent request that was accepted (id, epoch-millisecond timestamp, sender name,
 * display-type name and an optional list of string pairs called claims) and maps it to and from
 * kotlinx.serialization formats under the serial name "requestAccepted". Decoding gathers elements
 * in any order into locals plus a presence bitmask. The constructor then enforces the four
 * required fields, substitutes an empty list when claims is absent, and computes claimPairs, the
 * ConsentDisplayType value and the formatted date once. Encoding always writes the four required
 * fields but writes claims only when the list is non-empty or the format asks for defaults.
 * Equality and hashing use only the five serialized fields, while toString uses the derived ones.
 */
package com.pririvia.mia.sdk.sdk.timeline.events;

import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import consent.ClaimPair;
import com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import timeline.ClaimPairFactory;
import events.RequestAcceptedEvent;



import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.text.StringsKt;


import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RequestAcceptedEventImpl implements RequestAcceptedEvent {
    /**
     * Gives callers the shared serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor. Only slot 4 is filled, with a
     * serializer for a list of String pairs, because the other elements use the long and string
     * serializers directly. childSerializers, deserialize and serialize all read slot 4, so
     * changing the shape of claims means changing this slot.
     */
    public static final KSerializer[] claimsSerializers = {null, null, null, null, new ArrayListSerializer(new PairSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    /**
     * Built from claims by ClaimPairFactory in the constructor; toString reads it, while equals
     * and hashCode ignore it.
     */
    public final ArrayList claimPairs;
    /**
     * Resolved from consentDisplayTypeName in the constructor; only the string form is serialized
     * and compared.
     */
    public final ConsentDisplayType consentDisplayType;
    public final String consentDisplayTypeName;
    /**
     * Never null after construction, because absent claims become Kotlin's shared empty list.
     */
    public final List claims;
    public final long eventId;
    /**
     * ISO-8601 text for timestampMillis, computed once at construction so that getFormattedDate
     * and toString reuse it.
     */
    public final String formattedDate;
    public final String senderName;
    public final long timestampMillis;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The HIDDEN deprecation keeps Kotlin code from naming this serializer directly, so it is
     * reached through Companion.serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements in fixed index order. Only claims at index 4 is marked optional, so a
            // missing claims key is accepted, while any other missing key makes the constructor
            // fail.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("requestAccepted", INSTANCE, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("consentDisplayType", false);
            generatedDescriptor.addElement("claims", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: id, date, name, consentDisplayType, claims.
            KSerializer claimsSerializer = RequestAcceptedEventImpl.claimsSerializers[4];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, stringSerializer, stringSerializer, claimsSerializer};
        }

        @Override
        public final RequestAcceptedEventImpl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RequestAcceptedEventImpl.claimsSerializers;
            long id = 0;
            boolean reading = true;
            int seenFields = 0;
            long date = 0;
            String name = null;
            String displayType = null;
            // These locals start at 0 or null and are trusted only once the constructor's mask
            // check passes; list stays null if claims never appears.
            List list = null;
            while (reading) {
                // Keys may come in any order; -1 ends the object, and each recognised index sets
                // one bit (1, 2, 4, 8 or 16).
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        date = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        name = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        displayType = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The list decoded so far, null the first time, is passed in as the
                        // previous value the decoder may build on.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], list);
                        seenFields |= 16;
                        break;
                    default:
                        // Any index beyond 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: input with id, date, name and consentDisplayType but no claims gives a mask
            // of 1|2|4|8 = 15, which the constructor accepts, filling claims with the empty list.
            return new RequestAcceptedEventImpl(seenFields, id, date, name, displayType, list);
        }

        /**
         * Writes elements in index order; the four required ones are written every time.
         */
        public final void serialize(Encoder encoder, RequestAcceptedEventImpl requestAcceptedEventImpl) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(requestAcceptedEventImpl, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) compositeEncoder;
            streamingCompositeEncoder.encodeLongElement(descriptor, 0, requestAcceptedEventImpl.eventId);
            streamingCompositeEncoder.encodeLongElement(descriptor, 1, requestAcceptedEventImpl.timestampMillis);
            streamingCompositeEncoder.encodeStringElement(descriptor, 2, requestAcceptedEventImpl.senderName);
            streamingCompositeEncoder.encodeStringElement(descriptor, 3, requestAcceptedEventImpl.consentDisplayTypeName);
            // shouldEncodeElementDefault reports whether the format wants default values written.
            // Kotlin's EmptyList equals any empty List, so a claims list decoded from an explicit
            // empty array is also left out when the event is encoded again.
            boolean encodeDefaults = streamingCompositeEncoder.shouldEncodeElementDefault(descriptor, 4);
            List list = requestAcceptedEventImpl.claims;
            // claims are optional and skipped when empty unless defaults are encoded
            if (encodeDefaults || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                streamingCompositeEncoder.encodeSerializableElement(descriptor, 4, RequestAcceptedEventImpl.claimsSerializers[4], list);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped override casts its argument, so passing another type fails with
            // ClassCastException.
            serialize(encoder, (RequestAcceptedEventImpl) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Constructor used by deserialize, where seenFields records which elements were read. Example:
     * a mask of 23 (1|2|4|16, no consentDisplayType) gives 23 & 15 = 7, not 15, so a
     * MissingFieldException naming the absent element is thrown before any field is set.
     */
    public RequestAcceptedEventImpl(int seenFields, long id, long date, String name, String displayType, List list) {
        // id, date, name and consentDisplayType are required
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = id;
        this.timestampMillis = date;
        this.senderName = name;
        this.consentDisplayTypeName = displayType;
        // Bit 16 unset means claims never arrived; this empty list is the same value serialize
        // compares against when deciding to omit claims.
        if ((seenFields & 16) == 0) {
            this.claims = EmptyList.INSTANCE;
        } else {
            this.claims = list;
        }
        // The derived fields read claims and consentDisplayTypeName, so they must be computed
        // after those two are assigned.
        this.claimPairs = ClaimPairFactory.create(this.claims);
        // Resolved by name from the serialized string, so a decoded value that matches no
        // ConsentDisplayType name makes construction fail.
        this.consentDisplayType = ConsentDisplayType.valueOf(this.consentDisplayTypeName);
        kotlin.time.Instant.Companion.getClass();
        Instant instantOfEpochMilli = Instant.ofEpochMilli(this.timestampMillis);
        Intrinsics.checkNotNullExpressionValue(instantOfEpochMilli, "ofEpochMilli(...)");
        // Converts the millis to a java.time.Instant and then to kotlin.time.Instant, whose
        // toString gives ISO-8601 text in UTC.
        this.formattedDate = InstantConversionsJDK8Kt.toKotlinInstant(instantOfEpochMilli).toString();
    }

    @Override
    public final String getFormattedDate() {
        return this.formattedDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestAcceptedEventImpl)) {
            return false;
        }
        RequestAcceptedEventImpl requestAcceptedEventImpl = (RequestAcceptedEventImpl) other;
        if (this.eventId != requestAcceptedEventImpl.eventId) {
            return false;
        }
        if (this.timestampMillis != requestAcceptedEventImpl.timestampMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, requestAcceptedEventImpl.senderName) || !Intrinsics.areEqual(this.consentDisplayTypeName, requestAcceptedEventImpl.consentDisplayTypeName) || !Intrinsics.areEqual(this.claims, requestAcceptedEventImpl.claims)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields with multiplier 31, in field order. Example: id 1 and date 2
        // give (1*31+2)*31 = 1023 before the sender, display-type and claims hashes are folded in.
        int hash = Long.hashCode(this.eventId);
        long date = this.timestampMillis;
        return this.claims.hashCode() + (((hash * 31 + Long.hashCode(date)) * 31 + this.senderName.hashCode()) * 31 + this.consentDisplayTypeName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Each claim pair becomes "name: value", for example "age: 30", and the parts are joined
        // with ", ". The limit of -1 means no truncation, so the "..." marker never appears.
        ArrayList list = this.claimPairs;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ClaimPair claimPair : (ArrayList<ClaimPair>) list) {
            arrayList.add(claimPair.getName() + ": " + claimPair.getValue());
        }
        String displayTypeName = this.consentDisplayType.name();
        String claimsText = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        StringBuilder sb = new StringBuilder("\n            |RequestAcceptedEvent [\n            |  id: ");
        sb.append(this.eventId);
        sb.append("\n            |  senderName: ");
        sb.append(this.senderName);
        sb.append("\n            |  date: ");
        // trimMargin strips each line's leading whitespace and its "|" and drops the blank first
        // and last lines. The result opens with "RequestAcceptedEvent [" and ends with "]".
        sb.append(this.formattedDate).append("\n            |  consentDisplayType: ").append(displayTypeName).append("\n            |  claims: ");
        return StringsKt.trimMargin(sb.append(claimsText).append("\n            |]\n            ").toString(), "|");
    }

    @Override
    public final long getTimestamp() {
        return this.timestampMillis;
    }

    @Override
    public final String getSenderName() {
        return this.senderName;
    }
}
