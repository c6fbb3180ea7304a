package camera;

import effects.SurfaceOutput;

/**
 * Tells an event consumer that an output surface is ready to be used.
 */
public class SurfaceEvent {
    public final SurfaceOutput output;

    public SurfaceEvent(SurfaceOutput output) {
        this.output = output;
    }
}
