/*
 * Builds the bottom action bar for the ready document state from three nested variants. Any
 * variant other than 0 and 1 reads the current type scale, provides a changed copy of it and
 * renders variant 1 inside it. Variant 1 draws a BottomBar with a shared leading part and variant
 * 0 as its content. Variant 0 is an ActionButton that fires a remembered TokenEventAction built
 * from onEvent, and it is enabled only when documentState is READY.
 */
package app.cards;

import app.onetimetoken.TokenEventAction;
import theme.AdTheme;
import theme.TypeScale;
import app.ui4.ActionButtonKt;
import app.ui4.BottomBarKt;

/**
 * DetailsScreenHost uses variant 2 as the Scaffold bottom bar, so the outer variant is the entry
 * point.
 */
public final class ReadyStateContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final DocumentState documentState;
    public final kotlin.jvm.functions.Function1 onEvent;

    public ReadyStateContent(DocumentState documentState, kotlin.jvm.functions.Function1 onEvent, int variant) {
        this.variant = variant;
        this.documentState = documentState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DocumentState ready = DocumentState.READY;
                    // The button is only enabled while the document is ready.
                    boolean enabled = documentState == ready;
                    composer.startReplaceGroup(423604337);
                    kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when onEvent changes or nothing is stored yet, so
                    // the button keeps the same click instance across recompositions.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TokenEventAction(1, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // Button content comes from the shared DetailsComposables.buttonContent.
                    ActionButtonKt.ActionButton(null, enabled, 0L, onClick, DetailsComposables.buttonContent, composer, 24576, 5);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner lambda is variant 0 with the same state and onEvent, so the button
                    // sees the same state as this bar.
                    BottomBarKt.BottomBar(null, DetailsComposables.bottomBarLeading, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-925165196, true, new ReadyStateContent(documentState, this.onEvent, 0), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1587960795);
                    // Reads the type scale currently provided by the theme, so the copy below is
                    // based on the caller's theme.
                    TypeScale typeScale = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
                    composer.endReplaceGroup();
                    // copy derives a new type scale from the current one with the given values and
                    // mask, and only the bar rendered inside sees it.
                    AdTheme.ProvideTypeScale(TypeScale.copy(typeScale, 0.0F, 0.0F, 0.0F, 0, -1, -1, -1, 4194287),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(197121557, true, new ReadyStateContent(documentState, this.onEvent, 1), composer, 54), composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
