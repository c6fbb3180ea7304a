/*
 * Provides two Compose content lambdas that share one action callback and one
 * LoadingDocumentSuccess, and variant selects which one is drawn. Any non-zero variant wraps the
 * screen in ScreenContainers.ScreenContainer and passes it a new instance of this class with
 * variant 0 as its content. Variant 0 draws an ActionButton. Its click handler is remembered per
 * onAction, and ScreenContentRenderer renders its inner content from the same
 * LoadingDocumentSuccess.
 */
package app.cards;

import app.authenticity.ScreenContentRenderer;
import app.ui4.ActionButtonKt;
import app.ui4.ScreenContainers;

public final class DocumentActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onAction;
    public final LoadingDocumentSuccess content;

    public DocumentActionLambda(kotlin.jvm.functions.Function1 onAction, LoadingDocumentSuccess content, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // The body is skipped only when the incoming changed bits report nothing
                    // changed and the composer is skipping. Otherwise the button is emitted again.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-23882282);
                        kotlin.jvm.functions.Function1 onAction = this.onAction;
                        // The ClickHandler is rebuilt only when onAction differs from the last
                        // composition or nothing has been remembered yet. Otherwise the button
                        // receives the same Function0 instance on every recomposition.
                        boolean changed = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new ClickHandler(7, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        ActionButtonKt.ActionButton(null, false, 0L, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1149849961, true, new ScreenContentRenderer(2, this.content), composer, 54), composer, 24576, 7);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LoadingDocumentSuccess content = this.content;
                        // The nested variant-0 lambda receives this instance's onAction and
                        // content, so the container and the button inside it act on the same
                        // callback and data.
                        ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2018746845, true, new DocumentActionLambda(onAction, content, 0), composer, 54), null, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
