/*
 * Describes an extension of a prime base field by a tuple of ints. The characteristic is taken
 * from the base field, and the degree is the base degree times the tuple's last entry. Equality
 * and hashing depend on both the base field and the whole tuple.
 */
package field;

import java.math.BigInteger;

public final class ExtensionField implements Field2
{
    public final PrimeField baseField;
    public final IntTuple polynomial;

    public ExtensionField(PrimeField baseField, IntTuple polynomial)
    {
        this.baseField = baseField;
        this.polynomial = polynomial;
    }

    @Override
    public int degree() {
        // Multiplies by the final tuple entry; for example, base degree 1 with tuple {0, 1, 8}
        // gives 8. An empty tuple throws ArrayIndexOutOfBoundsException.
        return this.baseField.degree() * this.polynomial.values[this.polynomial.values.length - 1];
    }

    @Override
    public BigInteger characteristic() {
        return this.baseField.characteristic();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof ExtensionField))
        {
            return false;
        }
        final ExtensionField other = (ExtensionField)obj;
        return baseField.equals(other.baseField) && polynomial.equals(other.polynomial);
    }

    @Override
    public int hashCode() {
        // Rotating the tuple hash by 16 bits before the XOR stops equal tuple and base hashes from
        // cancelling to zero.
        return Integer.rotateLeft(org.bouncycastle.util.Arrays.hashCode(this.polynomial.values), 16) ^ this.baseField.hashCode();
    }
}
