/*
 * Builds the single default AdTypographies at class load, one TextStyle per slot through
 * ui.ComposeText.textStyle, using sp values from TextUnitKt.getSp. ThemeContentLambda hands this
 * instance to AdTheme.ProvideTypography.
 */
package theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

public abstract class TypographyDefaults {
    public static final AdTypographies defaultTypography;

    static {
        // Every style passes 0L as its first argument and varies in the rest. Most end in
        // 12451673, while upperTagline, brandTagline and both brandClaim styles end in 16645977.
        TextStyle body = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        TextStyle title = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getBold(), androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(32), 12451673);
        // Differs from textButton only in the fifth argument, 3 instead of 0, and the last,
        // 12418905 instead of 12451673.
        TextStyle button = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), androidx.compose.ui.unit.TextUnitKt.getSp(1.25), 3, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12418905);
        TextStyle textButton = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), androidx.compose.ui.unit.TextUnitKt.getSp(1.25), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12451673);
        TextStyle data = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), FontWeight.Companion.getBold(), androidx.compose.ui.unit.TextUnitKt.getSp(0.64), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        TextStyle label = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        TextStyle upperTagline = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getBold(), androidx.compose.ui.unit.TextUnitKt.getSp(0.45), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16645977);
        TextStyle brandTagline = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), androidx.compose.ui.unit.TextUnitKt.getSp(0.45), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16645977);
        TextStyle brandClaimLight = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 16645977);
        TextStyle brandClaimHeavy = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getBold(), androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 16645977);
        // Passes 10 and 14 in the sp slots where body passes 16 and 24, the smallest values in
        // this set.
        TextStyle cardBody = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(14), 12451673);
        TextStyle cardTitle = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), androidx.compose.ui.unit.TextUnitKt.getSp(0.21), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12451673);
        // Passes the same arguments as body.
        TextStyle cardBodyLarge = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        TextStyle cardTitleLarge = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getMedium(), androidx.compose.ui.unit.TextUnitKt.getSp(0.21), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        // Passes the same arguments as brandClaimHeavy except the last, 12451673 instead of
        // 16645977.
        TextStyle titleCapsLarge = ui.ComposeText.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), FontWeight.Companion.getBold(), androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        // Arguments follow the AdTypographies constructor order, where cardBody, cardBodyLarge,
        // cardTitle and cardTitleLarge come after brandClaimHeavy in that sequence. Following the
        // field declaration order instead would swap card styles without a compile error.
        AdTypographies typographies = new AdTypographies(body, title, button, textButton, data, label, upperTagline,
                brandTagline, brandClaimLight, brandClaimHeavy, cardBody, cardBodyLarge, cardTitle, cardTitleLarge,
                titleCapsLarge);
        defaultTypography = typographies;
    }
}
