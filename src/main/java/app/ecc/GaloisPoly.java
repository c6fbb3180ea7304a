/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down,
 * so index 0 holds the leading term and the last index holds the constant. The constructor strips
 * leading zeros, which lets isZero and getDegree read only the first entry and the array length.
 * add builds its sum through that constructor, and toString prints each coefficient as a power of
 * the generator a.
 */
package app.ecc;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array throws. When there is no leading zero, or only a single entry, the caller's
     * array is stored as is, so later writes to that array show up in this polynomial.
     */
    public GaloisPoly(final GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        } else {
            this.field = field;
            final int length = coefficients.length;
            // Strip leading zero coefficients
            if (length > 1 && coefficients[0] == 0) {
                int i = 1;
                while (i < length && coefficients[i] == 0) {
                    i++;
                }
                // If every entry is zero, {0, 0, 0} becomes the single-entry zero polynomial {0}.
                if (i == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                // Keeps the tail from the first nonzero entry, so {0, 0, 5, 1} becomes {5, 1}.
                this.coefficients = new int[(length - i)];
                System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
                return;
            }
            this.coefficients = coefficients;
        }
    }

    public final GaloisPoly add(final GaloisPoly galoisPoly) {
        // GaloisField does not override equals, so both polynomials must use the same field
        // instance.
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        if (isZero() != true) {
            if (galoisPoly.isZero() != true) {
                int[] coefficients2 = this.coefficients;
                int[] coefficients3 = galoisPoly.coefficients;
                // Aligns the two arrays on the constant term. The longer array's extra high-order
                // entries are copied unchanged, and the rest are XORed pairwise. For {1, 2, 3} +
                // {5, 6}, lengthDiff is 1 and the sum is {1, 2^5, 3^6} = {1, 7, 5}.
                if (coefficients2.length > coefficients3.length) {
                    int[] coefficients4 = coefficients2;
                    coefficients2 = coefficients3;
                    coefficients3 = coefficients4;
                }
                int[] sumCoefficients = new int[coefficients3.length];
                int lengthDiff = coefficients3.length - coefficients2.length;
                System.arraycopy(coefficients3, 0, sumCoefficients, 0, lengthDiff);
                int l = lengthDiff;
                while (l < coefficients3.length) {
                    sumCoefficients[l] = coefficients2[l - lengthDiff] ^ coefficients3[l];
                    l++;
                }
                // The constructor strips any leading zeros left by cancellation, so {1, 2} + {1,
                // 3} gives {1}.
                return new GaloisPoly(this.field, sumCoefficients);
            }
            return this;
        }
        return galoisPoly;
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Only the leading entry is checked. This is enough because the constructor leaves a
        // leading zero only in {0}.
        if (this.coefficients[0] == 0) {
            return true;
        }
        return false;
    }

    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
        // Walks from the highest degree down to the constant and skips zero terms. A coefficient
        // prints as a power of a taken from logTable, and is left out when it is 1 unless it is
        // the constant term. In GF(16), {1, 0, 2} prints as x^2 + a.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] coefficients = this.coefficients;
            int element = coefficients[(coefficients.length - 1) - degree];
            if (element != 0) {
                if (element < 0) {
                    if (degree == getDegree()) {
                        stringBuilder.append("-");
                    } else {
                        stringBuilder.append(" - ");
                    }
                    element = -element;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                if (degree == 0 || element != 1) {
                    GaloisField galoisField = this.field;
                    if (element == 0) {
                        throw new IllegalArgumentException();
                    }
                    int i = galoisField.logTable[element];
                    if (i == 0) {
                        stringBuilder.append('1');
                    } else if (i == 1) {
                        stringBuilder.append('a');
                    } else {
                        stringBuilder.append("a^");
                        stringBuilder.append(i);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(degree);
                    }
                }
            }
        }
        return stringBuilder.toString();
    }
}
