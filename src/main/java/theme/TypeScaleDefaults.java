/*
 * Holds the single default TypeScale, built once at class load, which AdTheme.ProvideTheme hands
 * to ProvideTypeScale.
 */
package theme;

public abstract class TypeScaleDefaults {
    public static final TypeScale typeScale;

    static {
        // Arguments are positional with no names, so inserting, dropping or moving one shifts
        // every later value onto the wrong TypeScale slot. Change them only against the TypeScale
        // constructor's parameter list.
        TypeScale scale = new TypeScale(16, 20, 24, 40, 320, 48, 56, 40, 16, 16, 16, 24, 16, 24, 64, 24, 16, 130, 32, 8,
                16, 8, 24, 12, 16, 22, 24, 16, 32, 12, 64, 320, 16, 112, 40, 32, 16, 46, 277,
                268, 264, 256, 48, 16, 32, 48, 24, 56, 24, 4, 48, 16, 1, 1, 8, 32,
                48, 18, 216, 24, 32, 2, 32, 32, 8, 24, 40, 8, 224, 16, 24, 8, 40, 32,
                48, 8, 8, 14, 30, 0, 4, 387, 288, 16, 20, 40, 40, 16, 28, 200, 40, 72, 40, 72,
                40, 44, 24, 40, 24, 8, 2, 32, 24, 240, 8, 96, 8, 4, 8, 72, 40, 40, 80, 40,
                32, 16, 32, 8, 48, 32, 8, 200, 21, 40, 80, 152, 160, 8, 16, 16, 8, 8, 8, 40, 32, 8,
                64, 112, 64, 16, 80, 16, 40, 40, 72, 66, 72, 277, 268, 72, 40, 16, 16, 16, 24, 24, 40, 24,
                24, 32, 40, 24, 48, 40, 216, 24, 72, 60, 80, 56, 18, 60, 40, 64, 24, 48, 66, 40,
                40, 40, 16, 64);
        typeScale = scale;
    }
}
