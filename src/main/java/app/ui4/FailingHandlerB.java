/*
 * Provides a singleton encoder whose encode always throws. Class initialization registers a
 * FailureHandler(1) wrapped for FailureType at indices 2 and 3.
 */
package app.ui4;

import encoding.Throwing;
import helpers.HashUtils;

public final class FailingHandlerB implements Throwing {

    public static final FailingHandlerB INSTANCE = new FailingHandlerB();

    @Override
    public final void encode(Object arg, Object arg0) {
        // Throws whatever HashUtils.unsupported builds from the first argument; the second
        // argument plays no part.
        throw HashUtils.unsupported(arg);
    }

    static {
        Class<FailureType> firstType = FailureType.class;
        Class<FailureType> secondType = FailureType.class;
        // The chain is built from the inside out: handler, FailureType, index 2, FailureType,
        // index 3, FailureType.
        HashUtils.register(HashUtils.forClass(FailureType.class, HashUtils.atIndex(HashUtils.forClass(secondType, HashUtils.atIndex(HashUtils.forClass(firstType, new FailureHandler(1)), 2)), 3)));
    }
}
