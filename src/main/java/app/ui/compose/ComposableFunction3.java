/*
 * Serves as three-argument composable content that either skips or renders the stored content. The
 * first invoke argument is not read, and changedObject must be a Number. Variants 0 and 1 run
 * content as a composable, while variant 2 and every other value treat content's return value as a
 * String and show it through ui.ButtonText.show.
 */
package app.ui.compose;

import kotlin.Unit;

public final class ComposableFunction3 implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 content;

    public ComposableFunction3(kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Skips only when the 16 bit is set, the 1 bit is clear and the composer allows
                // skipping. Changed values 16 and 18 both give 16 and may skip, while 17 gives 17
                // and 0 gives 0, and both of those render.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // content receives the composer and 0 as its changed value.
                    this.content.invoke(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    this.content.invoke(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A non-String result throws ClassCastException; a null passes the cast and
                    // reaches show as the text.
                    ui.ButtonText.show(null, (String) this.content.invoke(composer, 0), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as variant 2.
                    ui.ButtonText.show(null, (String) this.content.invoke(composer, 0), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by every variant above 3, and identical to variants 2 and 3.
                    ui.ButtonText.show(null, (String) this.content.invoke(composer, 0), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
