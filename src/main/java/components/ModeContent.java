/*
 * Three fixed, parameterless composable bodies, chosen by kind and shared as singletons. Kind 0
 * shows a titled dialog whose title and message come from string resources, both coloured with the
 * theme's onSurface colour. Kind 1 draws nothing, and kind 2 or any other value draws ExpandIcon.
 * Each body checks the changed mask first and skips when the composer allows it. PreviewLambdas
 * wraps the three instances as composable lambdas.
 */
package components;



import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import theme.AdTheme;

import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;

public final class ModeContent implements Function2 {

    /**
     * Shared instances for kinds 0, 1 and 2; PreviewLambdas wraps each of them once.
     */
    public static final ModeContent first = new ModeContent(0);
    public static final ModeContent second = new ModeContent(1);
    public static final ModeContent third = new ModeContent(2);

    public final int kind;

    public ModeContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821377, composer, 0);
                        String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821376, composer, 0);
                        // Reads the colors composition local inside a replaceable group; the
                        // second read uses the same key.
                        composer.startReplaceableGroup(-131543135);
                        ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                        androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                        composer.endReplaceGroup();
                        // onSurface yields a packed colour as a long, which is boxed into a Color
                        // for the dialog.
                        long color = ui.ComposeMaterial.onSurface(colors);
                        androidx.compose.ui.graphics.Color titleColor = ui.ComposeColors.boxedColor(color);
                        // The local is read again for the message colour, so both colours come
                        // from the same theme value within one composition.
                        composer.startReplaceableGroup(-131543135);
                        androidx.compose.material.Colors secondColors = (androidx.compose.material.Colors) composer.consume(colorsLocal);
                        composer.endReplaceGroup();
                        long secondColor = ui.ComposeMaterial.onSurface(secondColors);
                        // Only the title, the message and the two colours are supplied; every
                        // other object argument is null.
                        TitledDialogs.ShowTitledDialog(null, title, message, titleColor, ui.ComposeColors.boxedColor(secondColor), null, null, null, composer, 0, 225);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Kind 1 composes nothing; it only honours the skip request.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // ExpandIcon receives a colour value of 0L and fixed trailing flags.
                        TextLayoutUtils.ExpandIcon(0L, composer, 0, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
