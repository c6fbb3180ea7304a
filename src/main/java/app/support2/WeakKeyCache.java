/*
 * Shared synchronized map with weakly held keys, so an entry can disappear once nothing else
 * references its key.
 */
package app.support2;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakKeyCache {
   public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}
