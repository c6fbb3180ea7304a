/*
 * An encoder whose a() always throws the throwable that HashUtils.rethrow builds from the value.
 * Loading the class creates INSTANCE and installs a single FailureType throwing handler around
 * FailureHandler(1).
 */
package app.ui4;

import com.google.firebase.encoders.ObjectEncoder;
import support.HashUtils;

public final class FirstThrowingHandler implements ObjectEncoder {
    public static final FirstThrowingHandler INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        throw HashUtils.rethrow(value);
    }

    static {
        FirstThrowingHandler firstThrowingHandler = new FirstThrowingHandler();
        INSTANCE = firstThrowingHandler;
        FailureHandler failureHandler = new FailureHandler(1);
        HashUtils.install(HashUtils.throwingHandler(FailureType.class, failureHandler));
    }
}
