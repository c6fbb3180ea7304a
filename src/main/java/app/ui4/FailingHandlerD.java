/*
 * Provides a singleton encoder whose encode always throws. Class initialization registers a
 * FailureHandler(1) wrapped for FailureType at index 2.
 */
package app.ui4;

import encoding.Throwing;
import helpers.HashUtils;

public final class FailingHandlerD implements Throwing {

    public static final FailingHandlerD INSTANCE = new FailingHandlerD();

    @Override
    public final void encode(Object arg, Object arg0) {
        // Throws whatever HashUtils.unsupported builds from the first argument.
        throw HashUtils.unsupported(arg);
    }

    static {
        Class<FailureType> firstType = FailureType.class;
        // From the inside out: handler, FailureType, index 2, FailureType.
        HashUtils.register(HashUtils.forClass(FailureType.class, HashUtils.atIndex(HashUtils.forClass(firstType, new FailureHandler(1)), 2)));
    }
}
