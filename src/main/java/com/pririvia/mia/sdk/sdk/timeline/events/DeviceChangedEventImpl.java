/*
 * Holds a timeline event for a device change (an id, an epoch-millisecond timestamp and a device
 * name) and converts it to and from kotlinx.serialization formats under the serial name
 * "deviceChanged". The nested serializer writes the three fields in index order. It reads them in
 * whatever order the input supplies and records which ones arrived in a bitmask. That bitmask goes
 * to the four-argument constructor, which rejects the value unless all three are present.
 * Equality, hashing and the formatted date are all computed from the three stored fields, and
 * toString builds on the formatted date.
 */
package com.pririvia.mia.sdk.sdk.timeline.events;

import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import events.DeviceChangedEvent;



import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.text.StringsKt;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceChangedEventImpl implements DeviceChangedEvent {
    /**
     * Gives callers the shared serializer singleton without naming the hidden nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Maps to element "id" at index 0, as timestampMillis maps to "date" at index 1 and deviceName
     * to "name" at index 2.
     */
    public final long eventId;
    /**
     * Milliseconds since the Unix epoch; getTimestamp returns it as is and getFormattedDate turns
     * it into text.
     */
    public final long timestampMillis;
    public final String deviceName;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The HIDDEN deprecation keeps Kotlin callers from naming this serializer directly, so they
     * reach it through Companion.serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the indices 0, 1 and 2 that deserialize and
            // serialize use. Each element is flagged not optional, and renaming one of these
            // strings changes the key expected on the wire.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("deviceChanged", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The same long serializer covers id and date; the array order must match the
            // descriptor indices.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final DeviceChangedEventImpl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The 0 and null starting values are placeholders; the constructor's mask check
            // ensures none of them survives into an instance.
            long id = 0;
            String name = null;
            int seenFields = 0;
            long date = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; -1 marks the end of the structure and ends the
                // loop.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = compositeDecoder.decodeLongElement(descriptor, 0);
                    // Each field sets its own bit: id 1, date 2, name 4. For example, input
                    // holding only id and name leaves the mask at 1|4 = 5.
                    seenFields |= 1;
                } else if (index == 1) {
                    date = compositeDecoder.decodeLongElement(descriptor, 1);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0..2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    name = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                }
            }
            // Closes the structure opened by beginStructure and must follow the loop, after every
            // element has been read.
            compositeDecoder.endStructure(descriptor);
            return new DeviceChangedEventImpl(seenFields, id, date, name);
        }

        /**
         * No element is optional, so all three are written every time, in index order.
         */
        public final void serialize(Encoder encoder, DeviceChangedEventImpl deviceChangedEventImpl) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(deviceChangedEventImpl, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) compositeEncoder;
            streamingCompositeEncoder.encodeLongElement(descriptor, 0, deviceChangedEventImpl.eventId);
            streamingCompositeEncoder.encodeLongElement(descriptor, 1, deviceChangedEventImpl.timestampMillis);
            streamingCompositeEncoder.encodeStringElement(descriptor, 2, deviceChangedEventImpl.deviceName);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped override casts its argument, so passing another type fails with
            // ClassCastException.
            serialize(encoder, (DeviceChangedEventImpl) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Constructor used by deserialize, where seenFields is the presence mask. Example: a mask of 5
     * (date missing) gives 5 & 7 = 5, not 7, so a MissingFieldException naming the absent element
     * is thrown before any field is assigned.
     */
    public DeviceChangedEventImpl(int seenFields, long id, long date, String name) {
        // id, date and name are all required
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = id;
        this.timestampMillis = date;
        this.deviceName = name;
    }

    /**
     * Wraps the timestamp in a java.time.Instant and converts it to kotlin.time.Instant, whose
     * toString is ISO-8601 text in UTC. The conversion is redone on every call.
     */
    @Override
    public final String getFormattedDate() {
        kotlin.time.Instant.Companion.getClass();
        Instant instantOfEpochMilli = Instant.ofEpochMilli(this.timestampMillis);
        Intrinsics.checkNotNullExpressionValue(instantOfEpochMilli, "ofEpochMilli(...)");
        return InstantConversionsJDK8Kt.toKotlinInstant(instantOfEpochMilli).toString();
    }

    /**
     * Two instances are equal only when id, timestamp and device name all match; a null or
     * other-typed argument gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceChangedEventImpl)) {
            return false;
        }
        DeviceChangedEventImpl deviceChangedEventImpl = (DeviceChangedEventImpl) other;
        if (this.eventId != deviceChangedEventImpl.eventId) {
            return false;
        }
        if (this.timestampMillis != deviceChangedEventImpl.timestampMillis) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceName, deviceChangedEventImpl.deviceName);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31 in field order. Example: id 1 and date 2
        // give (1*31+2)*31 = 1023, and the device name's hash is added to that.
        int hash = Long.hashCode(this.eventId);
        return this.deviceName.hashCode() + (hash * 31 + Long.hashCode(this.timestampMillis)) * 31;
    }

    @Override
    public final String toString() {
        // trimMargin removes each line's leading whitespace up to and including "|" and drops the
        // blank first and last lines. The result is a block that opens with "DeviceChangeEvent ["
        // and lists id, device and date.
        String formattedDate = getFormattedDate();
        return StringsKt.trimMargin("\n            |DeviceChangeEvent [\n            |  id: " + this.eventId + "\n            |  device: " + this.deviceName
                + "\n            |  date: " + formattedDate + "\n            |  ]\n        ", "|");
    }

    @Override
    public final long getTimestamp() {
        return this.timestampMillis;
    }

    @Override
    public final String getDeviceName() {
        return this.deviceName;
    }
}
