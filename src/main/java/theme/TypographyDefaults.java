package theme;

import androidx.compose.ui.text.TextStyle;

import s1.k;

/**
 * Builds the default typography once at class load.
 */
public abstract class TypographyDefaults {
    public static final AdTypographies defaultTypography;

    static {
        // All styles share the same argument layout. Only size, weight, spacing, the fifth
        // argument, line height and the trailing value vary between them.
        TextStyle body = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), k.d, androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        TextStyle title = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), k.X_3, androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(32), 12451673);
        // Differs from textButton only in the fifth argument (3 vs 0) and the trailing value.
        TextStyle button = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.e, androidx.compose.ui.unit.TextUnitKt.getSp(1.25), 3, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12418905);
        TextStyle textButton = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.e, androidx.compose.ui.unit.TextUnitKt.getSp(1.25), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12451673);
        TextStyle data = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(20), k.X_3, androidx.compose.ui.unit.TextUnitKt.getSp(0.64), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        TextStyle label = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.e, androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        // The tagline and brand-claim styles share a trailing value that differs from the other
        // styles.
        TextStyle upperTagline = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.X_3, androidx.compose.ui.unit.TextUnitKt.getSp(0.45), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16645977);
        TextStyle brandTagline = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.d, androidx.compose.ui.unit.TextUnitKt.getSp(0.45), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16645977);
        TextStyle brandClaimLight = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), k.d, androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 16645977);
        TextStyle brandClaimHeavy = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), k.X_3, androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 16645977);
        TextStyle cardBody = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(10), k.d, androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(14), 12451673);
        TextStyle cardTitle = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), k.e, androidx.compose.ui.unit.TextUnitKt.getSp(0.21), 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 12451673);
        TextStyle cardBodyLarge = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), k.d, androidx.compose.ui.unit.TextUnitKt.getSp(0), 0, androidx.compose.ui.unit.TextUnitKt.getSp(24), 12451673);
        TextStyle cardTitleLarge = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), k.e, androidx.compose.ui.unit.TextUnitKt.getSp(0.21), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        TextStyle titleCapsLarge = new TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), k.X_3, androidx.compose.ui.unit.TextUnitKt.getSp(0.77), 0, androidx.compose.ui.unit.TextUnitKt.getSp(28), 12451673);
        // The argument order follows the AdTypographies constructor, with cardBody and
        // cardBodyLarge before cardTitle, not the field order.
        AdTypographies typographies = new AdTypographies(body, title, button, textButton, data, label, upperTagline,
                brandTagline, brandClaimLight, brandClaimHeavy, cardBody, cardBodyLarge, cardTitle, cardTitleLarge,
                titleCapsLarge);
        defaultTypography = typographies;
    }
}
