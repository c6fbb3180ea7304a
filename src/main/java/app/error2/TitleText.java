/*
 * Maps an index to one localized string resolved through a Compose Composer, exposing thirty
 * shared instances, VARIANT_0 to VARIANT_29. invoke switches on the stored index, casts its two
 * arguments, and hands a per-case group key and resource id to
 * ui.ComposeStrings.stringResourceInGroup, returning the resulting text. No case formats
 * arguments. Indices outside 0 to 28, including 29, all share the default branch.
 */
package app.error2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable text provider; the index selects which string resource is returned.
 */
public final class TitleText implements Function2 {
    /**
     * VARIANT_n wraps index n. The instances carry no mutable state, so they can be reused across
     * call sites and recompositions.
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
    /**
     * VARIANT_29 has no dedicated case and resolves through default, giving the same text as any
     * other out-of-range index.
     */
    public static final TitleText VARIANT_29 = new TitleText(29);

    /**
     * Read on every invoke to pick the branch; as a public final field, callers can read it but
     * never change it.
     */
    public final int index;

    /**
     * Accepts any int without a range check; the value only matters once invoke maps it to a case
     * or to default.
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
        // Each case repeats the same two casts before its lookup, so argument errors surface
        // identically whichever index is chosen.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Example: VARIANT_0 resolves resource 2131820815 under group key 729225994. Each
                // case uses a key found nowhere else in this switch, and a newly added case must
                // keep to that.
                return ui.ComposeStrings.stringResourceInGroup(729225994, 2131820815, composer, 0);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(2015708299, 2131820813, composer, 0);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(293705613, 2131820814, composer, 0);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 3 jumps to id 2131820786 after ids near 2131820813 for indices 0 to 2.
                // Mappings follow no arithmetic rule and must be read case by case.
                return ui.ComposeStrings.stringResourceInGroup(1562902368, 2131820786, composer, 0);
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1445582623, 2131820784, composer, 0);
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1247355042, 2131820773, composer, 0);
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1127381987, 2131820785, composer, 0);
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // From index 7 the ids run in small groups between 2131820807 and 2131820830, but
                // not in ascending order within a group. For example, indices 7, 8 and 9 use
                // 2131820809, 2131820807 and 2131820808.
                return ui.ComposeStrings.stringResourceInGroup(-1655453756, 2131820809, composer, 0);
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-368971451, 2131820807, composer, 0);
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-2090974137, 2131820808, composer, 0);
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(530480291, 2131820812, composer, 0);
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1816962596, 2131820810, composer, 0);
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(94959910, 2131820811, composer, 0);
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-253257298, 2131820818, composer, 0);
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1033225007, 2131820816, composer, 0);
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-688777679, 2131820817, composer, 0);
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 16 is another outlier with id 2131820777. Reordering or renumbering cases
                // would silently change which text each VARIANT shows.
                return ui.ComposeStrings.stringResourceInGroup(-426157826, 2131820777, composer, 0);
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-403454911, 2131820821, composer, 0);
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(883027394, 2131820819, composer, 0);
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-838975292, 2131820820, composer, 0);
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1049184096, 2131820824, composer, 0);
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(237298209, 2131820822, composer, 0);
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1484704477, 2131820823, composer, 0);
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(363647186, 2131820827, composer, 0);
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1650129491, 2131820825, composer, 0);
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-71873195, 2131820826, composer, 0);
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1485107541, 2131820830, composer, 0);
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 27 uses 2131820775, again outside the surrounding run.
                return ui.ComposeStrings.stringResourceInGroup(860324479, 2131820775, composer, 0);
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-198625236, 2131820828, composer, 0);
            }
            // Taken by VARIANT_29 and by every int other than 0 to 28, so a mistaken index yields
            // this text instead of an exception.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Example: new TitleText(29), new TitleText(-5) and new TitleText(1000) all return
                // resource 2131820829 under key -1920627922.
                return ui.ComposeStrings.stringResourceInGroup(-1920627922, 2131820829, composer, 0);
            }
        }
    }
}
