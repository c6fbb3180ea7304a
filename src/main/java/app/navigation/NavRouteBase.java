package app.navigation;

/**
 * Declares no members, so subclasses gain nothing from it but the type.
 */
public abstract class NavRouteBase {
}
