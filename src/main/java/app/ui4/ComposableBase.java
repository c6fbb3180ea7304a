package app.ui4;

/**
 * Common base of static helper holders; it carries no state or members of its own.
 */
public abstract class ComposableBase {
}
