package runnables;

import camera.OutputRequest;
import effects.SurfaceProcessor;

/**
 * kind selects the action. Kind 12: a request served by an effects.SurfaceProcessor was cancelled,
 * so the input counted for it is dropped.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                SurfaceProcessor processor = (SurfaceProcessor) target;
                OutputRequest request = (OutputRequest) argument;
                if (request.cancelled && processor.inputCount > 0) {
                    processor.inputCount--;
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
