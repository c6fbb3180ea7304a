package resources;

import android.util.LongSparseArray;
import java.lang.ref.WeakReference;

/**
 * Cache of drawables by resource key, held weakly. prune drops the entries whose drawable is gone.
 */
public final class DrawableCache {
    private DrawableCache() {
    }

    public static void prune(CacheOwner owner, LongSparseArray cache) {
        synchronized (owner.lock) {
            for (int i = cache.size() - 1; i >= 0; i--) {
                Object entry = cache.valueAt(i);
                if (entry == null || (entry instanceof WeakReference && ((WeakReference) entry).get() == null)) {
                    cache.removeAt(i);
                }
            }
        }
    }
}
