/*
 * Composes one lazy-list item: InfoCardComposables.content, then a Spacer sized from the current
 * TypeScale, then DefaultContentLambdas.composable under an altered copy of that TypeScale. It
 * renders nothing when the changed value has the 16 bit set and the 1 bit clear and the composer
 * can skip.
 */
package app.ui.compose;

import kotlin.Unit;
import app.ui.info.InfoCardComposables;
import theme.AdTheme;
import theme.TypeScale;

public final class ItemFunction3 implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if (((((Number) changedObject).intValue() & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InfoCardComposables.content.invoke(composer, 0);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(1587960795);
            androidx.compose.runtime.ProvidableCompositionLocal typeScaleProvider = AdTheme.typeScaleProvider;
            // Reads the TypeScale provided through AdTheme.typeScaleProvider inside a replace
            // group; its spacerHeight sets the Spacer's height.
            TypeScale typeScale = (TypeScale) composer.consume(typeScaleProvider);
            composer.endReplaceGroup();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.height(modifier, typeScale.spacerHeight), composer, 0);
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale2 = (TypeScale) composer.consume(typeScaleProvider);
            composer.endReplaceGroup();
            // A second read within a new group feeds TypeScale.copy, and the copy is provided only
            // to DefaultContentLambdas.composable.
            AdTheme.ProvideTypeScale(TypeScale.copy(typeScale2, 0.0f, 0, 0.0f, 0.0f, -1, -8388609, -1, 4194303), DefaultContentLambdas.composable, composer, 48);
        }
        return kotlin.Unit.INSTANCE;
    }
}
