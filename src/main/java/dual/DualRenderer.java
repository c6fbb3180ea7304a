package dual;

import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renderer with two input textures (primary and secondary) drawing to the registered output
 * surfaces. Its GL state belongs to glThread and may be used only once initialized.
 */
public class DualRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;
    public final List<Surface> outputSurfaces = new ArrayList<Surface>();

    /** Marks the renderer ready on the calling thread with the two texture names. */
    public void init(int primaryTextureId, int secondaryTextureId) {
        this.glThread = Thread.currentThread();
        this.primaryTextureId = primaryTextureId;
        this.secondaryTextureId = secondaryTextureId;
        initialized.set(true);
    }

    public void registerSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void unregisterSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }
}
