/*
 * Declares a single getSize method for types that report an int size.
 */
package app.ui4;

public interface Sized {
    int getSize();
}
