/*
 * Maps enum ordinals to switch case numbers in an array sized by util.StringFormatter.values(9):
 * ordinal 3 maps to case 1, ordinal 5 to case 2, and every other ordinal stays 0.
 */
package app.cose;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Switch table over the enum ordinals
    static {
        int[] mapping = new int[util.StringFormatter.values(9).length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
