package camera;

/**
 * An image source that counts the images it has handed out; listeners are told through
 * imaging.ImageListener when one is available.
 */
public class CountingImageReader {
    public int acquiredCount;
    public final int maxImages;

    public CountingImageReader(int maxImages) {
        this.maxImages = maxImages;
    }

    /** Counts one more image out; false when maxImages are already out. */
    public synchronized boolean acquire() {
        if (acquiredCount >= maxImages) {
            return false;
        }
        acquiredCount++;
        return true;
    }

    public synchronized void release() {
        if (acquiredCount > 0) {
            acquiredCount--;
        }
    }
}
