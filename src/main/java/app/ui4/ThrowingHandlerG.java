/*
 * Singleton Throwing whose handle throws what HashUtils.unsupportedType builds from failure. Class
 * loading registers two nested FailureType properties around FieldTag(1), the inner one tagged 2.
 */
package app.ui4;

import encoding.Throwing;
import shared.HashUtils;

public final class ThrowingHandlerG implements Throwing {
    public static final ThrowingHandlerG INSTANCE = new ThrowingHandlerG();

    static {
        HashUtils.register(HashUtils.property(FailureType.class,
                HashUtils.tagged(HashUtils.property(FailureType.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void handle(Object failure, Object handler) {
        throw HashUtils.unsupportedType(failure);
    }
}
