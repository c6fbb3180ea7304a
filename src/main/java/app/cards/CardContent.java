/*
 * Draws one card as a composable callback: invoke gets a composer and a changed-flag argument,
 * casts the composer, and routes the stored card to one of two composables chosen by variant. The
 * changed argument is ignored, so nothing here is skipped, and each call returns Unit.
 */
package app.cards;

import app.card.CardModel;
import app.ui4.LicenseComposablesKt;
import app.ui4.ThemeUtils;

/**
 * Holds only the card and the variant; the flags constructor argument is not kept.
 */
public final class CardContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final CardModel card;

    public CardContent(CardModel card, int flags, int variant) {
        this.variant = variant;
        this.card = card;
    }

    /**
     * Variant 0 draws the card summary, while 1 and every other value draw the driving-privileges
     * card.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (variant) {
            case 0: {
                // The callee gets flags derived from the constant 1 rather than from changedArg.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeUtils.CardSummary(card, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LicenseComposablesKt.DrivingPrivilegesCard(card, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LicenseComposablesKt.DrivingPrivilegesCard(card, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
