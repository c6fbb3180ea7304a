/*
 * Pairs a csr string with a Device value as a two-field structure for kotlinx.serialization. The
 * nested serializer writes csr as a string at element 0 and delegates element 1 to Device's own
 * serializer. On reading, it gathers both values plus a presence mask, and the mask constructor
 * then checks that each was present. Callers building a request directly use the two-argument
 * constructor, and Companion.serializer() gives the shared serializer.
 */
package com.pririvia.mia.sdk.sdk.registration;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegistrationRequest {
    public static final Companion Companion = new Companion();

    public final String csr;

    public final Device device;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * A single shared stateless instance. The static block fixes the element order as csr then
         * device, both required.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: the string serializer for index 0, then Device's
            // serializer for index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, Device.$serializer.INSTANCE};
        }

        @Override
        public final RegistrationRequest deserialize(Decoder decoder) {
            String csr = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            Device device = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The current device local is passed along as the previous value for the
                        // library's update support. The result comes back untyped and is cast to
                        // Device.
                        device = (Device) input.decodeSerializableElement(descriptor, 1, Device.$serializer.INSTANCE, device);
                        seenMask |= 2;
                    } else {
                        csr = input.decodeStringElement(descriptor, 0);
                        // Each branch ORs its own bit, so the mask records which fields appeared
                        // regardless of order: csr sets 1 and device sets 2. A repeated key keeps
                        // the later value.
                        seenMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: a body with csr but no device yields mask 1. Since 1 & 3 is not 3, the
            // constructor throws a missing-field error.
            return new RegistrationRequest(seenMask, csr, device);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegistrationRequest registrationRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registrationRequest, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) output;
            streamingCompositeEncoder.encodeStringElement(serialDesc, 0, registrationRequest.csr);
            // device is written through Device's serializer as a nested structure after csr. Both
            // fields are always written.
            streamingCompositeEncoder.encodeSerializableElement(serialDesc, 1, Device.$serializer.INSTANCE, registrationRequest.device);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RegistrationRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name is the class's qualified name, and the count 2 must match the two
            // addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.RegistrationRequest", INSTANCE, 2);
            generatedDescriptor.addElement("csr", false);
            generatedDescriptor.addElement("device", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<RegistrationRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each set bit of the mask marks a decoded field.
    public RegistrationRequest(int seenMask, String csr, Device device) {
        // Both bits must be set. Otherwise the helper throws, and throw null only tells Java this
        // path ends without assigning the final fields.
        if (3 == (seenMask & 3)) {
            this.csr = csr;
            this.device = device;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public RegistrationRequest(String csr, Device device) {
        // Only device is checked for null here; csr is stored as given.
        Intrinsics.checkNotNullParameter(device, "device");
        this.csr = csr;
        this.device = device;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationRequest)) {
            return false;
        }
        RegistrationRequest registrationRequest = (RegistrationRequest) other;
        String csr = this.csr;
        String otherCsr = registrationRequest.csr;
        if (!Intrinsics.areEqual(csr, otherCsr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, registrationRequest.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the csr hash plus the device hash. It uses the same two fields equals compares,
        // so equal requests hash alike.
        return this.device.hashCode() + this.csr.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The device part comes from Device's own toString.
        return "RegistrationRequest(csr=" + this.csr + ", device=" + this.device + ")";
    }
}
