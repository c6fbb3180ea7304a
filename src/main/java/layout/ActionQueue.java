package layout;

import java.util.ArrayDeque;

/**
 * Queue of pending layout actions, run in order by runAll.
 */
public class ActionQueue {
    public final ArrayDeque<LayoutAction> actions = new ArrayDeque<LayoutAction>();

    public void add(LayoutAction action) {
        actions.add(action);
    }

    public void runAll() {
        LayoutAction action;
        while ((action = actions.poll()) != null) {
            action.apply();
        }
    }
}
