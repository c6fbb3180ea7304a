package cameracontrol;

/**
 * The ordinal of an enum kept as a plain int (see util.StringFormatter: an enum of n constants is
 * held as 1 to n, 0 standing for null), used to index the switch maps built over its values.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum value");
        }
        return value - 1;
    }
}
