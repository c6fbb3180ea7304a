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
public final class AnonymousDeviceEnrollmentResponse {
    public static final Companion Companion = new Companion();
    public final String deviceName;

    /**
     * Decoding constructor. seen1 is the bitmask built in deserialize, where bit 0 is set once
     * deviceName has been read.
     */
    public AnonymousDeviceEnrollmentResponse(int seen1, String deviceName) {
        // deviceName is required. When bit 0 is missing, throw null makes sure the constructor
        // never returns normally, even if the call before it returns.
        if (1 != (seen1 & 1)) {
            c0_2.k(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.deviceName = deviceName;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AnonymousDeviceEnrollmentResponse) {
                AnonymousDeviceEnrollmentResponse o = (AnonymousDeviceEnrollmentResponse) other;
                if (!k.a(this.deviceName, o.deviceName)) {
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
        return this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return "AnonymousDeviceEnrollmentResponse(deviceName=" + this.deviceName + ")";
    }

    @c_2
    public static final class $serializer implements E_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{q0.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final AnonymousDeviceEnrollmentResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            a_2 input = decoder.a(desc);
            boolean reading = true;
            String deviceName = null;

            int seen;
            int bit;
            // Each decoded element ORs its bit into seen. The end marker -1 adds 0 and stops the
            // loop.
            for (seen = 0; reading; seen |= bit) {
                int index = input.m(desc);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            deviceName = input.i(desc, 0);
                            bit = 1;
                            break;
                        default:
                            // Any index other than 0 fails decoding instead of being skipped.
                            throw new h_2(index);
                    }
                } else {
                    reading = false;
                    bit = 0;
                }
            }

            // The structure is closed only after the loop, so all input for this object has been
            // read before the constructor checks seen.
            input.b(desc);
            return new AnonymousDeviceEnrollmentResponse(seen, deviceName);
        }

        public final void serialize(Encoder encoder, AnonymousDeviceEnrollmentResponse value) {
            SerialDescriptor desc = descriptor;
            b_2 output = encoder.a(desc);
            ((w_2) output).z(desc, 0, value.deviceName);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AnonymousDeviceEnrollmentResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The element count 1 must equal the number of m calls. Index 0 here must match case 0
            // in deserialize and the 0 passed when serializing.
            e0_2 generated = new e0_2("com.pririvia.mia.sdk.sdk.registration.AnonymousDeviceEnrollmentResponse", (E_2) INSTANCE, 1);
            generated.m("deviceName", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AnonymousDeviceEnrollmentResponse.$serializer.INSTANCE;
        }
    }
}
