/*
 * Six-argument callable extending kotlin.Function, whose fourth and sixth parameters are typed
 * Serializable rather than Object.
 */
package functions;

import java.io.Serializable;

import kotlin.Function;

public interface Function6 extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Serializable arg4, Object arg5, Serializable arg6);
}
