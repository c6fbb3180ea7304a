package app.ui4;

/** The "Filled.Fingerprint" vector, built on first use (app.state3.ScreenContent 6) and kept. */
public final class FingerprintIconKt {
    public static androidx.compose.ui.graphics.vector.ImageVector filledFingerprint;

    private FingerprintIconKt() {
    }
}
