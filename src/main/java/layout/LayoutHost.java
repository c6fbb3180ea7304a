package layout;

/**
 * An owner of layout actions.
 */
public class LayoutHost {
    public final LayoutHelper helper = new LayoutHelper();
}
