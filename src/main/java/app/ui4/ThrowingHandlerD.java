/*
 * Singleton Throwing whose handle throws what HashUtils.unsupportedType builds from failure. Class
 * loading registers three nested FailureType properties around FieldTag(1), tagged 2 and 3
 * outward.
 */
package app.ui4;

import encoding.Throwing;
import shared.HashUtils;

public final class ThrowingHandlerD implements Throwing {
    public static final ThrowingHandlerD INSTANCE = new ThrowingHandlerD();

    static {
        HashUtils.register(HashUtils.property(FailureType.class, HashUtils.tagged(HashUtils.property(FailureType.class,
                HashUtils.tagged(HashUtils.property(FailureType.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object failure, Object handler) {
        throw HashUtils.unsupportedType(failure);
    }
}
