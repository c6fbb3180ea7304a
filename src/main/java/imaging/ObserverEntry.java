package imaging;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An observer registration; updates reach the observer only while active is set.
 */
public class ObserverEntry {
    public interface Observer {
        void onNewState(StateValue state);
    }

    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Observer observer;

    public ObserverEntry(Observer observer) {
        this.observer = observer;
    }

    public void disable() {
        active.set(false);
    }
}
