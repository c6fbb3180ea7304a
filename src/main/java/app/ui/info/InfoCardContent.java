/*
 * Composable body that shows a titled dialog whose title and message come from string resources.
 * Both texts are drawn in the onSurface colour of the Colors that AdTheme provides, read through
 * the composer. The two colours are boxed and passed, with the texts, to
 * TitledDialogs.ShowTitledDialog.
 */
package app.ui.info;

import kotlin.Unit;


import app.ui4.TitledDialogs;


import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import theme.AdTheme;

public final class InfoCardContent implements Function2 {
    /**
     * One shared instance is enough, since invoke keeps no state between calls.
     */
    public static final InfoCardContent INSTANCE = new InfoCardContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // whole group is skipped and nothing is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
            integerHolder.skipToGroupEnd();
        } else {
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820961, integerHolder, 0);
            integerHolder.startReplaceGroup(-131543135);
            CompositionLocal localColorValue = AdTheme.colorsProvider;
            // Each colour read sits in its own replace group and consumes the current theme
            // colours provided by AdTheme.
            androidx.compose.material.Colors titleColorValue = (androidx.compose.material.Colors) integerHolder.consume(localColorValue);
            integerHolder.endReplaceGroup();
            long titleColor = ui.ComposeMaterial.onSurface(titleColorValue);
            // The message resource is formatted with a single argument, which is itself another
            // string resource.
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820960,
                    new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, integerHolder, 0)}, integerHolder, 0);
            integerHolder.startReplaceGroup(-131543135);
            androidx.compose.material.Colors messageColorValue = (androidx.compose.material.Colors) integerHolder.consume(localColorValue);
            integerHolder.endReplaceGroup();
            long messageColor = ui.ComposeMaterial.onSurface(messageColorValue);
            // Only the title, message and two colours are supplied; the remaining dialog
            // parameters are passed as null.
            TitledDialogs.ShowTitledDialog(null, title, message, ui.ComposeColors.boxedColor(titleColor), ui.ComposeColors.boxedColor(messageColor), null, null, null,
                    integerHolder, 0, 225);
        }
        return kotlin.Unit.INSTANCE;
    }
}
