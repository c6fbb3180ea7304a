/*
 * Setup step that takes text input: id, required flag and type are fixed at construction, while
 * value stays null until the public field is assigned. Equality and hashing ignore value, so a
 * step compares equal before and after text is entered, and a list differing only in entered
 * values equals the old one, which a StateFlow such as the one in ConnectionStateHolder treats as
 * no change.
 */
package app.certificate;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputSetupStep implements SetupStep {

    public final boolean required;
    public final String stepId;
    public final SetupStepType type;
    public String value;

    public TextInputSetupStep(String id, boolean required, SetupStepType type) {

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

        if (!(other instanceof TextInputSetupStep)) {

            return false;
        }

        TextInputSetupStep otherStep;
        otherStep = (TextInputSetupStep) other;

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

        return true;
    }

    @Override
    public final String getId() {

        return stepId;
    }

    @Override
    public final Object getValue() {

        return value;
    }

    @Override
    public final int hashCode() {

        int code;
        code = stepId.hashCode();
        code *= 31;

        // For id hash h, required true (Boolean hash 1231) and type hash t this yields
        // (h*31+1231)*31+t, with no final multiply since value is left out.
        code = (code + Boolean.hashCode(required)) * 31;
        code = code + type.hashCode();

        return code;
    }

    @Override
    public final String toString() {

        java.lang.String valueString;

        if (value != null) {

            // For value abc this gives ", value=abc"; a null value omits the part entirely.
            valueString = ", value=".concat(value);
        }
        else {

            valueString = "";
        }

        return "TextInputSetupStepImpl(id='" + stepId + "', required=" + required + ", type=" + type + valueString + ")";
    }
}
