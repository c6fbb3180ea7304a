/*
 * Holds one input frame, either a Bitmap or a media Image wrapped in a TaggedValue, along with its
 * width, height, rotation and a format code. Each constructor sets only one of the two sources,
 * and getPlanes2 reads planes only when the media source is set.
 */
package app.image;

import holder.TaggedValue;

import com.google.android.gms.common.internal.Preconditions;

import android.graphics.Bitmap;
import android.media.Image;

public final class InputImage {
    public volatile TaggedValue mediaImage;
    public volatile Bitmap bitmap;
    public final int format;
    public final int rotationDegrees;
    public final int width;
    public final int height;

    public InputImage(Bitmap bitmap) {
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotationDegrees = 0;
        // -1: the image comes from a bitmap, not from a media image
        this.format = -1;
    }

    public InputImage(Image image, int width, int height, int rotationDegrees) {
        this.mediaImage = new TaggedValue(22, image);
        this.width = width;
        this.height = height;
        validateRotation(rotationDegrees);
        this.rotationDegrees = rotationDegrees;
        // 35 is ImageFormat.YUV_420_888
        this.format = 35;
    }

    /**
     * Throws IllegalArgumentException for any rotation other than a quarter turn, such as 45 or
     * -90. Both constructors call it before assigning rotationDegrees.
     */
    public static void validateRotation(int rotationDegrees) {
        Preconditions.checkArgument(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    /**
     * Returns null for bitmap-backed images, because the Bitmap constructor leaves mediaImage
     * null.
     */
    public final Image.Plane[] getPlanes2() {
        if (mediaImage == null) {
            return null;
        }
        return ((Image)mediaImage.value).getPlanes();
    }
}
