package app.error2;

import X.c_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable text provider; the index selects which string resource is returned.
 */
public final class TitleText implements Function2 {
    /**
     * The thirty shared instances cover indices 0 to 29. Index 29 has no case of its own and is
     * served by the default branch.
     */
    public static final TitleText VARIANT_0 = new TitleText(0);
    public static final TitleText VARIANT_1 = new TitleText(1);
    public static final TitleText VARIANT_2 = new TitleText(2);
    public static final TitleText VARIANT_3 = new TitleText(3);
    public static final TitleText VARIANT_4 = new TitleText(4);
    public static final TitleText VARIANT_5 = new TitleText(5);
    public static final TitleText VARIANT_6 = new TitleText(6);
    public static final TitleText VARIANT_7 = new TitleText(7);
    public static final TitleText VARIANT_8 = new TitleText(8);
    public static final TitleText VARIANT_9 = new TitleText(9);
    public static final TitleText VARIANT_10 = new TitleText(10);
    public static final TitleText VARIANT_11 = new TitleText(11);
    public static final TitleText VARIANT_12 = new TitleText(12);
    public static final TitleText VARIANT_13 = new TitleText(13);
    public static final TitleText VARIANT_14 = new TitleText(14);
    public static final TitleText VARIANT_15 = new TitleText(15);
    public static final TitleText VARIANT_16 = new TitleText(16);
    public static final TitleText VARIANT_17 = new TitleText(17);
    public static final TitleText VARIANT_18 = new TitleText(18);
    public static final TitleText VARIANT_19 = new TitleText(19);
    public static final TitleText VARIANT_20 = new TitleText(20);
    public static final TitleText VARIANT_21 = new TitleText(21);
    public static final TitleText VARIANT_22 = new TitleText(22);
    public static final TitleText VARIANT_23 = new TitleText(23);
    public static final TitleText VARIANT_24 = new TitleText(24);
    public static final TitleText VARIANT_25 = new TitleText(25);
    public static final TitleText VARIANT_26 = new TitleText(26);
    public static final TitleText VARIANT_27 = new TitleText(27);
    public static final TitleText VARIANT_28 = new TitleText(28);
    public static final TitleText VARIANT_29 = new TitleText(29);

    /**
     * This is fixed at construction and is the only state, so one instance always yields the same
     * resource. Values outside 0 to 28 all fall to the default branch.
     */
    public final int index;

    /**
     * Any int is accepted, so callers can build instances beyond the shared ones. For example, new
     * TitleText(30) and new TitleText(-1) both return the same text as VARIANT_29.
     */
    public TitleText(int value) {
        this.index = value;
    }

    /**
     * The first argument must be an Composer and the second a Number. Any other type throws
     * ClassCastException before a string is produced, and a null second argument throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each case pairs its own first number with a resource id, and the ids are not in index
        // order. Reordering cases or renumbering indices changes which text an existing instance
        // shows.
        switch (index) {
            case 0: {
                // The unboxing below discards its result; it only enforces the type of changed.
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // The composer is passed twice, as first and fourth argument, in every case; keep
                // both when adding a case.
                return c_2.o(composer, 729225994, 2131820815, composer, false);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 2015708299, 2131820813, composer, false);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 293705613, 2131820814, composer, false);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1562902368, 2131820786, composer, false);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1445582623, 2131820784, composer, false);
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1247355042, 2131820773, composer, false);
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1127381987, 2131820785, composer, false);
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1655453756, 2131820809, composer, false);
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -368971451, 2131820807, composer, false);
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -2090974137, 2131820808, composer, false);
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 530480291, 2131820812, composer, false);
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1816962596, 2131820810, composer, false);
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 94959910, 2131820811, composer, false);
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -253257298, 2131820818, composer, false);
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1033225007, 2131820816, composer, false);
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -688777679, 2131820817, composer, false);
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -426157826, 2131820777, composer, false);
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -403454911, 2131820821, composer, false);
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 883027394, 2131820819, composer, false);
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -838975292, 2131820820, composer, false);
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1049184096, 2131820824, composer, false);
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 237298209, 2131820822, composer, false);
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1484704477, 2131820823, composer, false);
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 363647186, 2131820827, composer, false);
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 1650129491, 2131820825, composer, false);
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -71873195, 2131820826, composer, false);
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1485107541, 2131820830, composer, false);
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, 860324479, 2131820775, composer, false);
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -198625236, 2131820828, composer, false);
            }
            // This catches index 29 and every value not listed above, so a mistyped index shows
            // this text instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return c_2.o(composer, -1920627922, 2131820829, composer, false);
            }
        }
    }
}
