/*
 * Draws the card with its document state and callback through one of two composables picked by
 * variant. Variant 0 calls ThemeUtils.StateContent and any other value calls
 * CardComposables.CardContent. The changed argument is ignored, and the callee gets flags derived
 * from the constant 1.
 */
package app.cards;

import kotlinx.datetime.TimeZone;
import app.card.CardModel;
import app.ui4.CardComposables;
import app.ui4.ThemeUtils;

public final class DocumentActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CardModel card;
    public final DocumentState documentState;
    public final TimeZone callback;

    /**
     * Only card, state, callback and variant are stored; flags is not kept.
     */
    public DocumentActionContent(CardModel card, DocumentState documentState, TimeZone callback, int flags, int variant) {
        this.variant = variant;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeUtils.StateContent(card, documentState, callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CardComposables.CardContent(card, documentState, callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
