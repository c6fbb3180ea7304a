/*
 * Three enum constants, DEFAULT, SIGNED and FIXED, with no fields or behaviour.
 */
package app.ui4;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    IntEncoding() {
    }
}
