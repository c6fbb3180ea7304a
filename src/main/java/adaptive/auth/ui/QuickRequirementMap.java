/*
 * Lookup table from StringFormatter value ordinals to case numbers: ordinal 3 gives 1, ordinal 2
 * gives 2, and every other ordinal 0.
 */
package adaptive.auth.ui;

import util.StringFormatter;

public abstract class QuickRequirementMap {
    public static final int[] requirementMap;

    static {
        requirementMap = new int[StringFormatter.values(5).length];

        try {
            requirementMap[3] = 1;
        }
        catch(NoSuchFieldError error) {

        }
        try {
            requirementMap[2] = 2;
        }
        catch(NoSuchFieldError error) {

        }
    }
}
