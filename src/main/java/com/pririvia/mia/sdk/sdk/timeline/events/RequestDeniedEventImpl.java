/*
 * Records a consent request that was denied (id, epoch-millisecond timestamp, sender name,
 * display-type name and an optional list of string pairs called claims) and maps it to and from
 * kotlinx.serialization formats under the serial name "requestDenied". The serializer reads
 * elements in any order into locals and a presence bitmask. The constructor checks that the four
 * required fields are present, defaults claims to an empty list, and computes claimPairs, the
 * ConsentDisplayType value and the formatted date once. Encoding writes the required fields
 * unconditionally and writes claims only when the list is non-empty or the format requests
 * defaults. Equality and hashing rest on the five serialized fields; toString shows the derived
 * ones.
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
import events.RequestDeniedEvent;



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
public final class RequestDeniedEventImpl implements RequestDeniedEvent {
    /**
     * Gives callers the shared serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed like the descriptor. Only slot 4 is set, to a list-of-String-pairs
     * serializer, since the other elements are read and written with the long and string
     * serializers directly. Every serializer method reads slot 4, so the type of claims is tied to
     * this entry.
     */
    public static final KSerializer[] claimsSerializers = {null, null, null, null, new ArrayListSerializer(new PairSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    /**
     * Built from claims by ClaimPairFactory in the constructor and used by toString; equals and
     * hashCode do not look at it.
     */
    public final ArrayList claimPairs;
    /**
     * Resolved from consentDisplayTypeName at construction; the string is what gets serialized and
     * compared.
     */
    public final ConsentDisplayType consentDisplayType;
    public final String consentDisplayTypeName;
    /**
     * Never null once constructed, because a missing claims element becomes Kotlin's shared empty
     * list.
     */
    public final List claims;
    public final long eventId;
    /**
     * ISO-8601 text for timestampMillis, fixed at construction and reused by getFormattedDate and
     * toString.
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
            // The addElement order fixes indices 0 to 4. Only claims is marked optional, so every
            // other key must be present or the constructor throws.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("requestDenied", INSTANCE, 5);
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
            // The array order follows the descriptor: id, date, name, consentDisplayType, claims.
            KSerializer claimsSerializer = RequestDeniedEventImpl.claimsSerializers[4];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, stringSerializer, stringSerializer, claimsSerializer};
        }

        @Override
        public final RequestDeniedEventImpl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = RequestDeniedEventImpl.claimsSerializers;
            long id = 0;
            boolean reading = true;
            int seenFields = 0;
            long date = 0;
            String name = null;
            String displayType = null;
            // These locals keep their 0 or null values for any element not read, and the
            // constructor's mask check decides whether that is acceptable.
            List list = null;
            while (reading) {
                // Keys may arrive in any order; -1 ends the object, and each known index sets one
                // bit (1, 2, 4, 8 or 16).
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
                        // The list read so far, null on first sight, is handed to the decoder as
                        // the previous value.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], list);
                        seenFields |= 16;
                        break;
                    default:
                        // Any index beyond 4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Example: all five keys present give a mask of 31; the constructor keeps the decoded
            // list as claims rather than the empty default.
            return new RequestDeniedEventImpl(seenFields, id, date, name, displayType, list);
        }

        /**
         * Writes elements in index order; the first four are written every time.
         */
        public final void serialize(Encoder encoder, RequestDeniedEventImpl requestDeniedEventImpl) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(requestDeniedEventImpl, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) compositeEncoder;
            streamingCompositeEncoder.encodeLongElement(descriptor, 0, requestDeniedEventImpl.eventId);
            streamingCompositeEncoder.encodeLongElement(descriptor, 1, requestDeniedEventImpl.timestampMillis);
            streamingCompositeEncoder.encodeStringElement(descriptor, 2, requestDeniedEventImpl.senderName);
            streamingCompositeEncoder.encodeStringElement(descriptor, 3, requestDeniedEventImpl.consentDisplayTypeName);
            // shouldEncodeElementDefault tells whether the format wants defaults written. Kotlin's
            // EmptyList equals any empty List, so an explicitly empty claims array read earlier is
            // also dropped here.
            boolean encodeDefaults = streamingCompositeEncoder.shouldEncodeElementDefault(descriptor, 4);
            List list = requestDeniedEventImpl.claims;
            // claims are optional and skipped when empty unless defaults are encoded
            if (encodeDefaults || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                streamingCompositeEncoder.encodeSerializableElement(descriptor, 4, RequestDeniedEventImpl.claimsSerializers[4], list);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped override casts its argument, so passing another type fails with
            // ClassCastException.
            serialize(encoder, (RequestDeniedEventImpl) value);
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
     * Constructor used by deserialize, with seenFields as the presence mask. Example: a mask of 7
     * (id, date and name only) gives 7 & 15 = 7, not 15, so MissingFieldException is thrown for
     * consentDisplayType before any field is set.
     */
    public RequestDeniedEventImpl(int seenFields, long id, long date, String name, String displayType, List list) {
        // id, date, name and consentDisplayType are required
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = id;
        this.timestampMillis = date;
        this.senderName = name;
        this.consentDisplayTypeName = displayType;
        // Bit 16 unset means claims never arrived; serialize treats this same empty list as the
        // value to omit.
        if ((seenFields & 16) == 0) {
            this.claims = EmptyList.INSTANCE;
        } else {
            this.claims = list;
        }
        // These derived values read claims and consentDisplayTypeName, so they must come after
        // those assignments.
        this.claimPairs = ClaimPairFactory.create(this.claims);
        // Resolved by name from the decoded string, so a name that matches no ConsentDisplayType
        // makes construction fail.
        this.consentDisplayType = ConsentDisplayType.valueOf(this.consentDisplayTypeName);
        kotlin.time.Instant.Companion.getClass();
        Instant instantOfEpochMilli = Instant.ofEpochMilli(this.timestampMillis);
        Intrinsics.checkNotNullExpressionValue(instantOfEpochMilli, "ofEpochMilli(...)");
        // The millis go through java.time.Instant into kotlin.time.Instant, whose toString yields
        // ISO-8601 text in UTC.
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
        if (!(other instanceof RequestDeniedEventImpl)) {
            return false;
        }
        RequestDeniedEventImpl requestDeniedEventImpl = (RequestDeniedEventImpl) other;
        if (this.eventId != requestDeniedEventImpl.eventId) {
            return false;
        }
        if (this.timestampMillis != requestDeniedEventImpl.timestampMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, requestDeniedEventImpl.senderName) || !Intrinsics.areEqual(this.consentDisplayTypeName, requestDeniedEventImpl.consentDisplayTypeName) || !Intrinsics.areEqual(this.claims, requestDeniedEventImpl.claims)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the five serialized fields with multiplier 31 in field order. Example: id 1 and
        // date 2 give (1*31+2)*31 = 1023 before the string and list hashes are added in.
        int hash = Long.hashCode(this.eventId);
        long date = this.timestampMillis;
        return this.claims.hashCode() + (((hash * 31 + Long.hashCode(date)) * 31 + this.senderName.hashCode()) * 31 + this.consentDisplayTypeName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Each claim pair is shown as "name: value", for example "age: 30", and the pairs are
        // joined with ", ". A limit of -1 turns off truncation, so "..." is never appended.
        ArrayList list = this.claimPairs;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ClaimPair claimPair : (ArrayList<ClaimPair>) list) {
            arrayList.add(claimPair.getName() + ": " + claimPair.getValue());
        }
        String displayTypeName = this.consentDisplayType.name();
        String claimsText = CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
        StringBuilder sb = new StringBuilder("\n            |RequestDeniedEvent [\n            |  id: ");
        sb.append(this.eventId);
        sb.append("\n            |  senderName: ");
        sb.append(this.senderName);
        sb.append("\n            |  date: ");
        // trimMargin removes each line's leading whitespace through "|" and drops the blank first
        // and last lines. The result starts with "RequestDeniedEvent [" and closes with "]".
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
