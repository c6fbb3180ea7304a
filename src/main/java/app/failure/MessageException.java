/*
 * Concrete application exception built from a message alone, with no cause; a null message makes
 * the constructor throw.
 */
package app.failure;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException extends AppException {
    public MessageException(String message) {
        super(message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
