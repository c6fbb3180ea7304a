package app.error2;

import app.util.HashUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Returns the string resource of the entry selected by index
public final class ErrorTextLambda implements Function2 {
    /**
     * Only 0 to 28 have their own case, and any other value takes the default text.
     */
    public final int index;

    /**
     * An instance holds nothing but index, so these shared constants can stand in for new
     * instances. ERROR_TEXT_n always has index n.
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
     * Any int is accepted. Validation happens only implicitly in h, where unmatched values fall to
     * default.
     */
    public ErrorTextLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.index;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Resource ids do not follow index order: index 0 gives 2131820878 and index 2 gives
        // 2131820789. Edit each case on its own rather than deriving ids from index.
        switch (i) {
            case 0:
                // Each case passes its own pair of numbers. Change both together when an entry is
                // added or moved.
                return HashUtils.stringResource(composer, 1742463887, 2131820878, composer, false);
            case 1:
                return HashUtils.stringResource(composer, -1266021104, 2131820877, composer, false);
            case 2:
                return HashUtils.stringResource(composer, 1836677019, 2131820789, composer, false);
            case 3:
                return HashUtils.stringResource(composer, 873632534, 2131820882, composer, false);
            case 4:
                return HashUtils.stringResource(composer, -2134852457, 2131820880, composer, false);
            case 5:
                return HashUtils.stringResource(composer, 438112153, 2131820881, composer, false);
            case 6:
                return HashUtils.stringResource(composer, -1171807972, 2131820787, composer, false);
            case 7:
                return HashUtils.stringResource(composer, 1401156638, 2131820788, composer, false);
            case 8:
                return HashUtils.stringResource(composer, -1239706884, 2131820792, composer, false);
            case 9:
                return HashUtils.stringResource(composer, 46775421, 2131820790, composer, false);
            case 10:
                return HashUtils.stringResource(composer, -1675227265, 2131820791, composer, false);
            case 11:
                return HashUtils.stringResource(composer, -32507743, 2131820780, composer, false);
            case 12:
                return HashUtils.stringResource(composer, 1253974562, 2131820778, composer, false);
            case 13:
                return HashUtils.stringResource(composer, 1682875423, 2131820774, composer, false);
            case 14:
                return HashUtils.stringResource(composer, -468028124, 2131820779, composer, false);
            case 15:
                return HashUtils.stringResource(composer, -56974347, 2131820795, composer, false);
            case 16:
                return HashUtils.stringResource(composer, 1229507958, 2131820793, composer, false);
            case 17:
                return HashUtils.stringResource(composer, -492494728, 2131820794, composer, false);
            case 18:
                return HashUtils.stringResource(composer, -1216184266, 2131820799, composer, false);
            case 19:
                return HashUtils.stringResource(composer, 70298039, 2131820796, composer, false);
            case 20:
                return HashUtils.stringResource(composer, 1356780344, 2131820798, composer, false);
            case 21:
                return HashUtils.stringResource(composer, -1651704647, 2131820797, composer, false);
            case 22:
                return HashUtils.stringResource(composer, 1815658559, 2131820806, composer, false);
            case 23:
                return HashUtils.stringResource(composer, -1192826432, 2131820803, composer, false);
            case 24:
                return HashUtils.stringResource(composer, -1325609568, 2131820772, composer, false);
            case 25:
                return HashUtils.stringResource(composer, 93655873, 2131820805, composer, false);
            case 26:
                return HashUtils.stringResource(composer, 1380138178, 2131820804, composer, false);
            case 27:
                return HashUtils.stringResource(composer, 420119948, 2131820802, composer, false);
            case 28:
                return HashUtils.stringResource(composer, 1706602253, 2131820800, composer, false);
            // This serves index 29 and also every index outside 0 to 28, including negatives, so a
            // bad index shows this text rather than failing.
            default:
                return HashUtils.stringResource(composer, -15400433, 2131820801, composer, false);
        }
    }
}
