/*
 * Contract for a callable that takes no arguments and returns an Object, extending
 * kotlin.Function.
 */
package functions;

import kotlin.Function;

public interface Function0 extends Function {
    Object invoke();
}
