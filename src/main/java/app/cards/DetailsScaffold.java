/*
 * Builds the details screen scaffold. It wraps a DetailsScreenHost in variant 0 as the top bar
 * and, on request, a DetailsBottomBar as the bottom bar. onEvent, card, documentState and callback
 * are captured into those child lambdas on each composition that is not skipped. Both are then
 * handed to RegistrationsController.Scaffold.
 */
package app.cards;

import kotlinx.datetime.TimeZone;
import app.card.CardModel;
import app.common.RegistrationsController;


/**
 * Details scaffold whose top bar is DetailsScreenHost variant 0. The bottom bar is DetailsBottomBar 19 (RootContent 19)
 * when hasBottomBar is true, and null otherwise.
 */
public final class DetailsScaffold implements kotlin.jvm.functions.Function2 {
    public final boolean hasBottomBar;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final CardModel card;
    public final DocumentState documentState;
    /**
     * Despite its name this is a TimeZone; it is only forwarded to DetailsScreenHost.
     */
    public final TimeZone callback;

    public DetailsScaffold(boolean hasBottomBar, kotlin.jvm.functions.Function1 onEvent, CardModel card, DocumentState documentState, TimeZone callback) {
        this.hasBottomBar = hasBottomBar;
        this.onEvent = onEvent;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two changed bits equal 2 and the composer allows skipping, the whole
        // scaffold is skipped and the earlier output stays in place.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DocumentState documentState = this.documentState;
            TimeZone callback = this.callback;
            kotlin.jvm.functions.Function1 onEvent = this.onEvent;
            CardModel card = this.card;
            // The top-bar lambda is remembered under a fixed key, so repeated compositions reuse
            // one lambda instance and refresh its captured values.
            kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(164422996, true, new DetailsScreenHost(onEvent, card, documentState, callback, 0), composer, 54);
            // The replace group brackets the conditional so that switching hasBottomBar adds or
            // drops only the bottom-bar slot without shifting the groups around it.
            composer.startReplaceGroup(1289647901);
            kotlin.jvm.functions.Function2 bottomBar = hasBottomBar ? androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1063086024, true, new DetailsBottomBar(19, onEvent), composer, 54) : null;
            composer.endReplaceGroup();
            RegistrationsController.Scaffold(null, topBar, bottomBar, composer, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
