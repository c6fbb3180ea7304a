/*
 * Holds fifteen text styles in final fields and implements equality, hashing and printing field by
 * field. TypographyDefaults builds the default instance, and AdTheme.ProvideTypography publishes
 * it to content.
 */
package theme;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

public final class AdTypographies {
    public final TextStyle body;
    public final TextStyle title;
    public final TextStyle button;
    public final TextStyle textButton;
    public final TextStyle data;
    public final TextStyle label;
    public final TextStyle upperTagline;
    public final TextStyle brandTagline;
    public final TextStyle brandClaimLight;
    public final TextStyle brandClaimHeavy;
    public final TextStyle cardTitleLarge;
    public final TextStyle cardBody;
    public final TextStyle cardTitle;
    public final TextStyle cardBodyLarge;
    public final TextStyle titleCapsLarge;

    /**
     * Parameter order differs from field order: after brandClaimHeavy come cardBody,
     * cardBodyLarge, cardTitle and cardTitleLarge. Callers must follow this list rather than the
     * field list, because passing two card styles in swapped order compiles and silently swaps
     * them.
     */
    public AdTypographies(TextStyle body, TextStyle title, TextStyle button, TextStyle textButton, TextStyle data,
                          TextStyle label, TextStyle upperTagline, TextStyle brandTagline, TextStyle brandClaimLight,
                          TextStyle brandClaimHeavy, TextStyle cardBody, TextStyle cardBodyLarge,
                          TextStyle cardTitle, TextStyle cardTitleLarge, TextStyle titleCapsLarge) {
        this.body = body;
        this.title = title;
        this.button = button;
        this.textButton = textButton;
        this.data = data;
        this.label = label;
        this.upperTagline = upperTagline;
        this.brandTagline = brandTagline;
        this.brandClaimLight = brandClaimLight;
        this.brandClaimHeavy = brandClaimHeavy;
        this.cardBody = cardBody;
        this.cardBodyLarge = cardBodyLarge;
        this.cardTitle = cardTitle;
        this.cardTitleLarge = cardTitleLarge;
        this.titleCapsLarge = titleCapsLarge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdTypographies)) return false;
        AdTypographies that = (AdTypographies) other;
        // Compares all fifteen fields with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals. Equality of two instances therefore rests on
        // TextStyle.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.body, that.body) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.button, that.button) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.textButton, that.textButton) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.upperTagline, that.upperTagline) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.brandTagline, that.brandTagline) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.brandClaimLight, that.brandClaimLight) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.brandClaimHeavy, that.brandClaimHeavy) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.cardBody, that.cardBody) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.cardBodyLarge, that.cardBodyLarge) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.cardTitle, that.cardTitle) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.cardTitleLarge, that.cardTitleLarge) &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.titleCapsLarge, that.titleCapsLarge);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual 31 multiplier and adds the last
        // field without a final multiply. For three fields a, b and c this gives (a*31 + b)*31 +
        // c, with int overflow wrapping. Each field's hashCode is called directly, so every style
        // must be non-null here even though equals tolerates nulls.
        int result = body.hashCode() * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + button.hashCode()) * 31;
        result = (result + textButton.hashCode()) * 31;
        result = (result + data.hashCode()) * 31;
        result = (result + label.hashCode()) * 31;
        result = (result + upperTagline.hashCode()) * 31;
        result = (result + brandTagline.hashCode()) * 31;
        result = (result + brandClaimLight.hashCode()) * 31;
        result = (result + brandClaimHeavy.hashCode()) * 31;
        result = (result + cardBody.hashCode()) * 31;
        result = (result + cardBodyLarge.hashCode()) * 31;
        result = (result + cardTitle.hashCode()) * 31;
        result = (result + cardTitleLarge.hashCode()) * 31;
        return titleCapsLarge.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order under the prefix "ADTypographies", so log
        // searches must use that exact text.
        return "ADTypographies(body=" + body + ", title=" + title + ", button=" + button +
                ", textButton=" + textButton + ", data=" + data + ", label=" + label +
                ", upperTagline=" + upperTagline + ", brandTagline=" + brandTagline +
                ", brandClaimLight=" + brandClaimLight + ", brandClaimHeavy=" + brandClaimHeavy +
                ", cardBody=" + cardBody + ", cardBodyLarge=" + cardBodyLarge +
                ", cardTitle=" + cardTitle + ", cardTitleLarge=" + cardTitleLarge +
                ", titleCapsLarge=" + titleCapsLarge + ")";
    }
}
