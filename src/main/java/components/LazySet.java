package components;

import java.util.HashSet;
import java.util.Set;

import inject.Provider;

/**
 * A set filled from providers. Until it is resolved, values is null and added providers wait in
 * pending; afterwards each added provider is resolved at once into values (app.core.TaskRunner kind
 * 24). Both are guarded by the set's own lock.
 */
public final class LazySet {
    public Set<Object> values;
    public final Set<Provider> pending = new HashSet<>();
}
