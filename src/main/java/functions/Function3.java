/*
 * Contract for a callable that takes three Objects and returns an Object, extending
 * kotlin.Function.
 */
package functions;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
