package camera;

/**
 * An image source that forwards the images of another source; listeners are told through
 * imaging.ImageListener when one is available.
 */
public class ForwardingImageReader {
    public final Object source;

    public ForwardingImageReader(Object source) {
        this.source = source;
    }
}
