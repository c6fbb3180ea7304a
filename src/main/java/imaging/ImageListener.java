package imaging;

/**
 * Told when an image source has an image available.
 */
public interface ImageListener {
    void onImageAvailable(Object reader);
}
