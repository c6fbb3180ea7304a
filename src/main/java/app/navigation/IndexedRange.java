/*
 * A route that exposes a start and an end index.
 */
package app.navigation;

public interface IndexedRange extends Route {

    int getEnd();
    int getStart();
}
