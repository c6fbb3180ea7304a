package app.ui4;

import m5.d_2;
import support.HashUtils;

public final class SecondThrowingHandler implements d_2 {
    public static final SecondThrowingHandler INSTANCE;

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally: every value ends in a thrown exception.
        throw HashUtils.rethrow(value);
    }

    static {
        SecondThrowingHandler secondThrowingHandler = new SecondThrowingHandler();
        INSTANCE = secondThrowingHandler;
        FailureHandler failureHandler = new FailureHandler(1);
        // Runs once, at class initialisation, installing one throwingHandler layer for
        // FailureType.
        HashUtils.install(HashUtils.throwingHandler(FailureType.class, failureHandler));
    }
}
