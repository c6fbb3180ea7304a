package app.consent;

import app.navigation.ScreenEvent;

/**
 * The details screens' clicks: the headers' back (DetailsScreenHost, kinds 26 and 28) hands onEvent
 * ScreenEvent.Back; the details scaffold's bottom-bar button (RootContent 17, built as
 * app.cards.DetailsBottomBar, kind 27) hands it ScreenEvent.QrCode, as the other details bottom bar does.
 */
public final class RootAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;

    public RootAction(int kind, kotlin.jvm.functions.Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(this.kind == 27 ? ScreenEvent.QrCode : ScreenEvent.Back);
        return kotlin.Unit.INSTANCE;
    }
}
