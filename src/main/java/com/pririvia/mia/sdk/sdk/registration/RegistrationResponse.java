/*
 * Carries two optional strings, cert and detail, read and written through kotlinx.serialization.
 * Unlike the other types here, both elements are declared optional. Decoding never fails for a
 * missing key, and the mask constructor leaves any unseen field null. Encoding omits a null field
 * unless the format asks for default values, so an absent key and a null value decode to the same
 * object. The nested serializer is reached through Companion.serializer().
 */
package com.pririvia.mia.sdk.sdk.registration;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegistrationResponse {
    public static final Companion Companion = new Companion();

    public final String cert;

    public final String detail;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless single instance. The static block marks both elements optional, which is what
         * lets decoding succeed without them.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both children are nullable wrappers around the string serializer, so a format can
            // carry an explicit null for either field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final RegistrationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seenMask = 0;
            String cert = null;
            String detail = null;
            // Reads until decodeElementIndex returns -1. A repeated key replaces the local with
            // the later value, and an index other than 0, 1 or -1 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Nullable decoding accepts an explicit null, so detail can be null even
                        // when its bit is set. The result is cast from Object.
                        detail = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, detail);
                        seenMask |= 2;
                    } else {
                        cert = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cert);
                        seenMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // No presence check is made. An empty object gives mask 0 and both fields null. A body
            // holding only detail gives mask 2, so cert stays null and detail keeps its value.
            return new RegistrationResponse(seenMask, cert, detail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RegistrationResponse registrationResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(registrationResponse, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Null fields are left out unless the format asks for defaults.
            boolean encodeCert = output.shouldEncodeElementDefault(serialDesc, 0);
            String cert = registrationResponse.cert;
            // Example: if cert is null and the format does not ask for defaults, index 0 is
            // skipped, and the output holds only detail, if that is set.
            if (encodeCert || cert != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, cert);
            }
            boolean encodeDetail = output.shouldEncodeElementDefault(serialDesc, 1);
            String detail = registrationResponse.detail;
            if (encodeDetail || detail != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, detail);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RegistrationResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The count 2 matches the two addElement calls, and true marks each element as
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.RegistrationResponse", INSTANCE, 2);
            generatedDescriptor.addElement("cert", true);
            generatedDescriptor.addElement("detail", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<RegistrationResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; fields whose bit is not set in the mask stay null.
    public RegistrationResponse(int seenMask, String cert, String detail) {
        // Each bit is checked on its own: bit 1 for cert and bit 2 for detail. A clear bit forces
        // null even if an argument was passed, and a missing field raises no exception.
        if ((seenMask & 1) == 0) {
            this.cert = null;
        } else {
            this.cert = cert;
        }
        if ((seenMask & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegistrationResponse)) {
            return false;
        }
        RegistrationResponse registrationResponse = (RegistrationResponse) other;
        String cert = this.cert;
        String otherCert = registrationResponse.cert;
        if (!Intrinsics.areEqual(cert, otherCert)) {
            return false;
        }
        String detail = this.detail;
        String otherDetail = registrationResponse.detail;
        if (!Intrinsics.areEqual(detail, otherDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String cert = this.cert;
        // Null fields count as 0. The result is 31 times the cert hash plus the detail hash, so
        // two all-null responses both hash to 0.
        int hashCode = (cert == null ? 0 : cert.hashCode()) * 31;
        String detail = this.detail;
        int detailHash = 0;
        if (detail != null) {
            detailHash = detail.hashCode();
        }
        return hashCode + detailHash;
    }

    @Override
    public final String toString() {
        String cert = this.cert;
        String detail = this.detail;
        StringBuilder sb = new StringBuilder();
        sb.append("RegistrationResponse(cert=");
        // StringBuilder writes a null field as the text null.
        sb.append(cert);
        sb.append(", detail=");
        return sb.append(detail).append(")").toString();
    }
}
