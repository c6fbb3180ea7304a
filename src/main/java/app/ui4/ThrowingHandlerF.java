/*
 * Singleton Throwing whose handle throws what HashUtils.unsupportedType builds from failure. Class
 * loading registers one FailureType property holding FieldTag(1).
 */
package app.ui4;

import encoding.Throwing;
import shared.HashUtils;

public final class ThrowingHandlerF implements Throwing {
    public static final ThrowingHandlerF INSTANCE = new ThrowingHandlerF();

    static {
        HashUtils.register(HashUtils.property(FailureType.class, new FieldTag(1)));
    }

    @Override
    public final void handle(Object failure, Object handler) {
        throw HashUtils.unsupportedType(failure);
    }
}
