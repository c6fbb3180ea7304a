/*
 * Nine shared Compose content blocks taking (composer, flags), one per switching_field value 0 to
 * 8, with 8 reached through default. Cases 0, 3 and 6 are alert dialogs with a theme-derived title
 * colour and onSurface text. Cases 1 and 4 are titled dialogs with both colours taken from
 * primary. Cases 2 and 5 are containers wrapping another holder's lambda, and cases 7 and 8 show a
 * single text line. Every case first applies the same skip test, jumping to the group end when the
 * low two flag bits equal 2 and the composer is skipping. The holder classes wrap each static
 * instance once with composableLambdaInstance.
 */
package app.fido.ui;

import app.common.CertificateUtilsKt;
import kotlin.Unit;
import androidx.compose.material.Colors;
import app.ui4.ScreenContainers;
import app.ui4.TitledDialogs;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.lock.LockColors;
import theme.AdTheme;

public final class FidoScreenLambda implements Function2 {

    public static final FidoScreenLambda PROMPT_INTRO = new FidoScreenLambda(6);
    public static final FidoScreenLambda PROMPT_PROGRESS = new FidoScreenLambda(7);
    public static final FidoScreenLambda PROMPT_ERROR = new FidoScreenLambda(8);
    public static final FidoScreenLambda CONFIRM_DIALOG = new FidoScreenLambda(3);
    public static final FidoScreenLambda ERROR_BUTTON = new FidoScreenLambda(2);
    public static final FidoScreenLambda PROGRESS_BUTTON = new FidoScreenLambda(1);
    public static final FidoScreenLambda INTRO_BUTTON = new FidoScreenLambda(0);
    public static final FidoScreenLambda DISMISS_DIALOG = new FidoScreenLambda(4);
    public static final FidoScreenLambda SUCCESS_DIALOG = new FidoScreenLambda(5);
    /**
     * Read only by the switch in invoke. The constructor stores any int, and a value outside 0 to
     * 7 draws the case-8 text.
     */
    public final int switching_field;

