/*
 * Holds the theme's colors as Compose color longs built once at class load, plus one
 * ExtendedColors set. AdTheme reads the *Value fields to build its Material colors.
 */
package theme;


public abstract class ColorTokens {
    public static final long blackValue = androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
    public static final long blueValue = androidx.compose.ui.graphics.ColorKt.Color(4283256141L);
    public static final ExtendedColors extendedColors;
    public static final long grayValue = androidx.compose.ui.graphics.ColorKt.Color(4293850359L);
    public static final long greenValue = androidx.compose.ui.graphics.ColorKt.Color(4289144578L);
    public static final long linkTextValue = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    public static final long textOnSuccessValue = androidx.compose.ui.graphics.ColorKt.Color(4294568421L);
    public static final long textOnWarningValue = androidx.compose.ui.graphics.ColorKt.Color(4280840092L);
    /**
     * Built from the same literal as grayValue, just as linkTextValue and whiteValue share one
     * literal. Changing one member of a pair leaves its partner as it was.
     */
    public static final long warningColorValue = androidx.compose.ui.graphics.ColorKt.Color(4293850359L);
    public static final long whiteValue = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    public static final long brandColorValue = androidx.compose.ui.graphics.ColorKt.Color(4279255398L);

    static {
        // These locals reuse the names of the *Value fields but take different literals, so
        // extendedColors differs from those fields except for brandColor. brandColorValue must
        // stay declared above this block, because the block reads it by simple name.
        long textOnWarning = androidx.compose.ui.graphics.ColorKt.Color(4287913478L);
        long warningColor = androidx.compose.ui.graphics.ColorKt.Color(4294900709L);
        long linkText = androidx.compose.ui.graphics.ColorKt.Color(4281558715L);
        long textOnSuccess = androidx.compose.ui.graphics.ColorKt.Color(4278233600L);
        ExtendedColors extended = new ExtendedColors();
        extended.brandColor = brandColorValue;
        extended.textOnWarning = textOnWarning;
        extended.warningColor = warningColor;
        extended.linkText = linkText;
        extended.textOnSuccess = textOnSuccess;
        extendedColors = extended;
    }
}
