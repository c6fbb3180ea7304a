package components;

/**
 * The first of the two components that util.lazy.LazyPair builds lazily (createPrimary); its only
 * caller names the type and no member of it.
 */
public interface PrimaryComponent {
}
