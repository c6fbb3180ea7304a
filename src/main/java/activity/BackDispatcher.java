package activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the back-press observers of a screen; the most recently added one handles a back press.
 * app.core.TaskRunner kind 18 adds an observer on the thread that owns the dispatcher.
 */
public class BackDispatcher {
    public final List<BackCallback> observers = new ArrayList<BackCallback>();

    public static void _access$addObserverForBackInvoker(BackDispatcher dispatcher, BackCallback callback) {
        dispatcher.addObserverForBackInvoker(callback);
    }

    public synchronized void addObserverForBackInvoker(BackCallback callback) {
        observers.add(callback);
    }

    /** Hands a back press to the latest observer; false when there is none. */
    public boolean onBackPressed() {
        BackCallback last;
        synchronized (this) {
            if (observers.isEmpty()) {
                return false;
            }
            last = observers.get(observers.size() - 1);
        }
        last.handleOnBack();
        return true;
    }
}
