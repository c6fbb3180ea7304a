/*
 * Holds a table indexed by BiometricRegKeyType ordinal that maps BOUND to 1 and UNBOUND to 2,
 * leaving 0 for any other constant, for use in switch statements.
 */
package app.biometric;

import com.dorrotro.android.client.asm.authenticator.BiometricClass25AuthenticatorKernel;

public abstract class RegKeyTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorrotro$android$client$asm$authenticator$BiometricClass25AuthenticatorKernel$BiometricRegKeyType = new int[BiometricClass25AuthenticatorKernel.BiometricRegKeyType.values().length];

    static {
        // NoSuchFieldError is ignored so the table still initialises if a constant is absent at
        // run time; that slot then stays 0.
        try {
            $SwitchMap$com$dorrotro$android$client$asm$authenticator$BiometricClass25AuthenticatorKernel$BiometricRegKeyType[BiometricClass25AuthenticatorKernel.BiometricRegKeyType.BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$dorrotro$android$client$asm$authenticator$BiometricClass25AuthenticatorKernel$BiometricRegKeyType[BiometricClass25AuthenticatorKernel.BiometricRegKeyType.UNBOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

}
