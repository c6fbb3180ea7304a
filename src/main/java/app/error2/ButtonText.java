/*
 * Maps an index to one localized string resolved through the Compose Composer, with six shared
 * instances for indices 0 to 5. Every case, the default included, makes a single
 * ui.ComposeStrings.stringResourceInGroup call with its own group key, and none formats arguments.
 */
package app.error2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable text provider; the index selects which string resource is returned.
 */
public final class ButtonText implements Function2 {
    public static final ButtonText VARIANT_0 = new ButtonText(0);
    public static final ButtonText VARIANT_1 = new ButtonText(1);
    public static final ButtonText VARIANT_2 = new ButtonText(2);
    public static final ButtonText VARIANT_3 = new ButtonText(3);
    public static final ButtonText VARIANT_4 = new ButtonText(4);
    public static final ButtonText VARIANT_5 = new ButtonText(5);

    /**
     * The only state; it fixes which switch branch every invoke takes.
     */
    public final int index;

    public ButtonText(int value) {
        this.index = value;
    }

    /**
     * The contract matches the other providers: an Composer and a Number are required. Any other type
     * throws ClassCastException, and a null second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Example: VARIANT_2 takes case 2 and resolves id 2131820854 under key -395059893. The ids
        // are not in index order, so each case must be read for its mapping.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1294511635, 2131820849, composer, 0);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1278452975, 2131820850, composer, 0);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-395059893, 2131820854, composer, 0);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(891422412, 2131820852, composer, 0);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-830580274, 2131820853, composer, 0);
            }
            // Serves VARIANT_5 and any index outside 0 to 4, so a wrong index returns this text
            // instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(937225277, 2131820781, composer, 0);
            }
        }
    }
}
