/*
 * Draws the token validity section in two layers chosen by index. Index 0 shows a titled block
 * whose text is the remaining-seconds string. It attaches remembered semantics modifiers to the
 * title and text and uses the theme's secondary color. Any other index lays out that block through
 * ContentLayout. It wraps a new index-0 instance in a remembered composable lambda and passes
 * SecondaryLambdas.emptyLambda as the other slot.
 */
package app.onetimetoken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lock.LambdaCallback;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.material.Colors;

import app.ui4.ContentLayout;
import app.ui4.TitledContent;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AdTheme;

public final class TokenTimerContent implements Function2 {
    public final int index;
    /**
     * May be null, in which case index 0 shows an empty string instead of the formatted text.
     */
    public final Integer validSeconds;

    public TokenTimerContent(Integer validSeconds, int index) {
        super();
        this.index = index;
        this.validSeconds = validSeconds;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.index) {
            case 0: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821389, ((Composer)composer), 0);
                    Modifier modifier = Modifier.Companion;
                    ((Composer)composer).startReplaceGroup(-85373909);
                    // The callback is created on first composition and stored there, so later
                    // recompositions reuse the same object instead of building a new one.
                    Object firstProperties = ((Composer)composer).rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if(firstProperties == empty) {
                        firstProperties = new LambdaCallback(21);
                        ((Composer)composer).updateRememberedValue(firstProperties);
                    }
                    ((Composer)composer).endReplaceGroup();
                    Modifier titleModifier = SemanticsModifierKt.semantics(modifier, false, (Function1)firstProperties);
                    ((Composer)composer).startReplaceGroup(-85371413);
                    Object secondProperties = ((Composer)composer).rememberedValue();
                    // Same pattern in its own replace group, so the two remembered callbacks
                    // occupy separate slots.
                    if(secondProperties == empty) {
                        secondProperties = new LambdaCallback(22);
                        ((Composer)composer).updateRememberedValue(secondProperties);
                    }
                    ((Composer)composer).endReplaceGroup();
                    Modifier textModifier = SemanticsModifierKt.semantics(modifier, false, (Function1)secondProperties);
                    ((Composer)composer).startReplaceGroup(-131543135);
                    // Reads the secondary color from the AdTheme colors local; it is boxed before
                    // being passed to renderTitled.
                    long accentColor = ui.ComposeMaterial.secondary((Colors)((Composer)composer).consume(AdTheme.colorsProvider));
                    ((Composer)composer).endReplaceGroup();
                    // Example: validSeconds 30 formats the resource with the argument 30. Null
                    // skips the lookup and yields an empty string below.
                    String validText = this.validSeconds == null ? null : androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821399, new Object[]{this.validSeconds}, ((Composer)composer), 0);
                    TitledContent.renderTitled(null, title, (validText == null ? "" : validText), ui.ComposeColors.boxedColor(accentColor), null, titleModifier, textModifier, null, ((Composer)composer), 0, 145);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)changed).intValue() & 3) != 2 || !((Composer)composer).getSkipping()) {
                    // The new index-0 instance captures the same validSeconds.
                    // rememberComposableLambda keeps one lambda in the composition and updates it
                    // with each new instance.
                    ContentLayout.renderContentLayout(null, ComposableLambdaKt.rememberComposableLambda(-724171352, true, new TokenTimerContent(this.validSeconds, 0), ((Composer)composer), 54), SecondaryLambdas.emptyLambda, ((Composer)composer), 0x1B0);
                }
                else {
                    ((Composer)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
