package app.cards;

import app.common.ModifierExtensionsKt;
import app.state3.SemanticsLambda;
import app.ui4.IllustratedMessageKt;

/**
 * The download success page's message (app.ui4.NavigationTriggers.NavigationTriggerDetails): the use
 * case's illustration, title (a heading) and text (a polite live region). Split out of the merged
 * app.behaviour.ContentLambda (kind 4), which stays out for its other kinds.
 */
public final class DocumentSuccessContent implements kotlin.jvm.functions.Function2 {
    public final LoadingDocumentSuccess target;

    public DocumentSuccessContent(LoadingDocumentSuccess target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-1218439206);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // SemanticsLambda(18) and SemanticsLambda(19) are each created once per slot, with no key.
            if (rememberedValue == emptyValue) {
                rememberedValue = new SemanticsLambda(18);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier firstModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler);
            composer.startReplaceGroup(-1218436966);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new SemanticsLambda(19);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 handler2 = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clippedModifier = ModifierExtensionsKt.clipModifier(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, handler2));
            LoadingDocumentSuccess content = this.target;
            String title = (String) content.title.invoke(composer, 0);
            // Both getters receive 0: title gets an int and bottom gets a boxed Integer.
            Integer zero = 0;
            IllustratedMessageKt.IllustratedMessage(null, firstModifier, null, clippedModifier, null, title, null, (String) content.bottom.invoke(composer, zero), null, content.image, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
