/*
 * Wraps a single registration token string, read from and written to a structure whose only
 * element is "registrationToken". The nested $serializer decodes that element, sets bit 0 of a
 * flag mask and passes the mask to the constructor. The constructor raises a missing-field
 * exception when the bit is absent, so deserialization fails rather than producing an instance
 * without the token. Equality, hash code and toString are all based on that one string.
 */
package com.pririvia.mia.sdk.sdk.registration.identitybroker;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class IdentityBrokerTokenResponse {
    /**
     * Constructor used by the serializer; {@code seen} holds one bit per decoded property.
     */
    public IdentityBrokerTokenResponse(int seen, String registrationToken) {
        // Bit 0 marks registrationToken. For example, seen 0 gives 0 & 1 = 0, which throws before
        // the field is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.registrationToken = registrationToken;
    }

    public static final class Companion {
        /**
         * Returns the shared singleton as an untyped KSerializer, so callers need a cast to work
         * with IdentityBrokerTokenResponse values.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final IdentityBrokerTokenResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // The loop ends when decodeElementIndex returns -1. If the token appears more than
            // once, the last value is kept.
            int reading = 1;
            String token = null;
            int flags = 0;

            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        token = input.decodeStringElement(desc, 0);
                        flags |= 1;
                        break;
                    // Any other index aborts with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // flags is 0 here when the token never appeared, and the constructor turns that into a
            // missing-field exception.
            return new IdentityBrokerTokenResponse(flags, token);
        }

        public final void serialize(Encoder encoder, IdentityBrokerTokenResponse value) {
            SerialDescriptor d1 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(d1);
            // The token is always written, because the descriptor marks it non-optional.
            output.encodeStringElement(d1, 0, value.registrationToken);
            output.endStructure(d1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IdentityBrokerTokenResponse) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // A single non-optional element at index 0, the index used in deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.identitybroker.IdentityBrokerTokenResponse", serializer, 1);
            elements.addElement("registrationToken", false);
            descriptor = elements;
        }
    }

    @Override
    public final String toString() {
        return "IdentityBrokerTokenResponse(registrationToken=" + this.registrationToken + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the token string alone, which matches equals.
        return this.registrationToken.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IdentityBrokerTokenResponse) {
                IdentityBrokerTokenResponse that = (IdentityBrokerTokenResponse) other;
                if (Intrinsics.areEqual(this.registrationToken, that.registrationToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Set once in the constructor; on the decoding path it is filled only after the required-bit
     * check passes.
     */
    public final String registrationToken;

    public static final Companion Companion = new Companion();
}
