/*
 * Request model carrying a password and a registration code, with a kotlinx.serialization
 * serializer whose descriptor names the second element "token". Application code uses the
 * two-argument constructor. Decoding goes through $serializer.deserialize, which gathers the
 * values and a presence mask, then calls the mask constructor; that constructor throws unless both
 * fields were read. Because the mapping from field to serialized name lives only in the
 * descriptor, serialize and deserialize refer to the registration code purely by index 1.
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
public final class DeviceSwitch {
    public static final Companion Companion = new Companion();
    public final String password;
    public final String registrationCode;

    /**
     * This constructor performs no checks. Nulls are accepted here, but they make hashCode throw.
     */
    public DeviceSwitch(String password, String registrationCode) {
        this.password = password;
        this.registrationCode = registrationCode;
    }

    /**
     * Bit 1 of seen1 marks password and bit 2 marks registrationCode, so 3 means both were read.
     * Reading only the password gives 1 & 3 = 1, so the helper throws a missing-field exception
     * and no field is assigned.
     */
    public DeviceSwitch(int seen1, String password, String registrationCode) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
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
                // Fields are compared null-safely in order, and the method stops at the first
                // field that differs.
                if (!Intrinsics.areEqual(this.password, ds.password)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.registrationCode, ds.registrationCode)) {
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
        // The hash is h(password)*31 + h(registrationCode) with int wraparound, so both fields
        // must be non-null.
        int result = this.password.hashCode() * 31;
        return result + this.registrationCode.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceSwitch(password=" + this.password + ", registrationCode=" + this.registrationCode + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both slots hold the shared StringSerializer, in the same order as element indexes 0
            // and 1.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer serializer = StringSerializer.INSTANCE;
            serializers[0] = serializer;
            serializers[1] = serializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final DeviceSwitch deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String password = null;
            String registrationCode = null;

            int seen;
            int indexOrBit;
            // Index 0 sets bit 1 and index 1 sets bit 2, while the end marker -1 adds 0 and ends
            // the loop. Any other index raises UnknownFieldException. Input that arrives as token
            // first and password second still ends with seen = 3.
            for (seen = 0; reading; seen |= indexOrBit) {
                indexOrBit = input.decodeElementIndex(desc);
                if (indexOrBit != -1) {
                    switch (indexOrBit) {
                        case 0:
                            password = input.decodeStringElement(desc, 0);
                            indexOrBit = 1;
                            break;
                        case 1:
                            registrationCode = input.decodeStringElement(desc, 1);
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
            // The mask is checked in the constructor, so fields left null by absent input never
            // reach a finished object.
            return new DeviceSwitch(seen, password, registrationCode);
        }

        public final void serialize(Encoder encoder, DeviceSwitch value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            CompositeEncoder streaming = (CompositeEncoder) output;
            // Fields are always written with the password first, whatever order they were decoded
            // in.
            streaming.encodeStringElement(desc, 0, value.password);
            streaming.encodeStringElement(desc, 1, value.registrationCode);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridges the untyped interface method; a value that is not a DeviceSwitch fails
            // the cast.
            serialize(encoder, (DeviceSwitch) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The element count of 2 must match the number of addElement calls. Both elements are
            // non-optional, in line with the 3 mask in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.DeviceSwitch", (GeneratedSerializer) INSTANCE, 2);
            generated.addElement("password", false);
            // registrationCode is serialized under the name "token"
            generated.addElement("token", false);
            descriptor = (SerialDescriptor) generated;
        }
    }

    public static final class Companion {
        public final KSerializer<DeviceSwitch> serializer() {
            return DeviceSwitch.$serializer.INSTANCE;
        }
    }
}
