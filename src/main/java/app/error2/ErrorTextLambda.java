/*
 * Maps an index to one string read during composition: invoke switches on index and returns the
 * result of ui.ComposeStrings.stringResourceInGroup for that index's constant pair. The thirty
 * shared instances ERROR_TEXT_0 to ERROR_TEXT_29 each hold the matching index, so a caller can
 * pass one as a Function2 without allocating.
 */
package app.error2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Returns the string resource of the entry selected by index
public final class ErrorTextLambda implements Function2 {
    /**
     * Fixed at construction: 0 to 28 pick their own case, and every other value, whether 29 or out
     * of range, reads the default entry.
     */
    public final int index;

    /**
     * Each constant's name matches the index it holds, and these instances are created once when
     * the class loads; an instance built directly with the public constructor behaves the same.
     */
    public static final ErrorTextLambda ERROR_TEXT_0 = new ErrorTextLambda(0);
    public static final ErrorTextLambda ERROR_TEXT_1 = new ErrorTextLambda(1);
    public static final ErrorTextLambda ERROR_TEXT_2 = new ErrorTextLambda(2);
    public static final ErrorTextLambda ERROR_TEXT_3 = new ErrorTextLambda(3);
    public static final ErrorTextLambda ERROR_TEXT_4 = new ErrorTextLambda(4);
    public static final ErrorTextLambda ERROR_TEXT_5 = new ErrorTextLambda(5);
    public static final ErrorTextLambda ERROR_TEXT_6 = new ErrorTextLambda(6);
    public static final ErrorTextLambda ERROR_TEXT_7 = new ErrorTextLambda(7);
    public static final ErrorTextLambda ERROR_TEXT_8 = new ErrorTextLambda(8);
    public static final ErrorTextLambda ERROR_TEXT_9 = new ErrorTextLambda(9);
    public static final ErrorTextLambda ERROR_TEXT_10 = new ErrorTextLambda(10);
    public static final ErrorTextLambda ERROR_TEXT_11 = new ErrorTextLambda(11);
    public static final ErrorTextLambda ERROR_TEXT_12 = new ErrorTextLambda(12);
    public static final ErrorTextLambda ERROR_TEXT_13 = new ErrorTextLambda(13);
    public static final ErrorTextLambda ERROR_TEXT_14 = new ErrorTextLambda(14);
    public static final ErrorTextLambda ERROR_TEXT_15 = new ErrorTextLambda(15);
    public static final ErrorTextLambda ERROR_TEXT_16 = new ErrorTextLambda(16);
    public static final ErrorTextLambda ERROR_TEXT_17 = new ErrorTextLambda(17);
    public static final ErrorTextLambda ERROR_TEXT_18 = new ErrorTextLambda(18);
    public static final ErrorTextLambda ERROR_TEXT_19 = new ErrorTextLambda(19);
    public static final ErrorTextLambda ERROR_TEXT_20 = new ErrorTextLambda(20);
    public static final ErrorTextLambda ERROR_TEXT_21 = new ErrorTextLambda(21);
    public static final ErrorTextLambda ERROR_TEXT_22 = new ErrorTextLambda(22);
    public static final ErrorTextLambda ERROR_TEXT_23 = new ErrorTextLambda(23);
    public static final ErrorTextLambda ERROR_TEXT_24 = new ErrorTextLambda(24);
    public static final ErrorTextLambda ERROR_TEXT_25 = new ErrorTextLambda(25);
    public static final ErrorTextLambda ERROR_TEXT_26 = new ErrorTextLambda(26);
    public static final ErrorTextLambda ERROR_TEXT_27 = new ErrorTextLambda(27);
    public static final ErrorTextLambda ERROR_TEXT_28 = new ErrorTextLambda(28);
    public static final ErrorTextLambda ERROR_TEXT_29 = new ErrorTextLambda(29);

    /**
     * No range check: a negative index or one above 29 is accepted and falls to the default case
     * in invoke.
     */
    public ErrorTextLambda(int i) {
        this.index = i;
    }

