/*
 * Compose calls invoke with the composer and the changed flags. The row is drawn through
 * DocumentsComposables.AddDocument with the captured onAction.
 */
package app.screens;

import app.cards.DocumentsComposables;

/** The documents list's last section (DocumentScreenContent, kind 22): the row that leads to the download selection. */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;

    public ScreenLambda(int kind, kotlin.jvm.functions.Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Low bits equal to 2 mean nothing changed. When the composer allows skipping, the
        // previous output is kept.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Changed flags of 0 leave AddDocument to compare onAction itself.
            DocumentsComposables.AddDocument(onAction, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
