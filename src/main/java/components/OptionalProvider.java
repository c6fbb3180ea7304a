package components;

import app.core.DeferredHandler;
import inject.Provider;

/**
 * A provider whose value may arrive later. delegate is EMPTY until provide (app.core.TaskRunner kind
 * 23) sets it, once; handler is the waiter that is taken out at that moment.
 */
public final class OptionalProvider implements Provider {
    /** Stands for "not provided yet"; it supplies null. */
    public static final Provider EMPTY = new Provider() {
        @Override
        public Object get() {
            return null;
        }
    };

    public volatile Provider delegate;
    public DeferredHandler handler;

    public OptionalProvider(DeferredHandler handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
