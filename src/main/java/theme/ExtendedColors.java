package theme;

import helpers.HashUtils;

import N0.s_2;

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
        return s_2.c(this.brandColor, that.brandColor)
                && s_2.c(this.textOnWarning, that.textOnWarning)
                && s_2.c(this.warningColor, that.warningColor)
                && s_2.c(this.linkText, that.linkText)
                && s_2.c(this.textOnSuccess, that.textOnSuccess);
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
        String brandStr = s_2.i(this.brandColor);
        String onWarningStr = s_2.i(this.textOnWarning);
        String warningStr = s_2.i(this.warningColor);
        String linkStr = s_2.i(this.linkText);
        String onSuccessStr = s_2.i(this.textOnSuccess);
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
