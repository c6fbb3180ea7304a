/*
 * Carries a list of DeviceUpdateStep values under the serial key steps and converts it through
 * kotlinx.serialization. The shared stepSerializers array holds an ArrayListSerializer over
 * DeviceUpdateStep's serializer. childSerializers, serialize and deserialize all use that same
 * entry, so the list is always encoded element by element with the nested step serializer.
 * Decoding records in a one-bit mask whether steps was read and passes it to the int-first
 * constructor, which throws when it was not. equals, hashCode and toString delegate to the list's
 * own methods.
 */
package com.pririvia.mia.sdk.sdk.users;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;


import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceUpdate {

    public static final class Companion {
        /**
         * Returns the shared INSTANCE.
         */
        public final KSerializer<DeviceUpdate> serializer() {
            return DeviceUpdate.$serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Initialized before the static block so that the descriptor gets a non-null owner.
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
            // Reuses the list serializer instance that encode and decode also use, so the
            // descriptor tree reported to formats matches what is actually written.
            return new KSerializer[]{DeviceUpdate.stepSerializers[0]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DeviceUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            // The field deviceUpdateSteps is written as element 0, whose serial name is steps, so
            // the encoded key differs from the Java field name.
            streamEncoder.encodeSerializableElement(descriptor, 0, DeviceUpdate.stepSerializers[0], value.deviceUpdateSteps);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceUpdate) o);
        }

        @Override
        public DeviceUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            boolean loop = true;
            int i = 0;
            List l1 = null;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Loops until -1 (DECODE_DONE), and any index other than 0 throws
            // UnknownFieldException.
            while (loop) {
                int j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    KSerializer[] serializers1 = DeviceUpdate.stepSerializers;
                    // Passes the list read so far (null the first time) as the previous value,
                    // then casts the result to a raw List.
                    l1 = (List) composite.decodeSerializableElement(descriptor, 0, serializers1[0], l1);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // If steps never appeared, i is 0 and the constructor throws. An empty list in the
            // input still sets the bit and is accepted.
            return new DeviceUpdate(i, l1);
        }

        static {
            // There is a single element, which is required because isOptional is false.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.DeviceUpdate", INSTANCE, 1);
            serialDescriptor.addElement("steps", false);
            descriptor = serialDescriptor;
        }
    }

    public final List<DeviceUpdateStep> deviceUpdateSteps;

    public static final Companion Companion = new Companion();
    // List serializer for the steps field
    public static final KSerializer[] stepSerializers = new KSerializer[]{new ArrayListSerializer(DeviceUpdateStep.$serializer.INSTANCE)};

    @Override
    public String toString() {
        return "DeviceUpdate(deviceUpdateSteps=" + deviceUpdateSteps + ')';
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so the hash depends on each step's hashCode in order. A null list
        // makes this throw NullPointerException.
        return deviceUpdateSteps.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeviceUpdate))
            return false;
        DeviceUpdate deviceUpdate = (DeviceUpdate) other;
        // List equality compares elements in order, so the same steps in a different order are not
        // equal.
        return Intrinsics.areEqual(deviceUpdateSteps, deviceUpdate.deviceUpdateSteps);
    }

    // Used by the serializer; the steps field must have been present
    public DeviceUpdate(int seen, List deviceUpdateSteps) {
        // For example, seen = 1 passes and seen = 0 throws MissingFieldException naming steps.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceUpdate.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceUpdateSteps = deviceUpdateSteps;
    }
}
