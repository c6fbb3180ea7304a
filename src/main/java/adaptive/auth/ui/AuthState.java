package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.adaptive.MethodUIFactory;

import java.util.List;

/**
 * Immutable snapshot posted on AuthViewModel.progress, holding the method sequences to offer,
 * their operation and a message. reportError posts one with null methods, the Auth operation and a
 * localized error message.
 */
public final class AuthState {
    public final MethodUIFactory.Operation operation;
    public final List methods;
    public final String message;

    public AuthState(List methods, MethodUIFactory.Operation operation, String message) {
        this.methods = methods;
        this.operation = operation;
        this.message = message;
    }
}
