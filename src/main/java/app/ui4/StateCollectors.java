package app.ui4;

/**
 * Collects a view model's state flow during composition for Java composables: the returned State
 * holds the flow's current value and follows it while the caller stays composed.
 */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow, androidx.compose.runtime.Composer composer) {
        // No context of its own (the composition's), no changed flags, default context (mask 1).
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
