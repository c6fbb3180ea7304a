package app.certificate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of a required setup step. key is the step name the backend sends, label the text used in
 * logs. The order matters: RequiredSetupSteps picks the step class by ordinal (0, 1, 2 and 4 take
 * text input, 3 is FIDO).
 */
public enum SetupStepType {
    PASSWORD("PASSWORD", "Password"),
    PHONE_NUMBER("PHONE_NUMBER", "Phone number"),
    EMAIL("EMAIL", "E-Mail"),
    FIDO("FIDO", "FIDO"),
    UNKNOWN("UNKNOWN", "Unknown");

    /** Step names that match no other constant map here. */
    public static final SetupStepType OTHER = UNKNOWN;

    public static final List<SetupStepType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String label;

    SetupStepType(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }
}
