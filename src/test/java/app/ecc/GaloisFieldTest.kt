/*
 * Checks arithmetic in DATA_MATRIX_FIELD_256: products that overflow are reduced, polynomials lose
 * their leading zero coefficients, and polynomials add by XOR aligned at the constant term.
 */
package app.ecc

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GaloisFieldTest {
    private val field = GaloisField.DATA_MATRIX_FIELD_256

    @Test
    fun multiplyReducesByThePrimitivePolynomial() {
        // 2 times 2 stays below 0x100, so no reduction takes place.
        assertEquals(4, field.multiply(2, 2))
        // 0x80 * 2 = 0x100 overflows and is reduced by 0x12d to 0x2d
        assertEquals(0x2d, field.multiply(0x80, 2))
        assertEquals(0, field.multiply(0, 7))
        assertEquals("GF(0x12d,256)", field.toString())
    }

    @Test
    fun polynomialsStripLeadingZerosAndAddByXor() {
        // [0, 5] is trimmed to [5] and added to the last coefficient: 3 XOR 5 = 6, giving [1, 2,
        // 6].
        val sum = GaloisPoly(field, intArrayOf(1, 2, 3)).add(GaloisPoly(field, intArrayOf(0, 5)))
        assertArrayEquals(intArrayOf(1, 2, 6), sum.coefficients)
        // A polynomial whose coefficients are all zero is kept as the single coefficient [0].
        assertArrayEquals(intArrayOf(0), GaloisPoly(field, intArrayOf(0, 0, 0)).coefficients)
        val p = GaloisPoly(field, intArrayOf(4, 1))
        // Adding the field's zero polynomial returns the same instance, not a copy.
        assertSame(p, p.add(field.zero))
    }
}
