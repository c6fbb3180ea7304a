/*
 * Maps an integer index to a piece of localized text for Compose UI, so one class can stand in for
 * thirty distinct (composer, changed) -> String functions. Each shared VARIANT_n instance carries
 * only its index. invoke switches on that index, casts its arguments and returns the text it
 * resolves through the given Composer. Most indices resolve one resource id through
 * ui.ComposeStrings.stringResourceInGroup with a per-case group key. Indices 3, 4 and 23 instead
 * open their own replace group, resolve resource 2131820580 and pass it as the format argument of
 * a second resource. Every index outside 0 to 28 takes the default branch.
 */
package app.error2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable text provider; the index selects which string resource is returned.
 * Some entries format their text with another string resource as argument.
 */
public final class BodyText implements Function2 {
    /**
     * These are shared instances, one per index. The only state is the final index, so a single
     * instance can be passed to any number of call sites and invoked repeatedly.
     */
    public static final BodyText VARIANT_0 = new BodyText(0);
    public static final BodyText VARIANT_1 = new BodyText(1);
    public static final BodyText VARIANT_2 = new BodyText(2);
    public static final BodyText VARIANT_3 = new BodyText(3);
    public static final BodyText VARIANT_4 = new BodyText(4);
    public static final BodyText VARIANT_5 = new BodyText(5);
    public static final BodyText VARIANT_6 = new BodyText(6);
    public static final BodyText VARIANT_7 = new BodyText(7);
    public static final BodyText VARIANT_8 = new BodyText(8);
    public static final BodyText VARIANT_9 = new BodyText(9);
    public static final BodyText VARIANT_10 = new BodyText(10);
    public static final BodyText VARIANT_11 = new BodyText(11);
    public static final BodyText VARIANT_12 = new BodyText(12);
    public static final BodyText VARIANT_13 = new BodyText(13);
    public static final BodyText VARIANT_14 = new BodyText(14);
    public static final BodyText VARIANT_15 = new BodyText(15);
    public static final BodyText VARIANT_16 = new BodyText(16);
    public static final BodyText VARIANT_17 = new BodyText(17);
    public static final BodyText VARIANT_18 = new BodyText(18);
    public static final BodyText VARIANT_19 = new BodyText(19);
    public static final BodyText VARIANT_20 = new BodyText(20);
    public static final BodyText VARIANT_21 = new BodyText(21);
    public static final BodyText VARIANT_22 = new BodyText(22);
    public static final BodyText VARIANT_23 = new BodyText(23);
    public static final BodyText VARIANT_24 = new BodyText(24);
    public static final BodyText VARIANT_25 = new BodyText(25);
    public static final BodyText VARIANT_26 = new BodyText(26);
    public static final BodyText VARIANT_27 = new BodyText(27);
    public static final BodyText VARIANT_28 = new BodyText(28);
    /**
     * Index 29 has no case of its own and is served by the default branch. The same holds for any
     * index outside 0 to 28 that a caller passes to the public constructor.
     */
    public static final BodyText VARIANT_29 = new BodyText(29);

    /**
     * Fixed at construction and read on every invoke to choose the switch branch; nothing else in
     * the object varies.
     */
    public final int index;

    /**
     * No range check is done, so any int is accepted here and only matters once invoke maps it to
     * a case or to default.
     */
    public BodyText(int value) {
        this.index = value;
    }

    /**
     * The first argument must be an Composer and the second a Number. Other types throw
     * ClassCastException, and a null second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each branch casts the composer argument before it touches the composer, so a wrong
        // argument type fails before any group is opened.
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Example: VARIANT_0 lands here and hands the helper group key 409825729 with
                // resource id 2131820866. Each case passes a key that no other case in this switch
                // uses, so a newly added case needs a fresh key.
                return ui.ComposeStrings.stringResourceInGroup(409825729, 2131820866, composer, 0);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1696308034, 2131820864, composer, 0);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-25694652, 2131820865, composer, 0);
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Unlike the helper cases, this branch manages its group itself. Key -750602236
                // marks the slots used by both lookups below, so when the index at a call site
                // changes, Compose replaces this group instead of reading another branch's slots
                // into it.
                composer.startReplaceGroup(-750602236);
                // The inner lookup runs first and inside the group, and its text becomes the
                // single element of the format argument array.
                Object[] formatArgs = {androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)};
                // Compose's stringResource with formatArgs formats the outer resource with those
                // arguments, as Resources.getString(id, args) does. Any first positional
                // placeholder in resource 2131820869 therefore receives the inner text.
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820869, formatArgs, composer, 0);
                // endReplaceGroup must balance the startReplaceGroup above. Returning between the
                // two calls would leave the composer's group stack unbalanced, which is why the
                // text is held in a local and returned only afterwards.
                composer.endReplaceGroup();
                return text;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Same pattern as index 3 but under its own key 535880069. Only the outer resource
                // differs (2131820867); the inner argument is again resource 2131820580.
                composer.startReplaceGroup(535880069);
                Object[] formatArgs = {androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)};
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820867, formatArgs, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 5 goes back to the single-lookup helper; only cases 3, 4 and 23 format
                // arguments.
                return ui.ComposeStrings.stringResourceInGroup(-1186122617, 2131820868, composer, 0);
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Resource ids are not in case order: index 6 uses 2131820776, while its
                // neighbours use 2131820868 and 2131820885. The index therefore cannot be computed
                // from the id, and each mapping must be read from its case.
                return ui.ComposeStrings.stringResourceInGroup(-861678207, 2131820776, composer, 0);
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1816722575, 2131820885, composer, 0);
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1175636432, 2131820883, composer, 0);
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-106535854, 2131820884, composer, 0);
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(547004060, 2131820833, composer, 0);
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1833486365, 2131820831, composer, 0);
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(111483679, 2131820832, composer, 0);
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1137385592, 2131820836, composer, 0);
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1871099399, 2131820834, composer, 0);
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(701865211, 2131820835, composer, 0);
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-620360498, 2131820839, composer, 0);
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(666121807, 2131820837, composer, 0);
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-1055880879, 2131820838, composer, 0);
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(114547568, 2131820842, composer, 0);
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(1401029873, 2131820840, composer, 0);
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-320972813, 2131820841, composer, 0);
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-410227856, 2131820845, composer, 0);
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 23 repeats the formatted pattern under key 876254449, formatting resource
                // 2131820843 with the same inner resource 2131820580 that indices 3 and 4 use.
                // LegalHtmlLoader reads that same id as its fallback page content.
                composer.startReplaceGroup(876254449);
                Object[] formatArgs = {androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)};
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820843, formatArgs, composer, 0);
                composer.endReplaceGroup();
                return text;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-845748237, 2131820844, composer, 0);
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-319561639, 2131820848, composer, 0);
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Index 26 again uses an id outside the run of its neighbours (2131820783).
                // Reordering or renumbering cases would silently change which text each VARIANT
                // shows.
                return ui.ComposeStrings.stringResourceInGroup(-349257028, 2131820783, composer, 0);
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(966920666, 2131820846, composer, 0);
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                return ui.ComposeStrings.stringResourceInGroup(-755082020, 2131820847, composer, 0);
            }
            // Reached by VARIANT_29 and by every index other than 0 to 28, including negative
            // values. An out-of-range index therefore yields this text instead of an error.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changed).intValue();
                // Example: new BodyText(-1) and new BodyText(100) both return resource 2131820851
                // under group key 1713973356.
                return ui.ComposeStrings.stringResourceInGroup(1713973356, 2131820851, composer, 0);
            }
        }
    }
}
