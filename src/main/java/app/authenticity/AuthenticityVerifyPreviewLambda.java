/*
 * Draws parts of a result screen from an AuthenticityVerifyResultContent. Mode 0 renders the
 * content's body image, and any other mode renders an InfoCard with the content's title and body
 * text, tinted with the theme's primary color. The text comes from invoking the content's title
 * and body composables with the current Composer, so it is resolved during composition.
 */
package app.authenticity;

import common.AppIcon;
import app.navigation.MultiLambda;
import widgets.InfoCard;

import theme.AdTheme;

public final class AuthenticityVerifyPreviewLambda implements kotlin.jvm.functions.Function2 {
    public final AuthenticityVerifyResultContent content;
    /**
     * 0 selects the image branch, and every other value selects the card branch.
     */
    public final int mode;

    public AuthenticityVerifyPreviewLambda(AuthenticityVerifyResultContent authenticityVerifyResultContent, int i) {
        this.mode = i;
        this.content = authenticityVerifyResultContent;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer integerHolder;
        switch (mode) {
            case 0:
                integerHolder = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    // The content's bodyImageId is passed through unchanged as the icon to render.
                    AppIcon.render(this.content.bodyImageId, null, integerHolder, 0);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
            default:
                integerHolder = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    // title and body are Function2 values called with the Composer and a zero
                    // flag, and their results are cast to String, so they have to return text.
                    String title = (String) this.content.title.invoke(integerHolder, 0);
                    integerHolder.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors themeColors = (androidx.compose.material.Colors) integerHolder.consume(AdTheme.colorsProvider);
                    integerHolder.endReplaceGroup();
                    // The primary color is read inside its own replace group and boxed only when
                    // it is handed to the card.
                    long j = ui.ComposeMaterial.primary(themeColors);
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    integerHolder.startReplaceGroup(1194436794);
                    Object rememberedValue = integerHolder.rememberedValue();
                    Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // A MultiLambda is built and handed to a0 only when G() returns androidx.compose.runtime.Composer.Companion.getEmpty(), and
                    // later passes reuse the stored one. No f() check is made because it captures
                    // nothing from this lambda.
                    if (rememberedValue == obj) {
                        rememberedValue = new MultiLambda(13);
                        integerHolder.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                    integerHolder.endReplaceGroup();
                    // Two semantics modifiers are built on the bare Modifier, each from its own
                    // remembered MultiLambda (variants 13 and 14). They are passed as separate
                    // card arguments rather than chained.
                    androidx.compose.ui.Modifier gesture = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, function1);
                    integerHolder.startReplaceGroup(1194439418);
                    Object rememberedValue2 = integerHolder.rememberedValue();
                    if (rememberedValue2 == obj) {
                        rememberedValue2 = new MultiLambda(14);
                        integerHolder.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                    integerHolder.endReplaceGroup();
                    androidx.compose.ui.Modifier gesture2 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, function12);
                    Integer num = 0;
                    // The body text is resolved here, after both modifiers, with a boxed Integer
                    // zero as its flags.
                    InfoCard.render(null, title, (String) this.content.body.invoke(integerHolder, num), ui.ComposeColors.boxedColor(j), gesture, gesture2, null, integerHolder, 0);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
