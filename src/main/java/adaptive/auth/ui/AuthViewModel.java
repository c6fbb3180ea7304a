package adaptive.auth.ui;

import android.util.Pair;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the controller across fragment instances (see AuthFragment), plus the observable state the
 * UI reads.
 */
public class AuthViewModel extends ViewModel implements AuthCallback {
    public final J_2 progress = new J_2();
    public final J_2 methodsState = new J_2();
    public final J_2 uiRequest = new J_2();
    public final J_2 resultEvent = new J_2();
    public final J_2 sessionUpdate = new J_2();
    public final J_2 signUpEvent = new J_2();

    public AuthenticationController controller = null;
    public Boolean finished = null;
    public boolean started = false;
    public final AtomicBoolean errorReported = new AtomicBoolean();

    public AuthViewModel() {
        // instance is created but not kept
        new J_2();
    }

    /**
     * errorReported is set first, so it is already true when the event goes out.
     */
    public final void postError(ResultType type, String message) {
        errorReported.set(true);
        resultEvent.k(new Pair(type, message));
    }
}
