/*
 * Wraps one non-null string, csr, as a kotlinx.serialization structure with a single required
 * element. Callers build it with the one-argument constructor, which rejects null. Decoding goes
 * through $serializer.deserialize, which records in a one-bit mask whether csr was read and passes
 * it to the int-first constructor; that constructor throws when the bit is clear.
 * Companion.serializer returns the shared serializer instance, and equals, hashCode and toString
 * all use csr alone.
 */
package com.pririvia.mia.sdk.sdk.users;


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
public final class CertificateSigningRequestDTO {

    public static final class Companion {
        /**
         * Returns the single INSTANCE, typed as KSerializer<CertificateSigningRequestDTO> so
         * callers need no cast.
         */
        public final KSerializer<CertificateSigningRequestDTO> serializer() {
            return CertificateSigningRequestDTO.$serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared above the static block so that it is already set when passed to the descriptor;
         * Java runs static initializers in text order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one element, index 0, which is read and written as a string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CertificateSigningRequestDTO value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Writes csr as element 0 between beginStructure and endStructure. endStructure closes
            // the object in the underlying format, so it must come after the last element write.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            streamEncoder.encodeStringElement(descriptor, 0, value.csr);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CertificateSigningRequestDTO) o);
        }

        @Override
        public CertificateSigningRequestDTO deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String s = null;
            boolean loop = true;
            int i = 0;
            // Reads indices until -1 (DECODE_DONE). Index 0 stores csr and sets bit 1, and any
            // other index throws UnknownFieldException. If csr appears twice, the last value wins.
            while (loop) {
                int j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    s = composite.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // When the input has no csr, i stays 0 and the constructor throws
            // MissingFieldException.
            return new CertificateSigningRequestDTO(i, s);
        }

        static {
            // The element name csr is the key used in the encoded form, and false marks it as not
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.CertificateSigningRequestDTO", INSTANCE, 1);
            serialDescriptor.addElement("csr", false);
            descriptor = serialDescriptor;
        }
    }

    public static final Companion Companion = new Companion();
    public final String csr;

    public CertificateSigningRequestDTO(String s) {
        // Fails fast with an exception naming csr when null is passed, so hashCode never meets a
        // null from this path.
        Intrinsics.checkNotNullParameter(s, "csr");
        this.csr = s;
    }

    @Override
    public String toString() {
        return new StringBuilder("CertificateSigningRequestDTO(csr=").append(csr).append(")").toString();
    }

    @Override
    public int hashCode() {
        return csr.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CertificateSigningRequestDTO))
            return false;
        CertificateSigningRequestDTO certificateSigningRequestDTO = (CertificateSigningRequestDTO) other;
        // csr is compared with Intrinsics.areEqual, which accepts null on either side.
        return Intrinsics.areEqual(csr, certificateSigningRequestDTO.csr);
    }

    // Used by the serializer; the csr field must have been present
    public CertificateSigningRequestDTO(int seen, String value) {
        // Only bit 1 is checked and higher bits are ignored: seen = 1 passes and seen = 0 throws.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null marks the branch as ending,
            // so csr is assigned on only one path.
            throw null;
        }
        this.csr = value;
    }
}
