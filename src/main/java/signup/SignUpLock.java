package signup;

/**
 * Monitor class for the sign-up flow: AdaptiveUI and StartState synchronize on SignUpLock.class so
 * that an authentication waits until no sign-up is being set up.
 */
public final class SignUpLock {
    private SignUpLock() {
    }
}
