/*
 * Lookup table read by startAuthentication: ordinal 4 gives 1, ordinal 1 gives 2 and ordinal 0
 * gives 3. Ordinals 2 and 3 stay 0, which selects the default state.
 */
package adaptive.auth.ui;

import util.StringFormatter;

public abstract class ExternalMethodMap {
    public static final int[] levelMap;

    static {
        levelMap = new int[StringFormatter.values(5).length];

        try {
            levelMap[4] = 1;
        }
        catch(NoSuchFieldError error) {

        }
        try {
            levelMap[1] = 2;
        }
        catch(NoSuchFieldError error) {

        }
        try {
            levelMap[0] = 3;
        }
        catch(NoSuchFieldError error) {

        }

    }
}
