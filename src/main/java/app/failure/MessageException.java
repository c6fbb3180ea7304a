package app.failure;

import l8.Intrinsics;

/**
 * Failure that carries only a message; its cause is always null.
 */
public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message, null);
        Intrinsics.f("message", message);
    }
}
