/*
 * A flow step with advance and cancel transitions that each return the next step; both throw
 * IllegalStateException unless a step overrides them.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.utils.ActivityProxy;

public interface AuthStep {
    default AuthStep advance(ActivityProxy proxy, AuthCallback callback) {
        throw new IllegalStateException();
    }

    default AuthStep cancel(ActivityProxy proxy, AuthCallback callback) {
        throw new IllegalStateException();
    }
}
