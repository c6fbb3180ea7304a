package callbacks;

import android.view.Surface;
import dual.DualProcessor;
import effects.SurfaceOutput;
import effects.SurfaceProcessor;

/**
 * Runs when an output surface handed to a processor is closed: the surface is dropped from the
 * processor's outputs. kind 1 is for an effects.SurfaceProcessor, kind 2 for a dual.DualProcessor.
 */
public final class SurfaceCloseCallback implements Runnable {
    public final int kind;
    public final Object processor;
    public final SurfaceOutput output;

    public SurfaceCloseCallback(int kind, Object processor, SurfaceOutput output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        Surface surface;
        if (kind == 1) {
            SurfaceProcessor surfaceProcessor = (SurfaceProcessor) processor;
            surface = surfaceProcessor.outputSurfaces.remove(output);
            if (surface != null) {
                surfaceProcessor.renderer.unregisterSurface(surface);
            }
        } else {
            DualProcessor dualProcessor = (DualProcessor) processor;
            surface = dualProcessor.outputSurfaces.remove(output);
            if (surface != null) {
                dualProcessor.renderer.unregisterSurface(surface);
            }
        }
        output.close();
    }
}
