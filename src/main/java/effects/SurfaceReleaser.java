package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import camera.OutputRequest;

/**
 * Releases the input texture and surface made for a request once the producer hands it back.
 */
public final class SurfaceReleaser implements Runnable {
    public final SurfaceProcessor processor;
    public final OutputRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(SurfaceProcessor processor, OutputRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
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
