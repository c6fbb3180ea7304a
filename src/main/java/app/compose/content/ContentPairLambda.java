package app.compose.content;

import G0.l_2;
import G0.o_2;

import N0.s_2;

import X7.A_2;

import app.ui4.TitledPairSection;

public final class ContentPairLambda implements k8.d_2 {
    public final l_2 shape;
    public final s_2 textStyle;
    public final o_2 modifier;
    public final o_2 contentColor;
    public final o_2 iconColor;
    public final String title;
    public final String subtitle;

    /**
     * iconColor comes before contentColor here, and both share mod's type o_2, so a misordered
     * call still compiles.
     */
    public ContentPairLambda(o_2 mod, String title, String subtitle, s_2 textStyle, o_2 iconColor, o_2 contentColor, l_2 shape, int i) {
        this.modifier = mod;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.iconColor = iconColor;
        this.contentColor = contentColor;
        this.shape = shape;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        // The flags derive from the constant 1 alone; the constructor's last argument plays no
        // part.
        TitledPairSection.TitledPairSection(this.modifier, this.title, this.subtitle, this.textStyle, this.iconColor, this.contentColor, this.shape, composer, u0.d_2.Y(1));
        return A_2.a;
    }
}
