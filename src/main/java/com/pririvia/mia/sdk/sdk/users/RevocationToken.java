/*
 * Holds one required string, revocationToken, and converts it to and from any
 * kotlinx.serialization format through the nested $serializer, which Companion.serializer()
 * returns. Decoding records in a bitmask whether the field appeared and passes that mask to the
 * (int, String) constructor, which rejects input that lacks the field. Encoding always writes the
 * string as element 0. Equality, hashing and toString depend only on that string.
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
public final class RevocationToken {
    public static final Companion Companion = new Companion();
    /**
     * Assigned once in the constructor; hashCode calls hashCode on it directly, so a null here
     * would fail when the object is hashed.
     */
    public final String revocationToken;

    /**
     * Called by deserialize with seen as the mask of decoded elements. The value is accepted only
     * when bit 0 is set; otherwise the mask, the required mask 1 and the descriptor go to the
     * library's missing-field exception so it can report the absent element.
     */
    public RevocationToken(int seen, String revocationToken) {
        // bit 0 is set once the required field has been decoded
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revocationToken = revocationToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevocationToken)) {
            return false;
        }
        RevocationToken token = (RevocationToken) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.revocationToken, token.revocationToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.revocationToken.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RevocationToken(revocationToken=").append(this.revocationToken).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.RevocationToken", INSTANCE, 1);
            // false marks the element as required, which matches the bit 0 check in the
            // constructor.
            serialDescriptor.addElement("revocationToken", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions follow the descriptor's element indices, so index 0 is the plain
            // string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final RevocationToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // seen only keeps the loop running; seen2 is the field mask passed to the constructor.
            int seen = 1;
            String str = null;
            int seen2 = 0;
            // Reads until the decoder reports -1. For {"revocationToken":"a"}, index 0 stores "a"
            // and sets seen2 to 1, then -1 ends the loop. For {}, -1 comes first, seen2 stays 0
            // and the constructor throws. A repeated key overwrites str, so the last value wins.
            while (seen != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    seen = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen2 = 1;
                }
            }
            // The structure is closed before the instance is built, so the format finishes reading
            // the object even when the constructor then rejects it.
            beginStructure.endStructure(serialDescriptor);
            return new RevocationToken(seen2, str);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, RevocationToken value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((CompositeEncoder) beginStructure).encodeStringElement(serialDescriptor, 0, value.revocationToken);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer interface to the typed overload; any other type fails
            // the cast with ClassCastException.
            serialize(encoder, (RevocationToken) value);
        }
    }

    public static final class Companion {
        public final KSerializer<RevocationToken> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
