/*
 * Builds an android.media.ImageReader from width, height, format and maxImages and wraps it in a
 * B.c_2, and checks an array's leading entries for null.
 */
package app.ui4;

import android.media.ImageReader;

public abstract class ImageReaderFactory {
    public static B.c_2 createImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new B.c_2(reader);
    }

    /**
     * Only the first count entries are checked; a count above array.length ends in
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int count, Object[] array) {
        for (int index = 0; index < count; index++) {
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }
}
