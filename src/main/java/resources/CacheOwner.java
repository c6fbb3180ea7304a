package resources;

/**
 * Owner of a drawable cache; the cache is pruned under its lock.
 */
public class CacheOwner {
    public final Object lock = new Object();
}
