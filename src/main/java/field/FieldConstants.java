/*
 * Shared prime fields of characteristic 2 and 3, created once at class load so callers can reuse
 * them instead of building new PrimeField objects.
 */
package field;

import java.math.BigInteger;

// constants class
public abstract class FieldConstants {
    public static final PrimeField gf2;
    public static final PrimeField gf3;

    static {
        PrimeField prime2 = new PrimeField(BigInteger.valueOf(2));
        gf2 = prime2;
        PrimeField prime3 = new PrimeField(BigInteger.valueOf(3));
        gf3 = prime3;
    }
}
