/*
 * Contract for a callable that takes two Objects and returns an Object, extending kotlin.Function.
 */
package functions;

import kotlin.Function;

public interface Function2 extends Function {
    Object invoke(Object arg1, Object arg2);
}
