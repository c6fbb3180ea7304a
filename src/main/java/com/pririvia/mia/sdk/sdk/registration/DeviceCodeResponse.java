package com.pririvia.mia.sdk.sdk.registration;

import M8.d_2;
import M8.h_2;

import P8.a_2;
import P8.b_2;

import Q8.E_2;
import Q8.Q_2;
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
public final class DeviceCodeResponse {
    public static final Companion Companion = new Companion();
    public final String token;
    public final long displayFor;

    /**
     * Unlike the other decoding constructors, seen1 is the second parameter here, after token.
     */
    public DeviceCodeResponse(String token, int seen1, long displayFor) {
        // 3 means both token (bit 0) and displayFor (bit 1) are required. Without this check, a
        // missing displayFor would quietly become 0.
        if (3 != (seen1 & 3)) {
            c0_2.k(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.token = token;
            this.displayFor = displayFor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DeviceCodeResponse) {
                DeviceCodeResponse o = (DeviceCodeResponse) other;
                if (!k.a(this.token, o.token)) {
                    return false;
                } else if (this.displayFor != o.displayFor) {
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
        int result = this.token.hashCode() * 31;
        // Long.hashCode folds the high and low 32 bits together. For example, token "a" (hash 97)
        // with displayFor 5 gives 97*31 + 5 = 3012.
        return result + Long.hashCode(this.displayFor);
    }

    @Override
    public final String toString() {
        return "DeviceCodeResponse(token=" + this.token + ", displayFor=" + this.displayFor + ")";
    }

    @c_2
    public static final class $serializer implements E_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order: a string serializer for token and Q_2.a
            // for the long displayFor.
            return new KSerializer[]{q0.a, Q_2.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c0_2.b;
        }

        @Override
        public final DeviceCodeResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            a_2 input = decoder.a(desc);
            boolean reading = true;
            String token = null;
            // The 0L start value never reaches an instance, because the constructor rejects any
            // seen without bit 1.
            long displayFor = 0L;

            int seen;
            int indexOrBit;
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.m(desc);
                if (indexOrBit != -1) {
                    switch (indexOrBit) {
                        case 0:
                            token = input.i(desc, 0);
                            indexOrBit = 1;
                            break;
                        case 1:
                            // displayFor is read with a different call from the string field
                            // because it is a long. The write side uses x for the same index.
                            displayFor = input.o(desc, 1);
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
            return new DeviceCodeResponse(token, seen, displayFor);
        }

        public final void serialize(Encoder encoder, DeviceCodeResponse value) {
            SerialDescriptor desc = descriptor;
            b_2 output = encoder.a(desc);
            w_2 streaming = (w_2) output;
            streaming.z(desc, 0, value.token);
            streaming.x(desc, 1, value.displayFor);
            output.b(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceCodeResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Two elements: token at index 0 and displayFor at index 1. These indices must match
            // the switch cases and the write calls.
            e0_2 generated = new e0_2("com.pririvia.mia.sdk.sdk.registration.DeviceCodeResponse", (E_2) INSTANCE, 2);
            generated.m("token", false);
            generated.m("displayFor", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DeviceCodeResponse.$serializer.INSTANCE;
        }
    }
}
