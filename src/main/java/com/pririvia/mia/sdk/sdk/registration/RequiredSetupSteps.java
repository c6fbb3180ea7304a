/*
 * Holds a list of Step entries read and written with kotlinx.serialization, and turns each into a
 * setup-step object. The nested $serializer handles one required element, "steps", through an
 * ArrayListSerializer of Step.$serializer, so each list item is decoded by Step's own serializer.
 * It builds the instance through the bit-mask constructor, which rejects input that lacks "steps".
 * toSetupSteps then maps each Step name to a SetupStepType by matching its key, and picks
 * TextInputSetupStep or FidoSetupStep by that type's ordinal. Equality, hashing and toString
 * depend only on the steps list.
 */
package com.pririvia.mia.sdk.sdk.registration;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import app.certificate.FidoSetupStep;
import app.certificate.SetupStepType;
import app.certificate.TextInputSetupStep;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class RequiredSetupSteps {
    /**
     * Constructor used by the serializer; {@code seen} holds one bit per decoded property.
     */
    public RequiredSetupSteps(int seen, List steps) {
        // Bit 0 marks that "steps" was read. For example, seen 0 gives 0 & 1 = 0, so a
        // missing-field exception naming the descriptor is raised instead of storing a null list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.steps = steps;
    }

    /**
     * Returns a new list with the same order and size as steps, holding one setup step per Step;
     * an empty steps list yields an empty result. Each element of steps must be a Step, or the
     * cast below throws ClassCastException.
     */
    public final ArrayList toSetupSteps() {
        List stepList = this.steps;
        // Capacity is the list's size, or 10 if the size cannot be known, since the output has one
        // entry per input.
        ArrayList setupSteps = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepList, 10));

        for (Object item : stepList) {
            Step step = (Step) item;
            String stepName = step.name;
            boolean stepRequired = step.required;

            // Find the type whose key equals the step name; unknown names map to OTHER
            SetupStepType type = null;
            Iterator iterator = SetupStepType.ENTRIES.iterator();
            while (iterator.hasNext()) {
                SetupStepType candidate = (SetupStepType) iterator.next();
                // The match is exact and case-sensitive through String.equals. If two entries
                // share a key, the first one in ENTRIES order wins.
                if (candidate.key.equals(stepName)) {
                    type = candidate;
                    break;
                }
            }
            if (type == null) {
                type = SetupStepType.OTHER;
            }

            Object setupStep;
            // The branch is chosen by ordinal, so reordering the SetupStepType entries changes
            // which class is built. Ordinals 0, 1, 2 and 4 get a TextInputSetupStep and ordinal 3
            // gets a FidoSetupStep; an unmatched name becomes OTHER and takes whichever branch
            // OTHER's ordinal selects.
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 4:
                    setupStep = new TextInputSetupStep(step.name, stepRequired, type);
                    break;
                case 3:
                    setupStep = new FidoSetupStep(step.name, stepRequired, type);
                    break;
                // Any ordinal above 4 lands here and aborts the whole conversion with
                // NoWhenBranchMatchedException, so adding a SetupStepType entry needs a new case.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            setupSteps.add(setupStep);
        }

        return setupSteps;
    }

    public static final class Companion {
        public final KSerializer<RequiredSetupSteps> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reuses the shared list serializer, so the descriptor's child and the decoding path
            // agree on one element type.
            return new KSerializer[]{RequiredSetupSteps.stepsSerializers[0]};
        }

        @Override
        public final RequiredSetupSteps deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = RequiredSetupSteps.stepsSerializers;
            // reading stays 1 until the decoder reports the end of the structure (-1). flags
            // collects one bit per element read and is handed to the constructor for the
            // missing-field check.
            int reading = 1;
            List steps = null;
            int flags = 0;

            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // Passes the current steps, null on the first read, as the previous value
                        // to the library's element decoding.
                        steps = (List) input.decodeSerializableElement(desc, 0, serializers[0], steps);
                        flags |= 1;
                        break;
                    // Any index other than 0 or -1 aborts decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure must follow the loop, so the decoder closes the structure before the
            // object is built.
            input.endStructure(desc);
            return new RequiredSetupSteps(flags, steps);
        }

        public final void serialize(Encoder encoder, RequiredSetupSteps value) {
            SerialDescriptor d1 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(d1);
            // steps is always written, because the descriptor marks it non-optional.
            output.encodeSerializableElement(d1, 0, RequiredSetupSteps.stepsSerializers[0], value.steps);
            output.endStructure(d1);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RequiredSetupSteps) value);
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
            // The descriptor has one element, index 0 named "steps" and marked non-optional, which
            // matches the index used by deserialize and serialize.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.pririvia.mia.sdk.sdk.registration.RequiredSetupSteps", serializer, 1);
            elements.addElement("steps", false);
            descriptor = elements;
        }
    }

    @Override
    public final String toString() {
        return "RequiredSetupSteps(steps=" + this.steps + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, which stays consistent with equals comparing the lists.
        return this.steps.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequiredSetupSteps) {
                RequiredSetupSteps that = (RequiredSetupSteps) other;
                if (Intrinsics.areEqual(this.steps, that.steps)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List steps;
    /**
     * A one-slot array holding the ArrayListSerializer of Step, shared by childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] stepsSerializers;
    public static final RequiredSetupSteps.Companion Companion;

    static {
        Companion = new RequiredSetupSteps.Companion();
        // Reading Step.$serializer.INSTANCE here initializes Step's serializer class first.
        stepsSerializers = new KSerializer[]{new ArrayListSerializer(Step.$serializer.INSTANCE)};
    }
}
