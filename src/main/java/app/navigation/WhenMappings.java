/*
 * Builds switch tables indexed by enum ordinal. For PushType, entry 0 becomes 1, entry 1 becomes 2
 * and all others stay 0. NavigationHandler2 uses these numbers to pick an error type and throws on
 * 0.
 */
package app.navigation;

import app.dispatch.KeyData;
import app.push.PushType;

// Ordinal lookup tables for switching over enum values.
public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$push$PushType;

    static {
        int[] mapping = new int[PushType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry sits in its own try, so a NoSuchFieldError on one leaves the others filled.
        try {
            KeyData companion = PushType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$push$PushType = mapping;
        int[] screenEventMapping = new int[ScreenEvent.values().length];
        try {
            screenEventMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenEvent screenEvent = ScreenEvent.Back;
            screenEventMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenEvent screenEvent = ScreenEvent.Back;
            screenEventMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
