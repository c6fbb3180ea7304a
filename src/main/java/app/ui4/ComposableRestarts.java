package app.ui4;

/**
 * Restart lambdas of composables without parameters, chosen by kind: 5 restarts
 * CardComposables.CardFooter, 8 DeviceRequestWriter.render (receiver the composer, argument the
 * changed flags). R8 had merged these two cases into the CBOR encoder class cose.RenameRegistrationTask.
 */
public final class ComposableRestarts implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public ComposableRestarts(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored; this builds the same object as the one-argument constructor.
     */
    public ComposableRestarts(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 5:
                ((Integer) argument).getClass();
                app.ui4.CardComposables.CardFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) argument).getClass();
                app.ui4.DeviceRequestWriter.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart lambda of kind " + this.kind);
        }
    }
}
