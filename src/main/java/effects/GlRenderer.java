package effects;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renderer with one input texture drawing to the registered output surfaces. Its GL state belongs
 * to glThread and may be used only once initialized.
 */
public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int textureId;
    public final List<Surface> outputSurfaces = new ArrayList<Surface>();

    /** Marks the renderer ready on the calling thread with the input texture name. */
    public void init(int textureId) {
        this.glThread = Thread.currentThread();
        this.textureId = textureId;
        initialized.set(true);
    }

    public void registerSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void unregisterSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }
}
