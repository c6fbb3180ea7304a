package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import executors.SequentialExecutor;
import java.util.HashMap;
import java.util.Map;

/**
 * Applies an effect to a camera stream: each input request gets the renderer's texture and each
 * output gets a surface registered with the renderer. Work runs on executor; frames arrive on
 * handler.
 */
public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRenderer renderer;
    public final SequentialExecutor executor;
    public final Handler handler;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<SurfaceOutput, Surface>();
    public int inputCount;
    public long frameCount;

    public SurfaceProcessor(GlRenderer renderer, SequentialExecutor executor, Handler handler) {
        this.renderer = renderer;
        this.executor = executor;
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
        frameCount++;
    }
}
