/*
 * Three composable bodies share one Function2 type and are chosen by kind. Kind 0 lays out a
 * ContentLayout from a content lambda built on content and a text lambda built on title. Kind 1
 * renders a titled block from a string resource and title, with two semantics modifiers and the
 * theme's onError colour. Every other kind lays out a ContentLayout whose main slot is a new
 * kind-1 instance and whose other slot is a shared placeholder.
 */
package app.lock;

import app.behaviour.ContentLambda;
import app.labels.TextLambda;
import app.ui4.ContentLayout;
import app.ui4.TitledContent;
import theme.AdTheme;

public final class RegistrationScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke; 0 and 1 are handled directly, and every other value falls to
     * the default branch, which nests kind 1.
     */
    public final int kind;
    public final RegistrationContent2 content;
    public final String title;

    public RegistrationScreenLambda(RegistrationContent2 content, String title, int kind) {
        this.kind = kind;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) value;
                // Drawing is skipped only when the low two flag bits are exactly 2 and holder.getSkipping()
                // holds; for example flags 6 can skip, while flags 3 always draws.
                if ((((Number) flags).intValue() & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1093015270, true,  new ContentLambda(5, content), holder, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1773176728, true,  new TextLambda(this.title, 3), holder, 54), holder, 432);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Throws NullPointerException if content is null, although this branch reads
                    // nothing else from it.
                    this.content.getClass();
                    String text = ui.ComposeStrings.stringResourceInGroup(-1656351259, 2131821427, holder, 0);
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    holder.startReplaceGroup(2061659781);
                    Object lambda1 = holder.rememberedValue();
                    Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // LambdaCallback(0) takes no inputs from this scope, so it is built only when
                    // the slot is empty and then reused on every later composition.
                    if (lambda1 == emptySlot) {
                        lambda1 = new LambdaCallback(0);
                        holder.updateRememberedValue(lambda1);
                    }
                    kotlin.jvm.functions.Function1 onChangeFirst = (kotlin.jvm.functions.Function1) lambda1;
                    holder.endReplaceGroup();
                    // Both semantics modifiers start from the bare Modifier rather than being
                    // chained, so each one carries only its own callback.
                    androidx.compose.ui.Modifier firstState = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, onChangeFirst);
                    holder.startReplaceGroup(2061662277);
                    Object lambda2 = holder.rememberedValue();
                    if (lambda2 == emptySlot) {
                        lambda2 = new LambdaCallback(1);
                        holder.updateRememberedValue(lambda2);
                    }
                    kotlin.jvm.functions.Function1 onChangeSecond = (kotlin.jvm.functions.Function1) lambda2;
                    holder.endReplaceGroup();
                    androidx.compose.ui.Modifier secondState = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, onChangeSecond);
                    holder.startReplaceGroup(-131543135);
                    // The colours come from the AdTheme.colorsProvider composition local, so the
                    // text colour follows whatever colours the surrounding theme supplies.
                    androidx.compose.material.Colors colorProvider = (androidx.compose.material.Colors) holder.consume(AdTheme.colorsProvider);
                    holder.endReplaceGroup();
                    long colorValue = ui.ComposeMaterial.onError(colorProvider);
                    androidx.compose.ui.graphics.Color textColor = ui.ComposeColors.boxedColor(colorValue);
                    // The string resource goes in as the second argument and title as the third;
                    // firstState and secondState are passed as separate modifiers.
                    TitledContent.renderTitled(null, text, this.title, textColor, null, firstState, secondState, null, holder, 0, 145);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // The kind-1 instance receives the same content and title, so this branch only
                    // adds the outer layout and placeholder around it.
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-857291140, true,  new RegistrationScreenLambda(content, this.title, 1), holder, 54), PlaceholderComposables.placeholder, holder, 432);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
