/*
 * Carries one required password string and converts it to and from kotlinx.serialization formats
 * through the nested $serializer, reached via Companion.serializer(). There are two ways in: the
 * (String) constructor for callers, which rejects null, and the (int, String) constructor for the
 * deserializer, which rejects a mask showing the field was never read. Serialization always writes
 * the password as element 0. Equality, hashing and toString use only the password.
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
public final class SetupPasswordRequest {
    public static final Companion Companion = new Companion();
    /**
     * Never null once built by the public constructor; hashCode dereferences it without a check.
     */
    public final String password;

    /**
     * Deserializer entry point: seen is the mask of decoded elements, and only bit 0 matters. With
     * seen 0 the library's missing-field exception is raised using the required mask 1 and the
     * descriptor, so the error can name the absent element.
     */
    public SetupPasswordRequest(int seen, String password) {
        // bit 0 is set once the required field has been decoded
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
    }

    public SetupPasswordRequest(String password) {
        // Rejects null up front, so equals and hashCode can treat the password as present.
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupPasswordRequest)) {
            return false;
        }
        SetupPasswordRequest request = (SetupPasswordRequest) other;
        if (!Intrinsics.areEqual(this.password, request.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetupPasswordRequest(password=").append(this.password).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single element whose serial name is the fully qualified class name.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.SetupPasswordRequest", INSTANCE, 1);
            // false makes the element required, the same rule the mask check in the constructor
            // applies.
            serialDescriptor.addElement("password", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 0 matches the descriptor's element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SetupPasswordRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // seen is only the loop flag; seen2 collects which elements arrived and goes to the
            // constructor.
            int seen = 1;
            String str = null;
            int seen2 = 0;
            // Continues until decodeElementIndex returns -1. Input {"password":"p"} sets str to
            // "p" and seen2 to 1; input {} leaves seen2 at 0 so construction fails. A duplicate
            // key replaces str, so the later value is kept.
            while (seen != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    seen = 0;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 is reported as an unknown field instead of
                    // being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen2 = 1;
                }
            }
            // Closing the structure first lets the format consume the end of the object before the
            // constructor can throw.
            beginStructure.endStructure(serialDescriptor);
            return new SetupPasswordRequest(seen2, str);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, SetupPasswordRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((CompositeEncoder) beginStructure).encodeStringElement(serialDescriptor, 0, value.password);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; passing an object of another class throws ClassCastException at the
            // cast.
            serialize(encoder, (SetupPasswordRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer<SetupPasswordRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
