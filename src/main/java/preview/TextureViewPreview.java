package preview;

import android.util.Size;
import app.core.InitState;
import camera.OutputRequest;

/**
 * A preview drawn into a TextureView: the request being served, the size of its surface and the
 * state waiting for the surface to be ready.
 */
public class TextureViewPreview {
    public OutputRequest request;
    public Size surfaceSize;
    public InitState pendingState;
}
