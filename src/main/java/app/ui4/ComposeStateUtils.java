package app.ui4;

public abstract class ComposeStateUtils {
    /**
     * Remembers a saveable holder and attaches the current registry to it on every composition,
     * not only the first.
     */
    public static final saveable.StateHolder rememberCompositionValue(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-796080049);
        saveable.StateHolder holder = (saveable.StateHolder) SaveableStates.remember(new Object[0], saveable.StateHolder.SAVER,
                saveable.Initializers.HOLDER, composer, 3072, 4);
        holder.registry = (saveable.Registry) composer.consume(saveable.Locals.REGISTRY);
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
