package app.cards;

import app.actions.DispatchLambda;
import app.card.CardModel;
import app.dispatch.KeyData;
import app.push.PushType;
import app.ui4.ListContainers;
import app.ui4.ListItems;

import java.util.List;

/**
 * Variant 0 draws one list item per card; any other variant wraps the same cards and callback in a
 * list container rendered by DocumentScreenContent variant 0.
 */
public final class DocumentCardsContent implements k8.d_2 {
    public final int variant;
    public final List cards;
    public final k8.b_2 onAction;

    public DocumentCardsContent(List cards, k8.b_2 onAction, int variant) {
        this.variant = variant;
        this.cards = cards;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    // When the low two bits of the change flags equal 2 and the composer can skip,
                    // the whole group is skipped.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        for (CardModel card : (List<CardModel>) cards) {
                            KeyData keys = PushType.Companion;
                            String type = card.getType();
                            keys.getClass();
                            PushType pushType = KeyData.fromValue(type);
                            int index;
                            // A type that fromValue does not recognise gives -1 and the fallback
                            // icon.
                            if (pushType == null) {
                                index = -1;
                            } else {
                                index = DocumentTypeSwitchMap.$SwitchMap$app$push$PushType[pushType.ordinal()];
                            }
                            // drawable resource for the card's type
                            int icon;
                            if (index != -1) {
                                // A switch index of 0, from an ordinal with no table entry,
                                // matches no branch and throws.
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new F8.a_2();
                                    }
                                    icon = 2131230893;
                                } else {
                                    icon = 2131230894;
                                }
                            } else {
                                icon = 2131231081;
                            }
                            G0.l_2 modifier = G0.l_2.a;
                            l1.h_2 role = new l1.h_2(0);
                            // The click lambda is rebuilt only when onAction or the card changes,
                            // so recompositions otherwise reuse the same instance.
                            composer.Q(1544614737);
                            k8.b_2 onAction = this.onAction;
                            boolean changed = composer.f(onAction) | composer.h(card);
                            Object remembered = composer.G();
                            if (changed || remembered == u0.l_2.a) {
                                remembered = new DispatchLambda(6, onAction, card);
                                composer.a0(remembered);
                            }
                            k8.a_2 onClick = (k8.a_2) remembered;
                            // Closes the group opened by Q above; the two calls must stay paired.
                            composer.p(false);
                            G0.o_2 clickable = androidx.compose.foundation.a_2.d(modifier, false, null, role, onClick, 3);
                            ListItems.ListItem(28080, C0.e_2.c(1384561145, new ResourceLambda(icon, 6), composer),
                                    C0.e_2.c(-1277508422, new CardLambda(card, 4), composer), DocumentsComposables.trailingIcon,
                                    DocumentsComposables.supportingContent, clickable, composer);
                        }
                    }
                    return X7.A_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
                        composer.K();
                    } else {
                        ListContainers.ListContainer(6, C0.e_2.c(1254817210, new DocumentScreenContent(0, cards, this.onAction), composer), null, composer);
                    }
                    return X7.A_2.a;
                }
        }
    }
}
