package preview;

import camera.SurfaceRequestHandler;

/**
 * A preview that answers surface requests with its handler.
 */
public class PreviewHost {
    public SurfaceRequestHandler surfaceHandler;
}
