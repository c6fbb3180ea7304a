/*
 * Describes one step as an UpdateStep value plus a required flag, serialized under the keys name
 * and required. The first slot of the shared stepSerializers array supplies UpdateStep's
 * serializer to childSerializers, serialize and deserialize, while the boolean uses
 * BooleanSerializer directly. Decoding sets bit 1 for name and bit 2 for required and passes the
 * mask to the int-first constructor, which demands both. DeviceUpdate serializes lists of these
 * through its own list serializer.
 */
package com.pririvia.mia.sdk.sdk.users;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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
public final class DeviceUpdateStep {

    public static final class Companion {
        /**
         * Returns the shared INSTANCE.
         */
        public final KSerializer<DeviceUpdateStep> serializer() {
            return DeviceUpdateStep.$serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Must be set before the static block runs, because the descriptor there receives it as
         * its owner.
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
            // Element 0 takes the UpdateStep serializer from stepSerializers. Element 1 uses
            // BooleanSerializer because its stepSerializers slot is null.
            return new KSerializer[]{DeviceUpdateStep.stepSerializers[0], BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DeviceUpdateStep value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder streamEncoder = (CompositeEncoder) composite;
            // stepName goes out under the serial name name and required under required. Indices 0
            // and 1 must match the addElement order.
            streamEncoder.encodeSerializableElement(descriptor, 0, DeviceUpdateStep.stepSerializers[0], value.stepName);
            streamEncoder.encodeBooleanElement(descriptor, 1, value.required);
            composite.endStructure(descriptor);
        }

        // Bridge for the raw serializer interface
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceUpdateStep) o);
        }

        @Override
        public DeviceUpdateStep deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            boolean loop = true;
            int i = 0, j;
            // b defaults to false and updateStepName to null, but neither default reaches an
            // object: a missing element leaves its bit clear and the constructor throws.
            boolean b = false;
            UpdateStep updateStepName = null;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Reads indices until -1 (DECODE_DONE). Indices 0 and 1 set bits 1 and 2, and anything
            // else throws UnknownFieldException. A repeated key overwrites the earlier value.
            while (loop) {
                j = composite.decodeElementIndex(descriptor);
                if (j == -1) {
                    loop = false;
                } else if (j == 0) {
                    KSerializer[] serializers1 = DeviceUpdateStep.stepSerializers;
                    // Passes the current value as the previous one and casts the result to
                    // UpdateStep.
                    updateStepName = (UpdateStep) composite.decodeSerializableElement(descriptor, 0, serializers1[0], updateStepName);
                    i |= 1;
                } else if (j == 1) {
                    b = composite.decodeBooleanElement(descriptor, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(j);
                }
            }
            composite.endStructure(descriptor);
            // Example: input with only required gives i = 2, and 2 & 3 = 2, which is not 3, so the
            // constructor throws MissingFieldException for name.
            return new DeviceUpdateStep(i, updateStepName, b);
        }

        static {
            // There are two elements, and neither is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.users.DeviceUpdateStep", INSTANCE, 2);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("required", false);
            descriptor = serialDescriptor;
        }
    }

    public final UpdateStep stepName;

    public final boolean required;

    public static final Companion Companion = new Companion();
    // Only the enum field needs an explicit serializer; the boolean slot stays null
    public static final KSerializer[] stepSerializers = new KSerializer[]{UpdateStep.Companion.serializer(), null};

    @Override
    public String toString() {
        return "DeviceUpdateStep(stepName=" + stepName + ", required=" + required + ')';
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combine: stepName's hash times 31, plus Boolean.hashCode(required), which
        // is 1231 for true and 1237 for false.
        int result = stepName.hashCode();
        result = result * 31 + Boolean.hashCode(required);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DeviceUpdateStep))
            return false;
        DeviceUpdateStep deviceUpdateStep = (DeviceUpdateStep) other;
        // stepName is compared by reference, so two steps are equal only when they hold the same
        // UpdateStep instance.
        if (stepName != deviceUpdateStep.stepName)
            return false;
        return required == deviceUpdateStep.required;
    }

    // Used by the serializer; both fields must have been present
    public DeviceUpdateStep(int seen, UpdateStep stepName, boolean required) {
        // 3 is 0b11, one bit per field, and only the two low bits are checked. For example, seen =
        // 3 passes and seen = 1 throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. The throw null lets Java see that the
            // final fields are assigned only after the check passes.
            throw null;
        }
        this.stepName = stepName;
        this.required = required;
    }
}
