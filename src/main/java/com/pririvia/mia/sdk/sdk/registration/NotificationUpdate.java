/*
 * Holds a push-message token and its type, and reads and writes them through kotlinx.serialization
 * as a two-field structure. The nested serializer writes pushMessageToken at element 0 and
 * pushMessageType at element 1. On reading, it collects both values into locals and records each
 * arrival in a bit mask. It then hands everything to the mask constructor, which rejects input
 * that lacks either field. The one-argument constructor is for building an instance directly and
 * fixes the type to "fcm".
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
public final class NotificationUpdate {
    public static final Companion Companion = new Companion();

    public final String pushMessageToken;

    public final String pushMessageType;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final NotificationUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String pushMessageToken = null;
            // reading stays 1 until the decoder reports -1, which means no further elements.
            // seenMask gains bit 1 for the token and bit 2 for the type.
            int reading = 1;
            int seenMask = 0;
            String pushMessageType = null;
            while (reading != 0) {
                // Elements may arrive in any order the format reports. A repeated index overwrites
                // the local, so the last value read wins. Any index other than 0, 1 or -1 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        pushMessageType = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else {
                        pushMessageToken = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: input with only pushMessageToken leaves seenMask at 1, so the constructor
            // throws a missing-field error for pushMessageType.
            return new NotificationUpdate(seenMask, pushMessageToken, pushMessageType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NotificationUpdate notificationUpdate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(notificationUpdate, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CompositeEncoder streamingCompositeEncoder = (CompositeEncoder) output;
            // Both fields are always written, in index order; neither is treated as optional.
            streamingCompositeEncoder.encodeStringElement(serialDesc, 0, notificationUpdate.pushMessageToken);
            streamingCompositeEncoder.encodeStringElement(serialDesc, 1, notificationUpdate.pushMessageType);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value that is not a NotificationUpdate
            // fails the cast with ClassCastException.
            serialize(encoder, (NotificationUpdate) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name is the fully qualified class name. The count 2 must match the
            // addElement calls, and false marks each element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.NotificationUpdate", INSTANCE, 2);
            generatedDescriptor.addElement("pushMessageToken", false);
            generatedDescriptor.addElement("pushMessageType", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<NotificationUpdate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; each set bit of the mask marks a decoded field.
    public NotificationUpdate(int seenMask, String pushMessageToken, String pushMessageType) {
        // Masking with 3 checks bits 1 and 2 together. A mask of 1 or 2 means one field never
        // arrived.
        if (3 == (seenMask & 3)) {
            this.pushMessageToken = pushMessageToken;
            this.pushMessageType = pushMessageType;
        } else {
            // The helper always throws. The following throw null only lets Java accept that the
            // final fields stay unassigned on this path.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public NotificationUpdate(String pushMessageToken) {
        // A null token raises a NullPointerException. The type is not a parameter and is always
        // "fcm" here.
        Intrinsics.checkNotNullParameter(pushMessageToken, "pushMessageToken");
        this.pushMessageToken = pushMessageToken;
        this.pushMessageType = "fcm";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationUpdate)) {
            return false;
        }
        NotificationUpdate notificationUpdate = (NotificationUpdate) other;
        String token = this.pushMessageToken;
        String otherToken = notificationUpdate.pushMessageToken;
        if (!Intrinsics.areEqual(token, otherToken)) {
            return false;
        }
        String type = this.pushMessageType;
        String otherType = notificationUpdate.pushMessageType;
        if (!Intrinsics.areEqual(type, otherType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the two fields that equals compares: 31 times the token hash plus the type
        // hash.
        return this.pushMessageType.hashCode() + this.pushMessageToken.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String token = this.pushMessageToken;
        String type = this.pushMessageType;
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationUpdate(pushMessageToken=");
        sb.append(token);
        sb.append(", pushMessageType=");
        return sb.append(type).append(")").toString();
    }
}
