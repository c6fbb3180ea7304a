package camera;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A one-shot trigger: the first trigger() runs the action, later calls do nothing.
 */
public class BackFlowTrigger {
    public final Runnable action;
    public final AtomicBoolean triggered = new AtomicBoolean(false);

    public BackFlowTrigger(Runnable action) {
        this.action = action;
    }

    public void trigger() {
        if (triggered.compareAndSet(false, true) && action != null) {
            action.run();
        }
    }
}
