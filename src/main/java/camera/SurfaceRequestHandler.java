package camera;

/**
 * Answers output surface requests.
 */
public interface SurfaceRequestHandler {
    void handle(OutputRequest request);
}
