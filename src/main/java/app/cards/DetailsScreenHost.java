/*
 * Hosts the top-level details screen and its header bars, chosen by variant. Variants 0 and 1 each
 * draw an ADDocumentDetailHeader with a resource title, shared header actions and a remembered
 * back action built from onEvent. Their content comes from HeaderAndNavBarContent 0 or 1. Any
 * other variant, set by the four-argument constructor, builds a Scaffold whose top bar is this
 * class in variant 1. Its bottom bar is ReadyStateContent 2, but only when the card has image
 * extras.
 */
package app.cards;

import kotlinx.datetime.TimeZone;
import app.card.CardExtras;
import app.card.CardModel;
import app.common.RegistrationsController;
import app.consent.RootAction;
import app.ui4.ADDocumentDetailHeaderKt;


public final class DetailsScreenHost implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final CardModel card;
    public final DocumentState documentState;
    public final TimeZone callback;

    /**
     * The variant comes last; DetailsScaffold uses this form with variant 0 and the default branch
     * with variant 1.
     */
    public DetailsScreenHost(kotlin.jvm.functions.Function1 onEvent, CardModel card, DocumentState documentState, TimeZone callback, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    /**
     * This overload takes the card first and fixes variant 2, the Scaffold branch.
     */
    public DetailsScreenHost(CardModel card, kotlin.jvm.functions.Function1 onEvent, DocumentState documentState, TimeZone callback) {
        variant = 2;
        this.card = card;
        this.onEvent = onEvent;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants other than 0 and 1 all take the Scaffold path.
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820935, composer, 0);
                    composer.startReplaceGroup(390640602);
                    kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                    // The back action is cached in the slot table and rebuilt only when onEvent
                    // differs from the stored one or nothing is stored yet; otherwise the header
                    // keeps the same Function0 instance across recompositions.
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new RootAction(26, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // The header content is HeaderAndNavBarContent 0, which draws the state
                    // content followed by a timeline item.
                    ADDocumentDetailHeaderKt.ADDocumentDetailHeader(27648, 2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(886515096, true, new HeaderAndNavBarContent(this.card, documentState, this.callback, 0), composer, 54), DetailsComposables.headerActions, null, title, onBack, composer);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same caching as variant 0, but under its own group key and with a RootAction
                    // built from a different code.
                    composer.startReplaceGroup(-1903349578);
                    kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                    boolean changed = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new RootAction(28, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820935, composer, 0);
                    // Here the content is HeaderAndNavBarContent 1, the card footer followed by
                    // the card content.
                    ADDocumentDetailHeaderKt.ADDocumentDetailHeader(27648, 2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1518537634, true, new HeaderAndNavBarContent(this.card, documentState, this.callback, 1), composer, 54), DetailsComposables.headerActions, null, title, onBack,
                            composer);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TimeZone callback = this.callback;
                    kotlin.jvm.functions.Function1 onEvent = this.onEvent;
                    CardModel card = this.card;
                    DocumentState documentState = this.documentState;
                    // The top bar reuses this class in variant 1 with the same inputs.
                    kotlin.jvm.functions.Function2 topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-764416230, true, new DetailsScreenHost(onEvent, card, documentState, callback, 1), composer, 54);
                    // card must be non-null here because its info (the validity of its offline data) is read.
                    CardExtras info = card.cardImages;
                    composer.startReplaceGroup(1503429187);
                    // With no cardImages value the Scaffold gets a null bottom bar; otherwise it
                    // gets the ready-state bar built from documentState and onEvent. The replace
                    // group keeps the two cases apart in the slot table.
                    kotlin.jvm.functions.Function2 bottomBar = info == null ? null : androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-46373584, true, new ReadyStateContent(documentState, onEvent, 2), composer, 54);
                    composer.endReplaceGroup();
                    RegistrationsController.Scaffold(null, topBar, bottomBar, composer, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
