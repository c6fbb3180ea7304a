package theme;

import N0.H_2;

/**
 * Shared colour constants. Static fields initialise in textual order, so anything read by the
 * static block must be declared above it.
 */
public abstract class ColorTokens {
    public static final long blackValue = H_2.d(4278190080L);
    public static final long blueValue = H_2.d(4283256141L);
    public static final ExtendedColors extendedColors;
    public static final long grayValue = H_2.d(4293850359L);
    public static final long greenValue = H_2.d(4289144578L);
    public static final long linkTextValue = H_2.d(4294967295L);
    public static final long textOnSuccessValue = H_2.d(4294568421L);
    public static final long textOnWarningValue = H_2.d(4280840092L);
    public static final long warningColorValue = H_2.d(4293850359L);
    public static final long whiteValue = H_2.d(4294967295L);
    public static final long brandColorValue = H_2.d(4279255398L);

    static {
        // Only brandColor is shared with the static fields. The other four extended colours come
        // from these locals, not from the same-named *Value fields.
        long textOnWarning = H_2.d(4287913478L);
        long warningColor = H_2.d(4294900709L);
        long linkText = H_2.d(4281558715L);
        long textOnSuccess = H_2.d(4278233600L);
        ExtendedColors extended = new ExtendedColors();
        extended.brandColor = brandColorValue;
        extended.textOnWarning = textOnWarning;
        extended.warningColor = warningColor;
        extended.linkText = linkText;
        extended.textOnSuccess = textOnSuccess;
        extendedColors = extended;
    }
}
