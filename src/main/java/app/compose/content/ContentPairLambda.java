/*
 * Holds seven arguments for TitledPairSection and forwards them, with the current Composer, each
 * time invoke runs. Unlike ContentLambda and TwoPaneLambda, it has no kind switch, so every call
 * reaches the same composable.
 */
package app.compose.content;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import app.ui4.TitledPairSection;

public final class ContentPairLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier shape;
    public final Color textStyle;
    public final Modifier modifier;
    public final Modifier contentColor;
    public final Modifier iconColor;
    public final String title;
    public final String subtitle;

    /**
     * iconColor comes before contentColor here, and both share mod's type Modifier, so a misordered
     * call still compiles.
     */
    public ContentPairLambda(Modifier mod, String title, String subtitle, Color textStyle, Modifier iconColor, Modifier contentColor, Modifier shape, int i) {
        this.modifier = mod;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.iconColor = iconColor;
        this.contentColor = contentColor;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; either wrong type
        // throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments go out in the constructor's order, iconColor before contentColor, and the
        // flags come from updateChangedFlags(1), not from any stored value.
        TitledPairSection.TitledPairSection(this.modifier, this.title, this.subtitle, this.textStyle, this.iconColor, this.contentColor, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
