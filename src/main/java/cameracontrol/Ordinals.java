package cameracontrol;

/**
 * The ordinal of an enum value, used to index the switch maps built over enum values.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(Object value) {
        return ((Enum<?>) value).ordinal();
    }
}
