package applock;

/**
 * The app lock the user chose, stored by name (AppLockSelectionWriter) and read back with valueOf.
 * ONLY_PIN, ONLY_BIOMETRY and BIOMETRY_AND_PIN can lock the app; the two weak kinds are offered
 * when the device lock is not strong enough and lead to an error instead.
 */
public enum BiometricAuthType {
    WEAK_PIN_OR_SWIPE,
    ONLY_PIN,
    ONLY_BIOMETRY,
    BIOMETRY_AND_WEAK_PIN,
    BIOMETRY_AND_PIN;

    public static final BiometricAuthTypeCompanion Companion = new BiometricAuthTypeCompanion();
}
