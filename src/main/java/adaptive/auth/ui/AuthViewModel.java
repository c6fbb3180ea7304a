/*
 * View model shared by the authentication fragments. It holds the LiveData streams through which
 * the controller and the screens exchange events, plus the current AuthenticationController, which
 * outlives fragment recreation.
 */
package adaptive.auth.ui;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

import java.util.concurrent.atomic.AtomicBoolean;

public class AuthViewModel extends ViewModel implements AuthCallback {
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData methodsState = new MutableLiveData();
    public final MutableLiveData uiRequest = new MutableLiveData();
    public final MutableLiveData resultEvent = new MutableLiveData();
    public final MutableLiveData sessionUpdate = new MutableLiveData();
    public final MutableLiveData signUpEvent = new MutableLiveData();

    public AuthenticationController controller = null;
    /**
     * Null until an outcome is decided; reportError sets it to FALSE when it posts a progress
     * error.
     */
    public Boolean finished = null;
    public boolean started = false;
    public final AtomicBoolean errorReported = new AtomicBoolean();

    public AuthViewModel() {
        // instance is created but not kept
        new MutableLiveData();
    }

    /**
     * The flag is set before the post, so anyone reading it after the event arrives sees true. The
     * event is a Pair of result type and message, and postValue lets this run off the main thread.
     */
    public final void postError(ResultType type, String message) {
        errorReported.set(true);
        resultEvent.postValue(new Pair(type, message));
    }
}
