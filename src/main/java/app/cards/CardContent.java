package app.cards;

import app.card.CardModel;
import app.ui4.LicenseComposablesKt;
import app.ui4.ThemeUtils;

/**
 * Renders card content by variant: 0 draws the ThemeUtils card summary, and 1 and every other
 * value draw the driving privileges card.
 */
public final class CardContent implements k8.d_2 {
    public final int variant;
    public final CardModel card;

    public CardContent(CardModel card, int flags, int variant) {
        this.variant = variant;
        this.card = card;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        u0.o_2 composer = (u0.o_2) composerArg;
        switch (variant) {
            case 0: {
                int flags = u0.d_2.Y(1);
                ThemeUtils.CardSummary(card, composer, flags);
                return X7.A_2.a;
            }
            case 1: {
                int flags = u0.d_2.Y(1);
                LicenseComposablesKt.DrivingPrivilegesCard(card, composer, flags);
                return X7.A_2.a;
            }
            default: {
                int flags = u0.d_2.Y(1);
                LicenseComposablesKt.DrivingPrivilegesCard(card, composer, flags);
                return X7.A_2.a;
            }
        }
    }
}
