/*
 * Singleton Throwing: handle ignores handler and throws what HashUtils.unsupportedType builds from
 * failure. Class loading registers four nested FailureType properties around FieldTag(1), tagged
 * 2, 3 and 4 outward.
 */
package app.ui4;

import encoding.Throwing;
import shared.HashUtils;

public final class ThrowingHandlerE implements Throwing {
    public static final ThrowingHandlerE INSTANCE = new ThrowingHandlerE();

    static {
        HashUtils.register(HashUtils.property(FailureType.class, HashUtils.tagged(HashUtils.property(FailureType.class,
                HashUtils.tagged(HashUtils.property(FailureType.class, HashUtils.tagged(HashUtils.property(FailureType.class,
                        new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object failure, Object handler) {
        throw HashUtils.unsupportedType(failure);
    }
}
