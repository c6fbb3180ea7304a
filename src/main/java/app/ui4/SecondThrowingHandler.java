/*
 * An encoder whose a() always throws the throwable that HashUtils.rethrow builds from the value.
 * Loading the class creates INSTANCE and installs a single FailureType throwing handler wrapped
 * around FailureHandler(1).
 */
package app.ui4;

import com.google.firebase.encoders.ObjectEncoder;
import support.HashUtils;

public final class SecondThrowingHandler implements ObjectEncoder {
    public static final SecondThrowingHandler INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        throw HashUtils.rethrow(value);
    }

    static {
        SecondThrowingHandler secondThrowingHandler = new SecondThrowingHandler();
        INSTANCE = secondThrowingHandler;
        FailureHandler failureHandler = new FailureHandler(1);
        HashUtils.install(HashUtils.throwingHandler(FailureType.class, failureHandler));
    }
}
