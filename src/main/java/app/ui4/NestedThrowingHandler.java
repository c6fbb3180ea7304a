/*
 * An encoder whose a() always throws the throwable that HashUtils.rethrow builds from the value.
 * Loading the class creates the single INSTANCE and installs a chain of five FailureType throwing
 * handlers around FailureHandler(1). Each level is passed through HashUtils.wrapAt with 2, 3, 4
 * and 5, from the innermost out.
 */
package app.ui4;

import com.google.firebase.encoders.ObjectEncoder;
import support.HashUtils;

public final class NestedThrowingHandler implements ObjectEncoder {
    public static final NestedThrowingHandler INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        throw HashUtils.rethrow(value);
    }

    static {
        NestedThrowingHandler nestedThrowingHandler = new NestedThrowingHandler();
        INSTANCE = nestedThrowingHandler;
        FailureHandler failureHandler = new FailureHandler(1);
        HashUtils.install(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class, failureHandler), 2)), 3)), 4)), 5)));
    }
}
