package app.navigation;

/**
 * Supplies the string a destination is registered under and navigated to.
 */
public interface Route {
    String getRoute();
}
