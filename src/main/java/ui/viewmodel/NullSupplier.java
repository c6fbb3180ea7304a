package ui.viewmodel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Default value of the view model store owner composition local: always null.
 */
public final class NullSupplier extends Lambda implements Function0 {
    /**
     * One shared instance; arity 0 matches the no-argument a().
     */
    public static final NullSupplier EMPTY = new NullSupplier(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier(int arity) {
        super(arity);
    }
}
