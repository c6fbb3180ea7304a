/*
 * Builds a lookup table at class initialization, from BiometricAuthType indices to the small case
 * numbers 1 to 5.
 */
package applock;

public abstract class FieldSwitchMap {
    // Maps AppLockMode ordinals to switch labels
    public static final int[] $SwitchMap$applock$AppLockMode;

    static {
        // Sized to the number of BiometricAuthType values. Slots 2, 0, 1, 3 and 4 get 1 to 5 in
        // that order, and any slot left unset holds 0.
        int[] iArr = new int[BiometricAuthType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one entry still leaves the
        // others filled.
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$applock$AppLockMode = iArr;
    }
}
