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
public final class DeviceSwitch {
    public static final Companion Companion = new Companion();
    public final String password;
    public final String registrationCode;

    /**
     * Direct constructor with no bitmask check. Callers must pass non-null values for hashCode to
     * work.
     */
    public DeviceSwitch(String password, String registrationCode) {
        this.password = password;
        this.registrationCode = registrationCode;
    }

    public DeviceSwitch(int seen1, String password, String registrationCode) {
        // 3 requires bit 0 (password) and bit 1 (registrationCode) to both have been decoded. With
        // only one of them, seen is 1 or 2 and the instance is rejected.
        if (3 != (seen1 & 3)) {
            c0_2.k(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.password = password;
            this.registrationCode = registrationCode;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DeviceSwitch) {
                DeviceSwitch ds = (DeviceSwitch) other;
                if (!k.a(this.password, ds.password)) {
                    return false;
                } else if (!k.a(this.registrationCode, ds.registrationCode)) {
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
        int result = this.password.hashCode() * 31;
        return result + this.registrationCode.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceSwitch(password=" + this.password + ", registrationCode=" + this.registrationCode + ")";
    }

    @c_2
    public static final class $serializer implements E_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in index order 0 and 1.
            KSerializer[] serializers = new KSerializer[2];
            q0 serializer = q0.a;
            serializers[0] = serializer;
            serializers[1] = serializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final DeviceSwitch deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            a_2 input = decoder.a(desc);
            boolean reading = true;
            String password = null;
            String registrationCode = null;

            int seen;
            int indexOrBit;
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.m(desc);
                if (indexOrBit != -1) {
                    switch (indexOrBit) {
                        case 0:
                            password = input.i(desc, 0);
                            indexOrBit = 1;
                            break;
                        case 1:
                            // Index 1 is the element declared second in the descriptor; it is
                            // stored in registrationCode.
                            registrationCode = input.i(desc, 1);
                            indexOrBit = 2;
                            break;
                        default:
                            throw new h_2(indexOrBit);
                    }
                } else {
                    reading = false;
                    indexOrBit = 0;
                }
            }

            input.b(desc);
            return new DeviceSwitch(seen, password, registrationCode);
        }

        public final void serialize(Encoder encoder, DeviceSwitch value) {
            SerialDescriptor desc = descriptor;
            b_2 output = encoder.a(desc);
            w_2 streaming = (w_2) output;
            streaming.z(desc, 0, value.password);
            streaming.z(desc, 1, value.registrationCode);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceSwitch) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The element count 2 must equal the number of m calls. Index 0 maps to password and
            // index 1 to registrationCode in both decoding and encoding.
            e0_2 generated = new e0_2("com.pririvia.mia.sdk.sdk.registration.DeviceSwitch", (E_2) INSTANCE, 2);
            generated.m("password", false);
            // registrationCode is serialized under the name "token"
            generated.m("token", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceSwitch.$serializer.INSTANCE;
        }
    }
}
