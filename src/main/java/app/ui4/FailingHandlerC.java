/*
 * Provides a singleton encoder whose encode always throws. Class initialization registers a
 * FailureHandler(1) wrapped for FailureType at indices 2, 3 and 4.
 */
package app.ui4;

import encoding.Throwing;
import helpers.HashUtils;

public final class FailingHandlerC implements Throwing {

    public static final FailingHandlerC INSTANCE = new FailingHandlerC();

    @Override
    public final void encode(Object arg, Object arg0) {
        // Throws whatever HashUtils.unsupported builds from the first argument; the second
        // argument plays no part.
        throw HashUtils.unsupported(arg);
    }

    static {
        Class<FailureType> firstType = FailureType.class;
        Class<FailureType> secondType = FailureType.class;
        Class<FailureType> thirdType = FailureType.class;
        // The chain is built from the inside out, alternating a FailureType wrapper with indices
        // 2, 3 and 4, and ending with one more FailureType wrapper.
        HashUtils.register(HashUtils.forClass(FailureType.class, HashUtils.atIndex(HashUtils.forClass(thirdType, HashUtils.atIndex(HashUtils.forClass(secondType, HashUtils.atIndex(HashUtils.forClass(firstType, new FailureHandler(1)), 2)), 3)), 4)));
    }
}
