/*
 * Draws the loading state of a document screen from a LoadingDocumentContent, using three Compose
 * lambdas selected by variant. The default variant lays out ContentLayout with a new variant-1
 * instance as its content, alongside the shared LoadingComposables.bottomContent. Variant 1
 * renders an InfoCard whose title and body strings come from invoking the content's composable
 * title and body, coloured with the theme's onError colour, and gives each text its own semantics
 * modifier. Variant 0 renders the content's image through AppIcon.
 */
package app.cards;

import common.AppIcon;
import app.state3.SemanticsLambda;
import app.ui4.ContentLayout;
import app.ui4.LoadingComposables;
import widgets.InfoCard;

import theme.AdTheme;

public final class DocumentContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final LoadingDocumentContent content;

    public DocumentContentLambda(LoadingDocumentContent content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // image is an int handed straight to AppIcon.render together with a null
                        // second argument.
                        AppIcon.render(this.content.image, null, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LoadingDocumentContent content = this.content;
                        // title and body are composable functions, so they are called with the
                        // composer and a changed mask of 0 to produce their strings during
                        // composition.
                        String title = (String) content.title.invoke(composer, 0);
                        composer.startReplaceGroup(-131543135);
                        // The colours are read from the AdTheme.colorsProvider composition local,
                        // so the text colour follows whichever theme an enclosing provider sets.
                        androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                        composer.endReplaceGroup();
                        long textColor = ui.ComposeMaterial.onError(colors);
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        composer.startReplaceGroup(137629714);
                        // These two semantics lambdas are remembered with no keys. Each is created
                        // on first composition and then reused for as long as its slot stays in
                        // the composition.
                        Object remembered = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (remembered == empty) {
                            remembered = new SemanticsLambda(16);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 titleSemantics = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        // Passing false means the title's descendants are not merged into a single
                        // semantics node. The body modifier below is built the same way with its
                        // own lambda.
                        androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, titleSemantics);
                        composer.startReplaceGroup(137632210);
                        Object remembered1 = composer.rememberedValue();
                        if (remembered1 == empty) {
                            remembered1 = new SemanticsLambda(17);
                            composer.updateRememberedValue(remembered1);
                        }
                        kotlin.jvm.functions.Function1 bodySemantics = (kotlin.jvm.functions.Function1) remembered1;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier bodyModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, bodySemantics);
                        Integer zero = 0;
                        // The onError colour is passed through ComposeColors.boxedColor before
                        // InfoCard receives it. The title and body modifiers carry the two
                        // remembered semantics lambdas.
                        InfoCard.render(null, title, (String) content.body.invoke(composer, zero), ui.ComposeColors.boxedColor(textColor), titleModifier, bodyModifier, null, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // rememberComposableLambda keeps one lambda instance for this slot and
                        // updates it with the new DocumentContentLambda on every pass, so variant
                        // 1 always reads the current content.
                        ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2077908753, true, new DocumentContentLambda(this.content, 1), composer, 54), LoadingComposables.bottomContent, composer, 432);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
