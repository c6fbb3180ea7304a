package layout;

/**
 * A layout change queued for later.
 */
public interface LayoutAction {
    void apply();
}
