package com.pririvia.mia.sdk.sdk.registration;

import M8.d_2;
import M8.h_2;

import P8.a_2;
import P8.b_2;

import Q8.E_2;
import Q8.c0_2;
import Q8.e0_2;
import Q8.q0;

import S8.w_2;

import X7.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l8.k;

@d_2
public final class Device {
    public static final Companion Companion = new Companion();
    public final String manufacturer;
    public final String name;
    public final String pushMessageType;
    public final String pushMessageToken;

    /**
     * Fills both push fields with fixed values, so all four elements are present when this
     * instance is serialized.
     */
    public Device(String manufacturer, String name) {
        this.manufacturer = manufacturer;
        this.name = name;
        this.pushMessageType = "fcm";
        this.pushMessageToken = "";
    }

    public Device(int seen1, String manufacturer, String name, String pushMessageType, String pushMessageToken) {
        // 15 is bits 0 to 3, one per element, so all four fields must have been decoded. A payload
        // without pushMessageToken gives seen 7 and is rejected.
        if (15 != (seen1 & 15)) {
            c0_2.k(seen1, 15, $serializer.INSTANCE.getDescriptor());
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
                if (!k.a(this.manufacturer, ds.manufacturer)) {
                    return false;
                } else if (!k.a(this.name, ds.name)) {
                    return false;
                } else if (!k.a(this.pushMessageType, ds.pushMessageType)) {
                    return false;
                } else if (!k.a(this.pushMessageToken, ds.pushMessageToken)) {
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
        int result = this.manufacturer.hashCode() * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + this.pushMessageType.hashCode()) * 31;
        return result + this.pushMessageToken.hashCode();
    }

    @Override
    public final String toString() {
        return "Device(manufacturer=" + this.manufacturer + ", name=" + this.name + ", pushMessageType=" + this.pushMessageType + ", pushMessageToken=" + this.pushMessageToken + ")";
    }

    @c_2
    public static final class $serializer implements E_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            q0 serializer = q0.a;
            return new KSerializer[]{serializer, serializer, serializer, serializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final Device deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            a_2 input = decoder.a(desc);
            boolean reading = true;
            String manufacturer = null;
            String name = null;
            String pushMessageType = null;
            String pushMessageToken = null;

            String nextToken;
            int indexOrBit;
            int seen;
            // seen collects 1, 2, 4 and 8 for indices 0 to 3, so a full payload ends with seen 15.
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.m(desc);
                switch (indexOrBit) {
                    case -1:
                        reading = false;
                        indexOrBit = 0;
                        // nextToken carries the current token through every branch, so the
                        // assignment after the switch only changes the token for index 3.
                        nextToken = pushMessageToken;
                        break;
                    case 0:
                        manufacturer = input.i(desc, 0);
                        indexOrBit = 1;
                        nextToken = pushMessageToken;
                        break;
                    case 1:
                        name = input.i(desc, 1);
                        indexOrBit = 2;
                        nextToken = pushMessageToken;
                        break;
                    case 2:
                        pushMessageType = input.i(desc, 2);
                        indexOrBit = 4;
                        nextToken = pushMessageToken;
                        break;
                    case 3:
                        nextToken = input.i(desc, 3);
                        indexOrBit = 8;
                        break;
                    default:
                        throw new h_2(indexOrBit);
                }

                pushMessageToken = nextToken;
            }

            input.b(desc);
            return new Device(seen, manufacturer, name, pushMessageType, pushMessageToken);
        }

        public final void serialize(Encoder encoder, Device value) {
            SerialDescriptor desc = descriptor;
            b_2 output = encoder.a(desc);
            w_2 streaming = (w_2) output;
            // Elements are written in index order, matching the descriptor and the decoding
            // switch.
            streaming.z(desc, 0, value.manufacturer);
            streaming.z(desc, 1, value.name);
            streaming.z(desc, 2, value.pushMessageType);
            streaming.z(desc, 3, value.pushMessageToken);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Device) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The order of the m calls fixes indices 0 to 3, which deserialize and serialize both
            // use. The descriptor, the switch cases and the write calls must change together.
            e0_2 generated = new e0_2("com.pririvia.mia.sdk.sdk.registration.Device", (E_2) INSTANCE, 4);
            generated.m("manufacturer", false);
            generated.m("name", false);
            generated.m("pushMessageType", false);
            generated.m("pushMessageToken", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Device.$serializer.INSTANCE;
        }
    }
}
