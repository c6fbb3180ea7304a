package util.lazy;

/**
 * The second of the two components that LazyPair builds lazily (createSecondary); its only caller
 * names the type and no member of it.
 */
public interface SecondaryComponent {
}
