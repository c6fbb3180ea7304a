package adaptive.auth.ui;

/**
 * The receiver of an authentication flow's outcome (the flow's view model, AuthViewModel); the
 * flow states hand it along and report errors and results to it.
 */
public interface AuthCallback {
}
