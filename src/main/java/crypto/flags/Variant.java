/*
 * Six stateless constants that can be told apart only by identity, since the class has no fields
 * or equals override.
 */
package crypto.flags;

public final class Variant {
    public static final Variant variantA = new Variant();

    public static final Variant variantB = new Variant();

    public static final Variant variantC = new Variant();

    public static final Variant variantD = new Variant();

    public static final Variant variantE = new Variant();

    public static final Variant variantF = new Variant();

}
