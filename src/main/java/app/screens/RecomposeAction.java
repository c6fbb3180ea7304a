/*
 * Compose calls invoke with the composer and an int of changed flags when the card screen's scope
 * is invalidated. CardScreen is then drawn again from the captured zone, card, document state and
 * navigation callback, so these fields must hold exactly what the first call received.
 */
package app.screens;

import app.card.CardModel;
import app.cards.DocumentState;
import app.ui4.CardComposables;

/** Restarts CardComposables.CardScreen (kind 2) with the arguments it was drawn with. */
public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    public final kotlinx.datetime.TimeZone zone;
    public final CardModel card;
    public final DocumentState documentState;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RecomposeAction(kotlinx.datetime.TimeZone zone, CardModel card, DocumentState documentState, kotlin.jvm.functions.Function1 onNavigationTrigger, int changed, int defaults, int kind) {
        this.zone = zone;
        this.card = card;
        this.documentState = documentState;
        this.onNavigationTrigger = onNavigationTrigger;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        // The incoming int is read and discarded. The flags come from the captured changed value
        // with bit 0 set, passed through updateChangedFlags. Defaults goes through unchanged, so
        // parameters that were omitted stay omitted.
        CardComposables.CardScreen(zone, card, documentState, onNavigationTrigger, (androidx.compose.runtime.Composer) o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
