package layout;

/**
 * Keeps the pending layout actions of a host; the queue is made on the first action.
 */
public class LayoutHelper {
    public ActionQueue queue;
}