    public FidoScreenLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches reuse these locals; each branch assigns every local it reads before reading it.
        String stringFormat;
        String string;
        ProvidableCompositionLocal colorsLocal;
        Colors colorScheme;
        long firstColor;
        long secondColor;
        androidx.compose.ui.graphics.Color color;
        // Each branch takes (composer, flags). It returns kotlin.Unit.INSTANCE whether it renders or
        // skips.
        switch (this.switching_field) {
            case 0:
                // The casts throw ClassCastException if invoked with anything but a Composer and a
                // Number.
                Composer integerHolder = (Composer) obj;
                // Example: flags 2 or 6 give 2 after masking and skip if the composer is skipping;
                // flags 0, 1 or 3 always render.
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    stringFormat = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821528, integerHolder, 0);
                    // The body string is formatted with a second string resource as its single
                    // argument, resolved in the same composition.
                    string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821527, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder, 0)}, integerHolder, 0);
                    // The colour reads happen inside one replace group, and the same key is also
                    // passed to LockColors.readColor.
                    integerHolder.startReplaceGroup(-131543135);
                    colorsLocal = AdTheme.colorsProvider;
                    // The title colour comes from LockColors.readColor applied to the Colors
                    // currently provided through AdTheme.colorsProvider, read with consume.
                    firstColor = LockColors.readColor(integerHolder, false, (Colors) integerHolder.consume(colorsLocal), -131543135);
                    colorScheme = (Colors) integerHolder.consume(colorsLocal);
                    // Only the two consume calls and readColor sit inside the group; onSurface is
                    // derived after it closes.
                    integerHolder.endReplaceGroup();
                    // Derived from the Colors value captured inside the group.
                    secondColor = ui.ComposeMaterial.onSurface(colorScheme);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringFormat, ui.ComposeColors.boxedColor(firstColor), string, ui.ComposeColors.boxedColor(secondColor), false, integerHolder, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    // Here the title is the formatted string and the body is plain, the reverse of
                    // case 0.
                    stringFormat = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821524, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder2, 0)}, integerHolder2, 0);
                    string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821523, integerHolder2, 0);
                    integerHolder2.startReplaceGroup(-131543135);
                    colorsLocal = AdTheme.colorsProvider;
                    // Primary is read in two separate groups with the same key, one for each
                    // colour passed to the dialog; both reads take primary from the current
                    // Colors.
                    colorScheme = (Colors) integerHolder2.consume(colorsLocal);
                    integerHolder2.endReplaceGroup();
                    firstColor = ui.ComposeMaterial.primary(colorScheme);
                    color = ui.ComposeColors.boxedColor(firstColor);
                    integerHolder2.startReplaceGroup(-131543135);
                    colorScheme = (Colors) integerHolder2.consume(colorsLocal);
                    integerHolder2.endReplaceGroup();
                    secondColor = ui.ComposeMaterial.primary(colorScheme);
                    TitledDialogs.ShowTitledDialog(null, stringFormat, string, color, ui.ComposeColors.boxedColor(secondColor), null, null, null, integerHolder2, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    // Draws SetupScreenLambdas.progressButton, which wraps PROGRESS_BUTTON (case
                    // 1). The holder field is read only when this branch runs, so initializing
                    // this class does not initialize SetupScreenLambdas.
                    ScreenContainers.ScreenContainer(48, SetupScreenLambdas.progressButton, null, integerHolder3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                } else {
                    // Same alert layout as case 0, with two plain strings and no format argument.
                    stringFormat = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821536, integerHolder4, 0);
                    string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821535, integerHolder4, 0);
                    integerHolder4.startReplaceGroup(-131543135);
                    colorsLocal = AdTheme.colorsProvider;
                    firstColor = LockColors.readColor(integerHolder4, false, (Colors) integerHolder4.consume(colorsLocal), -131543135);
                    colorScheme = (Colors) integerHolder4.consume(colorsLocal);
                    integerHolder4.endReplaceGroup();
                    secondColor = ui.ComposeMaterial.onSurface(colorScheme);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringFormat, ui.ComposeColors.boxedColor(firstColor), string, ui.ComposeColors.boxedColor(secondColor), false, integerHolder4, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    // Same layout as case 1, with plain title and body strings.
                    stringFormat = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821532, integerHolder5, 0);
                    string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821531, integerHolder5, 0);
                    integerHolder5.startReplaceGroup(-131543135);
                    colorsLocal = AdTheme.colorsProvider;
                    colorScheme = (Colors) integerHolder5.consume(colorsLocal);
                    integerHolder5.endReplaceGroup();
                    firstColor = ui.ComposeMaterial.primary(colorScheme);
                    // The first primary colour is boxed before the second group is read, as in
                    // case 1.
                    color = ui.ComposeColors.boxedColor(firstColor);
                    integerHolder5.startReplaceGroup(-131543135);
                    colorScheme = (Colors) integerHolder5.consume(colorsLocal);
                    integerHolder5.endReplaceGroup();
                    secondColor = ui.ComposeMaterial.primary(colorScheme);
                    TitledDialogs.ShowTitledDialog(null, stringFormat, string, color, ui.ComposeColors.boxedColor(secondColor), null, null, null, integerHolder5, 0, 225);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    // Draws SecondaryScreenLambdas.dismissDialog, which wraps DISMISS_DIALOG (case
                    // 4), so the success block shows case 4's titled dialog inside a container.
                    ScreenContainers.ScreenContainer(48, SecondaryScreenLambdas.dismissDialog, null, integerHolder6);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                } else {
                    // Same alert layout as cases 0 and 3, each with its own pair of strings.
                    stringFormat = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821543, integerHolder7, 0);
                    string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821542, integerHolder7, 0);
                    integerHolder7.startReplaceGroup(-131543135);
                    colorsLocal = AdTheme.colorsProvider;
                    firstColor = LockColors.readColor(integerHolder7, false, (Colors) integerHolder7.consume(colorsLocal), -131543135);
                    colorScheme = (Colors) integerHolder7.consume(colorsLocal);
                    integerHolder7.endReplaceGroup();
                    secondColor = ui.ComposeMaterial.onSurface(colorScheme);
                    CertificateUtilsKt.TitledAlertDialog(null, null, null, stringFormat, ui.ComposeColors.boxedColor(firstColor), string, ui.ComposeColors.boxedColor(secondColor), false, integerHolder7, 0, 135);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                } else {
                    // A single text line with the same trailing arguments as the default case;
                    // only the string resource differs.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821537, integerHolder8, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, integerHolder8, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer integerHolder9 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                } else {
                    // Reached by PROMPT_ERROR's 8 and by any value the switch does not list.
                    ui.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821538, integerHolder9, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, 131070, integerHolder9, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
