/*
 * Device registration model holding a manufacturer, a name, and a push message type and token,
 * with a kotlinx.serialization serializer for all four string fields. Application code uses the
 * two-argument constructor, which fixes the push type to "fcm" and the token to an empty string.
 * Decoding instead goes through the mask constructor, which requires every field to be present in
 * the input. $serializer writes the fields in index order 0 to 3, reads them in whatever order the
 * decoder reports, and accumulates one presence bit per field. Equality and hashing cover all four
 * fields.
 */
package com.pririvia.mia.sdk.sdk.registration;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Device {
    public static final Companion Companion = new Companion();
    public final String manufacturer;
    public final String name;
    public final String pushMessageType;
    public final String pushMessageToken;

    /**
     * The push fields are not parameters here, so every object built this way has pushMessageType
     * "fcm" and pushMessageToken "". Only decoding can produce other values.
     */
    public Device(String manufacturer, String name) {
        this.manufacturer = manufacturer;
        this.name = name;
        this.pushMessageType = "fcm";
        this.pushMessageToken = "";
    }

    /**
     * seen1 uses bits 1, 2, 4 and 8 for manufacturer, name, pushMessageType and pushMessageToken,
     * and 15 means all four are present. Input with only manufacturer and name gives seen1 = 3,
     * and 3 & 15 = 3 != 15. The helper then throws a missing-field exception, even though the
     * other constructor supplies defaults for the push fields.
     */
    public Device(int seen1, String manufacturer, String name, String pushMessageType, String pushMessageToken) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.manufacturer = manufacturer;
            this.name = name;
            this.pushMessageType = pushMessageType;
            this.pushMessageToken = pushMessageToken;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Device) {
                Device ds = (Device) other;
                if (!Intrinsics.areEqual(this.manufacturer, ds.manufacturer)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, ds.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pushMessageType, ds.pushMessageType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.pushMessageToken, ds.pushMessageToken)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // All four fields are dereferenced, so they must be non-null. The chain is
        // ((m*31+n)*31+type)*31+token, with int wraparound.
        int result = this.manufacturer.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.pushMessageType.hashCode()) * 31;
        return result + this.pushMessageToken.hashCode();
    }

    @Override
    public final String toString() {
        return "Device(manufacturer=" + this.manufacturer + ", name=" + this.name + ", pushMessageType=" + this.pushMessageType + ", pushMessageToken=" + this.pushMessageToken + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // The same StringSerializer instance fills all four slots, one for each element index.
            return new KSerializer[]{serializer, serializer, serializer, serializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Device deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String manufacturer = null;
            String name = null;
            String pushMessageType = null;
            String pushMessageToken = null;

            String nextToken;
            int indexOrBit;
            int seen;
            // decodeElementIndex reports elements in input order. Each case stores its value and
            // turns its index into a bit (0 becomes 1, 1 becomes 2, 2 becomes 4, 3 becomes 8),
            // which the loop update ORs into seen. The end marker -1 adds 0 and clears reading.
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.decodeElementIndex(desc);
                switch (indexOrBit) {
                    case -1:
                        reading = false;
                        indexOrBit = 0;
                        // nextToken carries the current token through every branch. The shared
                        // assignment after the switch therefore leaves the token unchanged unless
                        // element 3 was just decoded.
                        nextToken = pushMessageToken;
                        break;
                    case 0:
                        manufacturer = input.decodeStringElement(desc, 0);
                        indexOrBit = 1;
                        nextToken = pushMessageToken;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        indexOrBit = 2;
                        nextToken = pushMessageToken;
                        break;
                    case 2:
                        pushMessageType = input.decodeStringElement(desc, 2);
                        indexOrBit = 4;
                        nextToken = pushMessageToken;
                        break;
                    case 3:
                        nextToken = input.decodeStringElement(desc, 3);
                        indexOrBit = 8;
                        break;
                    default:
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(indexOrBit);
                }

                pushMessageToken = nextToken;
            }

            input.endStructure(desc);
            // No per-field null checks happen here. Unread fields stay null, and the constructor's
            // mask test rejects the result.
            return new Device(seen, manufacturer, name, pushMessageType, pushMessageToken);
        }

        public final void serialize(Encoder encoder, Device value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            CompositeEncoder streaming = (CompositeEncoder) output;
            // Element indexes must follow the descriptor's addElement order, because each index
            // selects the serialized name for that value.
            streaming.encodeStringElement(desc, 0, value.manufacturer);
            streaming.encodeStringElement(desc, 1, value.name);
            streaming.encodeStringElement(desc, 2, value.pushMessageType);
            streaming.encodeStringElement(desc, 3, value.pushMessageToken);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped interface method; a value that is not a Device fails the
            // cast.
            serialize(encoder, (Device) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // All four elements are added as non-optional, which matches the 15 mask. The
            // addElement order defines the indexes 0 to 3 used in serialize and deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.Device", (GeneratedSerializer) INSTANCE, 4);
            generated.addElement("manufacturer", false);
            generated.addElement("name", false);
            generated.addElement("pushMessageType", false);
            generated.addElement("pushMessageToken", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer<Device> serializer() {
            return Device.$serializer.INSTANCE;
        }
    }
}
