/*
 * Wraps one required password string and converts it to and from kotlinx.serialization formats
 * through the nested $serializer, reached through Companion.serializer(). Callers construct it
 * with the (String) constructor, which rejects null; the deserializer uses the (int, String)
 * constructor, whose mask argument proves the field was read. Serialization writes only element 0,
 * the password. equals, hashCode and toString all depend only on that value.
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
public final class VerifyPassword {
    public static final Companion Companion = new Companion();
    /**
     * Set once in either constructor; hashCode calls hashCode on it without a null check.
     */
    public final String password;

    /**
     * Used by deserialize: seen is the mask of elements read. Without bit 0 it raises the
     * missing-field exception with required mask 1 and the descriptor, so the error can identify
     * the absent element.
     */
    public VerifyPassword(int seen, String password) {
        // bit 0 is set once the required field has been decoded
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
    }

    public VerifyPassword(String password) {
        // Null is rejected at construction, keeping the password non-null for hashCode.
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyPassword)) {
            return false;
        }
        VerifyPassword verifyPassword = (VerifyPassword) other;
        if (!Intrinsics.areEqual(this.password, verifyPassword.password)) {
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
        return new StringBuilder("VerifyPassword(password=").append(this.password).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.VerifyPassword", INSTANCE, 1);
            // false means required, which is the rule the constructor enforces through bit 0.
            serialDescriptor.addElement("password", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 lines up with descriptor element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VerifyPassword deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // seen drives the loop only; seen2 is the element mask given to the constructor.
            int seen = 1;
            String str = null;
            int seen2 = 0;
            // Ends when the decoder returns -1. {"password":"q"} sets str to "q" and seen2 to 1;
            // {} ends with seen2 at 0 and construction fails. A second password key overwrites the
            // first.
            while (seen != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    seen = 0;
                } else if (decodeElementIndex != 0) {
                    // Unexpected indices raise UnknownFieldException instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen2 = 1;
                }
            }
            // The structure is closed before the constructor runs, so the format reads to the end
            // of the object first.
            beginStructure.endStructure(serialDescriptor);
            return new VerifyPassword(seen2, str);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, VerifyPassword value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((CompositeEncoder) beginStructure).encodeStringElement(serialDescriptor, 0, value.password);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge to the typed overload; a value of another class throws
            // ClassCastException.
            serialize(encoder, (VerifyPassword) value);
        }
    }

    public static final class Companion {
        public final KSerializer<VerifyPassword> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
