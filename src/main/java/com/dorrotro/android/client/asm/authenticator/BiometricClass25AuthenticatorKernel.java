package com.dorrotro.android.client.asm.authenticator;

/** The authenticator kernel of biometric (class 2 / class 3) key-store authenticators. */
public class BiometricClass25AuthenticatorKernel {

    /**
     * How a registration key is tied to biometrics: BOUND keys can only be used after a strong
     * biometric verification; UNBOUND keys are not bound to user authentication.
     */
    public enum BiometricRegKeyType {
        BOUND,
        UNBOUND
    }
}
