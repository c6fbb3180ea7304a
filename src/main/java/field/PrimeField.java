/*
 * A prime field identified only by its prime. The degree is fixed at 1 and the characteristic is
 * the prime itself. Equality and the hash follow the BigInteger value, so instances built from
 * equal primes behave as the same map key.
 */
package field;

import java.math.BigInteger;

/**
 * Prime fields
 */
public final class PrimeField implements Field2
{
    public final BigInteger prime;

    public PrimeField(final BigInteger prime)
    {
        this.prime = prime;
    }

    @Override
    public int degree() {
        return 1;
    }

    @Override
    public BigInteger characteristic() {
        return this.prime;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof PrimeField))
        {
            return false;
        }
        final PrimeField other = (PrimeField)obj;
        return prime.equals(other.prime);
    }

    @Override
    public int hashCode() {
        return this.prime.hashCode();
    }
}
