package theme;

import helpers.HashUtils;

import androidx.compose.ui.graphics.Color;

import strings.ToStringHelper;

/**
 * The fields are public and mutable. Changing one after the object is used as a hash key changes
 * its hashCode.
 */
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
        // Every field is compared, matching the five fields hashed below.
        return Color.c(this.brandColor, that.brandColor)
                && Color.c(this.textOnWarning, that.textOnWarning)
                && Color.c(this.warningColor, that.warningColor)
                && Color.c(this.linkText, that.linkText)
                && Color.c(this.textOnSuccess, that.textOnSuccess);
    }

    @Override
    public int hashCode() {
        // The first and last fields use Long.hashCode directly; the middle three are folded in
        // with HashUtils.combine.
        int result = Long.hashCode(this.brandColor) * 31;
        result = HashUtils.combine(this.textOnWarning, result, 31);
        result = HashUtils.combine(this.warningColor, result, 31);
        result = HashUtils.combine(this.linkText, result, 31);
        return Long.hashCode(this.textOnSuccess) + result;
    }

    @Override
    public String toString() {
        String brandStr = Color.i(this.brandColor);
        String onWarningStr = Color.i(this.textOnWarning);
        String warningStr = Color.i(this.warningColor);
        String linkStr = Color.i(this.linkText);
        String onSuccessStr = Color.i(this.textOnSuccess);
        StringBuilder sb = new StringBuilder("ExtendedColors(brandColor=");
        sb.append(brandStr);
        sb.append(", textOnWarning=");
        sb.append(onWarningStr);
        sb.append(", warningColor=");
        // Appends the warningColor value, then the linkText label and value, then the
        // textOnSuccess label.
        HashUtils.appendPair(sb, warningStr, ", linkText=", linkStr, ", textOnSuccess=");
        return ToStringHelper.appendEnd(sb, onSuccessStr, ")");
    }
}
