/*
 * Pairs an old and a new password string and converts them through kotlinx.serialization as two
 * required string elements, oldPassword then newPassword. The two-argument constructor rejects
 * nulls for callers building a request. $serializer.deserialize instead fills a two-bit mask as
 * elements arrive and hands it to the int-first constructor, which throws unless both bits are
 * set. Companion.serializer returns the single shared serializer, and equals, hashCode and
 * toString cover both strings.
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
public final class PasswordChangeRequest {

    public static final class Companion {
        /**
         * Returns the single INSTANCE.
         */
        public final KSerializer<PasswordChangeRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must precede the static block, since Java runs static initializers in text order and the
         * descriptor is given INSTANCE as its owner.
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
            // Holds two string serializers, in index order 0 then 1.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, PasswordChangeRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Writes oldPassword at index 0 and newPassword at index 1. These indices must match
            // the addElement order, or the two values would swap on decode.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            streamEncoder.encodeStringElement(descriptor, 0, value.oldPassword);
            streamEncoder.encodeStringElement(descriptor, 1, value.newPassword);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PasswordChangeRequest) o);
        }

        @Override
        public PasswordChangeRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String s = null;
            boolean loop = true;
            int i = 0;
            String s1 = null;
            // Elements may arrive in any order, and each read sets its bit: 1 for oldPassword, 2
            // for newPassword. The loop ends at -1 (DECODE_DONE), any other index throws
            // UnknownFieldException, and a repeated key keeps the last value.
            while (loop) {
                int j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    s = composite.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (j == 1) {
                    s1 = composite.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // Example: if only newPassword is present, i is 2, which fails the constructor's
            // check.
            return new PasswordChangeRequest(i, s, s1);
        }

        static {
            // Neither element is optional, so a format must supply both keys.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.PasswordChangeRequest", INSTANCE, 2);
            serialDescriptor.addElement("oldPassword", false);
            serialDescriptor.addElement("newPassword", false);
            descriptor = serialDescriptor;
        }
    }

    public final String oldPassword;

    public final String newPassword;

    public static final Companion Companion = new Companion();

    /**
     * A null for either argument throws at once and names the parameter. Both checks run before
     * any field is set.
     */
    public PasswordChangeRequest(String s, String s1) {
        Intrinsics.checkNotNullParameter(s, "oldPassword");
        Intrinsics.checkNotNullParameter(s1, "newPassword");
        this.oldPassword = s;
        this.newPassword = s1;
    }

    @Override
    public String toString() {
        return "PasswordChangeRequest(oldPassword=" + oldPassword + ", newPassword=" + newPassword + ')';
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combine in field order, so swapping the two strings usually gives a
        // different hash.
        int result = oldPassword.hashCode();
        result = result * 31 + newPassword.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PasswordChangeRequest))
            return false;
        PasswordChangeRequest passwordChangeRequest = (PasswordChangeRequest) other;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on null.
        if (!Intrinsics.areEqual(oldPassword, passwordChangeRequest.oldPassword))
            return false;
        return Intrinsics.areEqual(newPassword, passwordChangeRequest.newPassword);
    }

    // Used by the serializer; both fields must have been present
    public PasswordChangeRequest(int seen, String oldPassword, String newPassword) {
        // 3 is 0b11. seen = 3 passes, while seen = 1 or seen = 2 throws MissingFieldException
        // listing the absent name.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null only marks this branch as
            // ending before the final-field assignments.
            throw null;
        }
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
