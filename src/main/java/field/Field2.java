/*
 * Minimal field description shared by prime and extension fields: a degree and a characteristic.
 */
package field;

import java.math.BigInteger;

public interface Field2 {
    int degree();
    BigInteger characteristic();
}