    /**
     * Called with the current composer and a changed value; unlike the other lambdas in this
     * package, it never checks skipping and returns the lookup result on every call.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // composerObject must be a Composer and changedObject a Number, or the casts throw; the
        // unboxed changed value is then discarded, so the result never depends on it.
        int i = this.index;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Every case passes two constants, the composer and 0; across the thirty cases no first
        // constant and no second constant repeats, so no two indices share either value.
        switch (i) {
            case 0:
                // Like every case, index 0 returns straight from the switch, so there is no
                // fall-through between cases.
                return ui.ComposeStrings.stringResourceInGroup(1742463887, 2131820878, composer, 0);
            case 1:
                return ui.ComposeStrings.stringResourceInGroup(-1266021104, 2131820877, composer, 0);
            case 2:
                return ui.ComposeStrings.stringResourceInGroup(1836677019, 2131820789, composer, 0);
            case 3:
                return ui.ComposeStrings.stringResourceInGroup(873632534, 2131820882, composer, 0);
            case 4:
                return ui.ComposeStrings.stringResourceInGroup(-2134852457, 2131820880, composer, 0);
            case 5:
                return ui.ComposeStrings.stringResourceInGroup(438112153, 2131820881, composer, 0);
            case 6:
                // The second constants do not follow index order (index 0 uses a larger one than
                // index 1), so reordering or renumbering cases must keep each index with its own
                // pair.
                return ui.ComposeStrings.stringResourceInGroup(-1171807972, 2131820787, composer, 0);
            case 7:
                return ui.ComposeStrings.stringResourceInGroup(1401156638, 2131820788, composer, 0);
            case 8:
                return ui.ComposeStrings.stringResourceInGroup(-1239706884, 2131820792, composer, 0);
            case 9:
                return ui.ComposeStrings.stringResourceInGroup(46775421, 2131820790, composer, 0);
            case 10:
                return ui.ComposeStrings.stringResourceInGroup(-1675227265, 2131820791, composer, 0);
            case 11:
                return ui.ComposeStrings.stringResourceInGroup(-32507743, 2131820780, composer, 0);
            case 12:
                return ui.ComposeStrings.stringResourceInGroup(1253974562, 2131820778, composer, 0);
            case 13:
                return ui.ComposeStrings.stringResourceInGroup(1682875423, 2131820774, composer, 0);
            case 14:
                return ui.ComposeStrings.stringResourceInGroup(-468028124, 2131820779, composer, 0);
            case 15:
                return ui.ComposeStrings.stringResourceInGroup(-56974347, 2131820795, composer, 0);
            case 16:
                return ui.ComposeStrings.stringResourceInGroup(1229507958, 2131820793, composer, 0);
            case 17:
                return ui.ComposeStrings.stringResourceInGroup(-492494728, 2131820794, composer, 0);
            case 18:
                return ui.ComposeStrings.stringResourceInGroup(-1216184266, 2131820799, composer, 0);
            case 19:
                return ui.ComposeStrings.stringResourceInGroup(70298039, 2131820796, composer, 0);
            case 20:
                return ui.ComposeStrings.stringResourceInGroup(1356780344, 2131820798, composer, 0);
            case 21:
                return ui.ComposeStrings.stringResourceInGroup(-1651704647, 2131820797, composer, 0);
            case 22:
                return ui.ComposeStrings.stringResourceInGroup(1815658559, 2131820806, composer, 0);
            case 23:
                return ui.ComposeStrings.stringResourceInGroup(-1192826432, 2131820803, composer, 0);
            case 24:
                return ui.ComposeStrings.stringResourceInGroup(-1325609568, 2131820772, composer, 0);
            case 25:
                return ui.ComposeStrings.stringResourceInGroup(93655873, 2131820805, composer, 0);
            case 26:
                return ui.ComposeStrings.stringResourceInGroup(1380138178, 2131820804, composer, 0);
            case 27:
                return ui.ComposeStrings.stringResourceInGroup(420119948, 2131820802, composer, 0);
            case 28:
                return ui.ComposeStrings.stringResourceInGroup(1706602253, 2131820800, composer, 0);
            // Reached by index 29 and by any unlisted value, so an out-of-range index returns this
            // entry rather than failing.
            default:
                return ui.ComposeStrings.stringResourceInGroup(-15400433, 2131820801, composer, 0);
        }
    }
}
