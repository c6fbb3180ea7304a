/*
 * Contract for a callable that takes one Object and returns an Object, extending kotlin.Function.
 */
package functions;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object arg1);
}
