/*
 * Builds, once at class load, a table from BiometricAuthType ordinal positions to small case
 * numbers. Each assignment sits in its own try block, so a NoSuchFieldError there skips only that
 * entry, and that entry stays 0.
 */
package app.lock;

import applock.BiometricAuthType;
import applock.BiometricAuthTypeCompanion;

public abstract class AppLockSelectionMappings {
    public static final int[] $SwitchMap$applock$BiometricAuthType;

    static {
        int[] mapping = new int[BiometricAuthType.values().length];
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            // Ordinal 0 maps to 1. The steps that follow map ordinal 3 to 2, 1 to 3, 2 to 4 and 4
            // to 5, so looking up ordinal 3 yields 2.
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            mapping[3] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            mapping[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            BiometricAuthTypeCompanion companion = BiometricAuthType.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$applock$BiometricAuthType = mapping;
    }
}
