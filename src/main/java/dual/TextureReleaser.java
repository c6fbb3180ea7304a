package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases an input texture and its surface once the producer hands the surface back.
 */
public final class TextureReleaser implements Runnable {
    public final DualProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public TextureReleaser(DualProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void run() {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
    }
}
