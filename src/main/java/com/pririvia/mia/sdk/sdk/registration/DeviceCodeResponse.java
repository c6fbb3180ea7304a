/*
 * Response model carrying a required token string and a required displayFor long, with a
 * kotlinx.serialization serializer. Decoding collects both values and a presence mask in
 * $serializer.deserialize, then passes them to the constructor, which throws unless both were
 * seen. Encoding writes the token at index 0 and displayFor at index 1. Nothing here interprets
 * displayFor; it is stored and compared as a raw long.
 */
package com.pririvia.mia.sdk.sdk.registration;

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


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceCodeResponse {
    public static final Companion Companion = new Companion();
    public final String token;
    public final long displayFor;

    /**
     * The mask is the middle argument, between the two fields. Bit 1 marks token and bit 2 marks
     * displayFor, and only the value 3 passes. A payload holding just the token gives seen1 = 1,
     * and 1 & 3 = 1, so a missing-field exception is thrown.
     */
    public DeviceCodeResponse(String token, int seen1, long displayFor) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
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
                if (!Intrinsics.areEqual(this.token, o.token)) {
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
        // Long.hashCode folds the value into an int as (int)(v ^ (v >>> 32)). For displayFor = 30
        // and token "", the result is 0*31 + 30 = 30. The token must be non-null here.
        int result = this.token.hashCode() * 31;
        return result + Long.hashCode(this.displayFor);
    }

    @Override
    public final String toString() {
        return "DeviceCodeResponse(token=" + this.token + ", displayFor=" + this.displayFor + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indexes: the string serializer at 0 and the long
            // serializer at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeviceCodeResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String token = null;
            // 0L is only a placeholder. If displayFor never arrives, its bit stays clear and the
            // constructor throws instead of keeping 0.
            long displayFor = 0L;

            int seen;
            int indexOrBit;
            // Decoded index 0 becomes bit 1 and index 1 becomes bit 2, while the end marker -1
            // adds 0 and stops the loop. Any other index raises UnknownFieldException, and a
            // repeated element overwrites the earlier value.
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.decodeElementIndex(desc);
                if (indexOrBit != -1) {
                    switch (indexOrBit) {
                        case 0:
                            token = input.decodeStringElement(desc, 0);
                            indexOrBit = 1;
                            break;
                        case 1:
                            displayFor = input.decodeLongElement(desc, 1);
                            indexOrBit = 2;
                            break;
                        default:
                            throw new UnknownFieldException(indexOrBit);
                    }
                } else {
                    reading = false;
                    indexOrBit = 0;
                }
            }

            input.endStructure(desc);
            return new DeviceCodeResponse(token, seen, displayFor);
        }

        public final void serialize(Encoder encoder, DeviceCodeResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            CompositeEncoder streaming = (CompositeEncoder) output;
            streaming.encodeStringElement(desc, 0, value.token);
            // The long encoder is used here to match the LongSerializer listed for index 1 in
            // childSerializers.
            streaming.encodeLongElement(desc, 1, value.displayFor);
            output.endStructure(desc);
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
            // Two non-optional elements are added in index order, token then displayFor, which
            // matches the 3 mask in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.DeviceCodeResponse", (GeneratedSerializer) INSTANCE, 2);
            generated.addElement("token", false);
            generated.addElement("displayFor", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer<DeviceCodeResponse> serializer() {
            return DeviceCodeResponse.$serializer.INSTANCE;
        }
    }
}
