package animation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shared argument check of the navigation graph's composable destinations: reads the changed
 * flags (the number is otherwise unused) and checks the receiver scope and the back stack entry
 * for null under their parameter names.
 */
public final class ComposableChecks {
    private ComposableChecks() {
    }

    public static void checkComposableArgs(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }
}
