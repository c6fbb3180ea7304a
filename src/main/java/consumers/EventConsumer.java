package consumers;

import camera.SurfaceEvent;

/**
 * Receives surface events.
 */
public interface EventConsumer {
    void accept(SurfaceEvent event);
}
