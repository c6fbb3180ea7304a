/*
 * Pairs a required UserStatus with an optional nullable reason string and converts both through
 * the nested $serializer, returned by Companion.serializer(). Decoding builds a two-bit mask, bit
 * 0 for status and bit 1 for statusReason, and the constructor rejects a missing status while
 * defaulting an absent reason to null. Encoding always writes status and writes the reason only
 * when it is non-null or the encoder asks for defaults, so a null reason can be left out and still
 * decode back to null. The status serializer is fetched once into the static serializers array and
 * shared by both directions.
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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StatusMessage {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: slot 0 holds the status serializer; slot 1 is null because the reason is
     * handled with StringSerializer directly.
     */
    public static final KSerializer[] serializers = {UserStatus.Companion.serializer(), null};
    public final UserStatus status;
    public final String statusReason;

    /**
     * Mask cases: seen 1 keeps status and sets the reason to null; seen 3 keeps both values; seen
     * 0 or 2 lacks bit 0 and raises the missing-field exception with required mask 1.
     */
    public StatusMessage(int seen, UserStatus status2, String str) {
        // bit 0: status (required), bit 1: statusReason (optional)
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else if ((seen & 2) == 0) {
            this.statusReason = null;
            this.status = status2;
        } else {
            this.statusReason = str;
            this.status = status2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage statusMessage = (StatusMessage) other;
        // Statuses are compared by reference, while the nullable reason goes through areEqual.
        if (this.status != statusMessage.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusReason, statusMessage.statusReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as status hash times 31 plus the reason hash, with 0 standing in for a null
        // reason, so two messages equal by equals get the same hash.
        int hashCode = this.status.hashCode() * 31;
        String str = this.statusReason;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "StatusMessage(status=" + this.status + ", statusReason=" + this.statusReason + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements: index 0 is status, index 1 is statusReason.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.StatusMessage", INSTANCE, 2);
            serialDescriptor.addElement("status", false);
            // true marks the reason as optional, which is what lets the encoder omit it and the
            // constructor default it.
            serialDescriptor.addElement("statusReason", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer<UserStatus> serializer = StatusMessage.serializers[0];
            // The reason's serializer is wrapped as nullable, matching the
            // decodeNullableSerializableElement and encodeNullableSerializableElement calls below.
            return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final StatusMessage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = StatusMessage.serializers;
            boolean decoding = true;
            // seen starts empty and gains bit 0 for status and bit 1 for reason; the constructor
            // decides validity from it.
            int seen = 0;
            String str = null;
            UserStatus userStatus = null;
            // Example: {"status":S} decodes index 0, making seen 1, then -1 stops the loop and the
            // reason becomes null. {"statusReason":"r"} alone leaves seen at 2, so construction
            // fails for the missing status.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The previously decoded value is passed as the old value, so a repeated key
                    // is handed what was read before.
                    userStatus = (UserStatus) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], userStatus);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Accepts an explicit null for the reason; bit 1 is still set, and the field
                    // ends up null either way.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    seen |= 2;
                } else {
                    // Indices outside 0 and 1 are rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closed before construction so the format finishes the object even when the
            // constructor then throws.
            beginStructure.endStructure(serialDescriptor);
            return new StatusMessage(seen, userStatus, str);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, StatusMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) beginStructure;
            // Status is required and is written on every call.
            streamingCompositeEncoder.encodeSerializableElement(serialDescriptor, 0, StatusMessage.serializers[0], value.status);
            // the optional reason is written only when it is set or defaults are encoded
            if (streamingCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.statusReason != null) {
                streamingCompositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.statusReason);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; an argument of another class fails the cast.
            serialize(encoder, (StatusMessage) value);
        }
    }

    public static final class Companion {
        public final KSerializer<StatusMessage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
