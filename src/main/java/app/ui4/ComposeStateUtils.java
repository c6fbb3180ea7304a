package app.ui4;

public abstract class ComposeStateUtils {
    /**
     * Remembers a saveable holder and attaches the current registry to it on every composition,
     * not only the first.
     */
    public static final androidx.compose.runtime.saveable.SaveableStateHolder rememberCompositionValue(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-796080049);
        // rememberSaveable(Saver) { SaveableStateHolderImpl() } with the parent registry set from
        // LocalSaveableStateRegistry: the library's own rememberSaveableStateHolder (its holder class is not public).
        androidx.compose.runtime.saveable.SaveableStateHolder holder = androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
        composer.endReplaceGroup();
        return holder;
    }

    /**
     * True when both are null, both are the same reference, or obj.equals(obj2) holds. obj2 may be
     * null.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return (obj == obj2) || (obj != null && obj.equals(obj2));
    }
}
