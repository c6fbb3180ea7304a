/*
 * An encoder whose a() always throws the throwable that HashUtils.rethrow builds from the value.
 * Loading the class creates the single INSTANCE and installs a chain of five FailureType throwing
 * handlers around FailureHandler(1). Each level is passed through HashUtils.wrapAt with 2, 4, 5
 * and 6, from the innermost out.
 */
package app.ui4;

import com.google.firebase.encoders.ObjectEncoder;
import support.HashUtils;

public final class ChainedThrowingHandler implements ObjectEncoder {
    public static final ChainedThrowingHandler INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        throw HashUtils.rethrow(value);
    }

    static {
        ChainedThrowingHandler chainedThrowingHandler = new ChainedThrowingHandler();
        INSTANCE = chainedThrowingHandler;
        FailureHandler failureHandler = new FailureHandler(1);
        HashUtils.install(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class,
                HashUtils.wrapAt(HashUtils.throwingHandler(FailureType.class, failureHandler), 2)), 4)), 5)), 6)));
    }
}
