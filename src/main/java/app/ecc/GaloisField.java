/*
 * Precomputes power and logarithm tables for a field of size elements built from a primitive
 * polynomial, and multiplies nonzero elements by adding their logarithms. The static block builds
 * several fields and keeps only the 256-element one, in DATA_MATRIX_FIELD_256.
 */
package app.ecc;

public final class GaloisField {
    public static final GaloisField DATA_MATRIX_FIELD_256;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;
    public final int primitive;
    public final int size;

    static {
        new GaloisField(4201, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
        new GaloisField(1033, 1024, 1); // x^10 + x^3 + 1
        new GaloisField(67, 64, 1);     // x^6 + x + 1
        new GaloisField(19, 16, 1);     // x^4 + x + 1
        DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x. Once x reaches size, XOR with primitive reduces it and the mask
        // keeps it below size. With 19 and 16, x = 8 doubles to 16, and 16 ^ 19 = 3, so
        // expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The loop stops before size - 1, where the powers of a primitive polynomial wrap back to
        // 1, so logTable[1] stays 0. logTable[0] is also left at 0.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        // Logarithms add modulo size - 1. In GF(16), 3 * 3 gives log 4 + 4 = 8, and expTable[8] =
        // 5.
        return this.expTable[(this.logTable[x] + this.logTable[y]) % (this.size - 1)];
    }

    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
