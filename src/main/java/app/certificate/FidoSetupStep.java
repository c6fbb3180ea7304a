/*
 * Setup step without a value, identified by id, required flag and type; equals and hashCode use
 * those three plus the value slot, which is fixed at null, and toString labels it
 * FidoSetupStepImpl.
 */
package app.certificate;

import kotlin.jvm.internal.Intrinsics;

public final class FidoSetupStep implements SetupStep {

    public final boolean required;
    public final String stepId;
    public final SetupStepType type;

    /**
     * All three are stored as given; hashCode calls stepId.hashCode() and type.hashCode(), so both
     * must be non-null before hashing.
     */
    public FidoSetupStep(String id, boolean required, SetupStepType type) {

        stepId = id;
        this.required = required;
        this.type = type;
    }

    @Override
    public final boolean isRequired() {

        return required;
    }

    @Override
    public final SetupStepType getType() {

        return type;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof FidoSetupStep)) {

            return false;
        }

        FidoSetupStep otherStep;
        otherStep = (FidoSetupStep) other;

        String id;
        id = otherStep.stepId;

        boolean match = Intrinsics.areEqual(stepId, id);

        if (!match) {

            return false;
        }

        match = (required == otherStep.required);

        if (!match) {

            return false;
        }

        match = (type == otherStep.type);

        if (!match) {

            return false;
        }

        // the value of a FIDO step is always null
        match = Intrinsics.areEqual((Object) null, (Object) null);

        if (!match) {

            return false;
        }

        return true;
    }

    @Override
    public final String getId() {

        return stepId;
    }

    @Override
    public final java.lang.Object getValue() {

        return null;
    }

    @Override
    public final int hashCode() {

        // For id hash h, required false (Boolean hash 1237) and type hash t the result is
        // ((h*31+1237)*31+t)*31, the last multiply standing in for the null value's zero; int
        // overflow simply wraps.
        int code;
        code = stepId.hashCode();

        code *= 31;

        code = (code + Boolean.hashCode(required)) * 31;
        code = code + type.hashCode();
        code *= 31;

        return code;
    }

    @Override
    public final String toString() {

        return "FidoSetupStepImpl(id=" + stepId + ", required=" + required + ", type=" + type + ", value=null)";
    }
}
