/*
 * Mutable holder of five extra theme colors, stored as Compose color longs, with value equality,
 * hashing and a readable toString. ColorTokens fills its default instance field by field at class
 * load.
 */
package theme;

import androidx.compose.ui.graphics.Color;

public final class ExtendedColors {
    public long brandColor;
    public long textOnWarning;
    public long warningColor;
    public long linkText;
    public long textOnSuccess;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtendedColors)) return false;
        ExtendedColors that = (ExtendedColors) other;
        // Compares each pair through ui.ComposeColors.equal rather than ==, and all five pairs
        // must match for the result to be true.
        return ui.ComposeColors.equal(this.brandColor, that.brandColor)
                && ui.ComposeColors.equal(this.textOnWarning, that.textOnWarning)
                && ui.ComposeColors.equal(this.warningColor, that.warningColor)
                && ui.ComposeColors.equal(this.linkText, that.linkText)
                && ui.ComposeColors.equal(this.textOnSuccess, that.textOnSuccess);
    }

    @Override
    public int hashCode() {
        // Folds Long.hashCode of each field in declaration order with multiplier 31. Because the
        // fields are public and mutable, changing one after the object is stored as a hash key
        // changes its hash.
        int result = Long.hashCode(this.brandColor) * 31;
        result = (result + Long.hashCode(this.textOnWarning)) * 31;
        result = (result + Long.hashCode(this.warningColor)) * 31;
        result = (result + Long.hashCode(this.linkText)) * 31;
        return Long.hashCode(this.textOnSuccess) + result;
    }

    @Override
    public String toString() {
        // Each color goes through ui.ComposeColors.asString before concatenation, so the printed
        // format follows that helper.
        String brandStr = ui.ComposeColors.asString(this.brandColor);
        String onWarningStr = ui.ComposeColors.asString(this.textOnWarning);
        String warningStr = ui.ComposeColors.asString(this.warningColor);
        String linkStr = ui.ComposeColors.asString(this.linkText);
        String onSuccessStr = ui.ComposeColors.asString(this.textOnSuccess);
        StringBuilder sb = new StringBuilder("ExtendedColors(brandColor=");
        sb.append(brandStr);
        sb.append(", textOnWarning=");
        sb.append(onWarningStr);
        sb.append(", warningColor=");
        sb.append(warningStr).append(", linkText=").append(linkStr).append(", textOnSuccess=");
        return sb.append(onSuccessStr).append(")").toString();
    }
}
