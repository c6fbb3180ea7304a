/*
 * Response model with one required deviceName string, plus a kotlinx.serialization serializer that
 * reads and writes it. During decoding, $serializer.deserialize collects the field and a bitmask
 * of which fields appeared, then passes both to the mask-checking constructor. Encoding writes the
 * single field at index 0. Companion.serializer exposes the shared serializer singleton, whose
 * descriptor is built once in its static block and is also used by the constructor to report
 * missing fields.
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
public final class AnonymousDeviceEnrollmentResponse {
    public static final Companion Companion = new Companion();
    public final String deviceName;

    /**
     * The serializer uses this constructor; bit 1 of seen1 records whether deviceName was decoded.
     * For empty input seen1 is 0, and 0 & 1 != 1, so the helper throws a missing-field exception
     * built from the descriptor and the field is never assigned. The throw after the helper call
     * is never reached.
     */
    public AnonymousDeviceEnrollmentResponse(int seen1, String deviceName) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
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
                if (!Intrinsics.areEqual(this.deviceName, o.deviceName)) {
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it already exists when the descriptor
         * is built around it. Moving it below the block would hand the descriptor a null
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one serializer per element, in index order, so position 0 must match the
            // descriptor's deviceName element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AnonymousDeviceEnrollmentResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String deviceName = null;

            int seen;
            int bit;
            // Each pass ORs in the bit for the element just read, while the end marker -1 adds 0
            // and stops the loop. A repeated deviceName overwrites the earlier value, and any
            // index other than 0 raises UnknownFieldException.
            for (seen = 0; reading; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            deviceName = input.decodeStringElement(desc, 0);
                            bit = 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                    bit = 0;
                }
            }

            input.endStructure(desc);
            // Validity is decided by the mask, not by a null check: the constructor throws if bit
            // 1 is missing.
            return new AnonymousDeviceEnrollmentResponse(seen, deviceName);
        }

        public final void serialize(Encoder encoder, AnonymousDeviceEnrollmentResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            ((CompositeEncoder) output).encodeStringElement(desc, 0, value.deviceName);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped interface method; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (AnonymousDeviceEnrollmentResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The descriptor carries the fully qualified serial name and an element count of 1.
            // The false flag marks deviceName as non-optional, which matches the bit the
            // constructor requires.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.AnonymousDeviceEnrollmentResponse", (GeneratedSerializer) INSTANCE, 1);
            generated.addElement("deviceName", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer<AnonymousDeviceEnrollmentResponse> serializer() {
            return AnonymousDeviceEnrollmentResponse.$serializer.INSTANCE;
        }
    }
}
