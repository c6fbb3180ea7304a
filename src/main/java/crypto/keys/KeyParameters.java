/*
 * Provides 24 shared KeyParameters constants, each wrapping its own A_2 built from two ints: 16,
 * 24 or 32 first, and 5 or 6 second. Each of the six pairs appears in four constants, with
 * suffixes A to D. The class does not override equals, so constants with the same numbers are
 * still distinct objects and compare unequal.
 */
package crypto.keys;

import Ia.A_2;

public final class KeyParameters {
    /**
     * Each constant is created once at class load and shared by every caller.
     */
    public static final KeyParameters params16x5A = new KeyParameters(new A_2(16, 5));
    public static final KeyParameters params16x5B = new KeyParameters(new A_2(16, 5));
    public static final KeyParameters params24x5A = new KeyParameters(new A_2(24, 5));
    public static final KeyParameters params24x5B = new KeyParameters(new A_2(24, 5));
    public static final KeyParameters params32x5A = new KeyParameters(new A_2(32, 5));
    public static final KeyParameters params32x5B = new KeyParameters(new A_2(32, 5));
    public static final KeyParameters params16x6A = new KeyParameters(new A_2(16, 6));
    public static final KeyParameters params16x6B = new KeyParameters(new A_2(16, 6));
    public static final KeyParameters params24x6A = new KeyParameters(new A_2(24, 6));
    public static final KeyParameters params24x6B = new KeyParameters(new A_2(24, 6));
    public static final KeyParameters params32x6A = new KeyParameters(new A_2(32, 6));
    public static final KeyParameters params32x6B = new KeyParameters(new A_2(32, 6));

    public static final KeyParameters params16x5C = new KeyParameters(new A_2(16, 5));
    public static final KeyParameters params16x5D = new KeyParameters(new A_2(16, 5));
    public static final KeyParameters params24x5C = new KeyParameters(new A_2(24, 5));
    public static final KeyParameters params24x5D = new KeyParameters(new A_2(24, 5));
    public static final KeyParameters params32x5C = new KeyParameters(new A_2(32, 5));
    public static final KeyParameters params32x5D = new KeyParameters(new A_2(32, 5));
    public static final KeyParameters params16x6C = new KeyParameters(new A_2(16, 6));
    public static final KeyParameters params16x6D = new KeyParameters(new A_2(16, 6));
    public static final KeyParameters params24x6C = new KeyParameters(new A_2(24, 6));
    public static final KeyParameters params24x6D = new KeyParameters(new A_2(24, 6));
    public static final KeyParameters params32x6C = new KeyParameters(new A_2(32, 6));
    public static final KeyParameters params32x6D = new KeyParameters(new A_2(32, 6));
    /**
     * PrivateKeyData and PublicKeyData call e() on this value to get the byte length of each part
     * of an encoding.
     */
    public final A_2 params;

    /**
     * Stores the given A_2 as is, with no null check.
     */
    public KeyParameters(A_2 params) {
        this.params = params;
    }

}
