package app.compose.content;

import G0.l_2;
import G0.o_2;

import N0.s_2;

import X7.A_2;

import app.ui4.TitledContent;
import app.ui4.TitledDialogs;

/**
 * Kind 0 renders TitledContent.renderTitled and any other kind ShowTitledDialog. Both receive the
 * same arguments in the same order.
 */
public final class TwoPaneLambda implements k8.d_2 {
    public final l_2 shape;
    public final s_2 textStyle;
    public final o_2 modifier;
    public final s_2 contentColor;
    public final o_2 labelColor;
    public final o_2 iconColor;
    public final String title;
    public final String subtitle;
    public final int changedBits;
    public final int defaultBits;
    public final int kind;

    /**
     * textStyle and contentColor share type s_2, and mod, labelColor and iconColor share o_2, so
     * swapping any of them compiles unnoticed.
     */
    public TwoPaneLambda(o_2 mod, String title, String subtitle, s_2 textStyle, s_2 contentColor, o_2 labelColor, o_2 iconColor, l_2 shape, int changedBits, int defaultsBits, int i) {
        this.kind = i;
        this.modifier = mod;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.shape = shape;
        this.changedBits = changedBits;
        this.defaultBits = defaultsBits;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                TitledContent.renderTitled(this.modifier, this.title, this.subtitle, this.textStyle, this.contentColor, this.labelColor, this.iconColor, this.shape, composer, u0.d_2.Y(this.changedBits | 1), this.defaultBits);
                return A_2.a;
            default:
                // Only changedBits gets its low bit set; defaultBits is passed unchanged.
                TitledDialogs.ShowTitledDialog(this.modifier, this.title, this.subtitle, this.textStyle, this.contentColor, this.labelColor, this.iconColor, this.shape, composer, u0.d_2.Y(this.changedBits | 1), this.defaultBits);
                return A_2.a;
        }
    }
}
