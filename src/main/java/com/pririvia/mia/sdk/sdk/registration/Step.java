/*
 * Models one setup step as a name and a required flag, with a paired $serializer that encodes them
 * as the elements "step" and "required". The serial name of the name field is "step", so input
 * keys must use "step" and not "name". Deserialization records each decoded element as a bit, and
 * the constructor refuses to build a Step unless both bits are set. RequiredSetupSteps decodes its
 * list through this serializer and reads name and required when building setup steps.
 */
package com.pririvia.mia.sdk.sdk.registration;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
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
public final class Step {
    /**
     * Serialized under the key "step".
     */
    public final String name;
    public final boolean required;

    /**
     * Constructor used by the serializer; {@code seen} holds one bit per decoded property.
     */
    public Step(String name, int seen, boolean required) {
        // Both bits must be set: bit 0 for name and bit 1 for required. For example, seen 1 gives
        // 1 & 3 = 1, not 3, so a missing "required" raises a missing-field exception even though a
        // boolean has a default.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.required = required;
    }

    public static final class Companion {
        public final KSerializer<Step> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final Step deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // name starts as null and required as false only as placeholders; the constructor's
            // flag check rejects them if the element never arrives. If an element repeats, its
            // last value is kept.
            int reading = 1;
            String name = null;
            int flags = 0;
            boolean required = false;

            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        flags |= 1;
                        break;
                    case 1:
                        required = input.decodeBooleanElement(desc, 1);
                        flags |= 2;
                        break;
                    // Indices other than 0, 1 and -1 abort with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new Step(name, flags, required);
        }

        public final void serialize(Encoder encoder, Step value) {
            SerialDescriptor d1 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(d1);
            // Elements are written in the order 0 then 1, which mirrors the descriptor.
            output.encodeStringElement(d1, 0, value.name);
            output.encodeBooleanElement(d1, 1, value.required);
            output.endStructure(d1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Step) value);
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
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.Step", serializer, 2);
            // Index 0 uses the serial name "step", not "name", so renaming it changes the input
            // keys that are accepted.
            elements.addElement("step", false);
            elements.addElement("required", false);
            descriptor = elements;
        }
    }

    @Override
    public final String toString() {
        return "Step(name=" + this.name + ", required=" + this.required + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the multiplier 31. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so a required step hashes to name.hashCode() * 31 + 1231.
        int result = this.name.hashCode() * 31;
        return Boolean.hashCode(this.required) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Step) {
                Step that = (Step) other;
                // Names are compared by value through Intrinsics.areEqual, and then the flag must
                // match exactly.
                if (Intrinsics.areEqual(this.name, that.name)) {
                    if (this.required == that.required) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final Companion Companion = new Companion();
}
