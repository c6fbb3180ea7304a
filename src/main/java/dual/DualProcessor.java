package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import effects.SurfaceOutput;
import executors.SequentialExecutor;
import java.util.HashMap;
import java.util.Map;

/**
 * Combines two camera streams: each input request gets a texture of the renderer (primary or
 * secondary) and each output gets a surface registered with the renderer. Work runs on executor;
 * frames arrive on handler.
 */
public class DualProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final DualRenderer renderer;
    public final SequentialExecutor executor;
    public final Handler handler;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<SurfaceOutput, Surface>();
    public int inputCount;
    public long frameCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualProcessor(DualRenderer renderer, SequentialExecutor executor, Handler handler) {
        this.renderer = renderer;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // A frame of the secondary stream drives the output; the primary one is read along with it.
        surfaceTexture.updateTexImage();
        if (primaryTexture != null) {
            primaryTexture.updateTexImage();
        }
        frameCount++;
    }
}
