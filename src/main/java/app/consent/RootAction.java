package app.consent;

import app.navigation.ScreenEvent;

/** The details headers' back (DetailsScreenHost, kinds 26 and 28): hands onEvent ScreenEvent.Back. */
public final class RootAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public RootAction(int kind, kotlin.jvm.functions.Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(ScreenEvent.Back);
        return kotlin.Unit.INSTANCE;
    }
}
