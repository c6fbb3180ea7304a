package app.error2;

import X.c_2;
import functions.d_2;
import u0.o_2;

/**
 * Composable text provider; the index selects which string resource is returned.
 */
public final class ButtonText implements d_2 {
    /**
     * There are six instances; index 5 and any other unlisted value use the default branch.
     */
    public static final ButtonText VARIANT_0 = new ButtonText(0);
    public static final ButtonText VARIANT_1 = new ButtonText(1);
    public static final ButtonText VARIANT_2 = new ButtonText(2);
    public static final ButtonText VARIANT_3 = new ButtonText(3);
    public static final ButtonText VARIANT_4 = new ButtonText(4);
    public static final ButtonText VARIANT_5 = new ButtonText(5);

    public final int index;

    public ButtonText(int value) {
        this.index = value;
    }

    /**
     * The contract matches the other providers: an o_2 and a Number are required. Any other type
     * throws ClassCastException, and a null second argument throws NullPointerException.
     */
    @Override
    public final Object h(Object composerObject, Object changed) {
        switch (index) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1294511635, 2131820849, composer, false);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1278452975, 2131820850, composer, false);
            }
            case 2: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -395059893, 2131820854, composer, false);
            }
            case 3: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 891422412, 2131820852, composer, false);
            }
            case 4: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -830580274, 2131820853, composer, false);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 937225277, 2131820781, composer, false);
            }
        }
    }
}
