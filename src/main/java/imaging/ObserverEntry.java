package imaging;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observer registration on a LiveData of states; updates reach the observer only while active
 * is set.
 */
public class ObserverEntry implements androidx.lifecycle.Observer<Object> {
    public interface Observer {
        void onNewState(StateValue state);
    }

    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Observer observer;

    public ObserverEntry(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (active.get()) {
            observer.onNewState(value instanceof StateValue ? (StateValue) value : new StateValue(value));
        }
    }

    public void disable() {
        active.set(false);
    }
}
