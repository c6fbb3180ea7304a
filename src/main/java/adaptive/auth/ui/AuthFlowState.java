/*
 * A step in the authentication flow's state machine, where each event handler returns the state to
 * move to next. Only onError must be implemented; the other handlers throw IllegalStateException
 * unless a state overrides them.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

public interface AuthFlowState {
    AuthFlowState onError(ActivityProxy proxy, AuthCallback callback, AppSDKException error);

    default AuthFlowState onMethodsSelected(ActivityProxy proxy, AuthCallback callback, List methods) {
        throw new IllegalStateException();
    }

    default AuthFlowState onResult(ActivityProxy proxy, AuthCallback callback, String response, HashMap extras) {
        throw new IllegalStateException();
    }

    default AuthFlowState onSuccess(ActivityProxy proxy, AuthCallback callback) {
        throw new IllegalStateException();
    }
}
