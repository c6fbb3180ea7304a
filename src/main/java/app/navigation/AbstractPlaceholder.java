/*
 * Declares an empty abstract class with no members or behaviour.
 */
package app.navigation;

public abstract class AbstractPlaceholder {
}
