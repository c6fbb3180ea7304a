/*
 * Builds the card list of the documents screen as two nested Compose lambdas over the same cards
 * and onAction. Any non-zero variant places a ListContainer whose body is DocumentScreenContent
 * variant 0, and that lambda in turn hosts this class with variant 0 for a non-empty list. Variant
 * 0 walks the cards and emits one clickable ListItem per card. Each item's leading icon is chosen
 * from the card's type through PushType and DocumentTypeSwitchMap, its main content comes from
 * CardLambda, and a click runs a remembered DispatchLambda built from onAction and that card.
 */
package app.cards;

import app.actions.DispatchLambda;
import app.card.CardModel;
import app.dispatch.KeyData;
import app.push.PushType;
import app.ui4.ListContainers;
import app.ui4.ListItems;

import java.util.List;

public final class DocumentCardsContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final List cards;
    public final kotlin.jvm.functions.Function1 onAction;

    public DocumentCardsContent(List cards, kotlin.jvm.functions.Function1 onAction, int variant) {
        this.variant = variant;
        this.cards = cards;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cards are emitted in list order, and an empty list emits nothing. The
                        // list is not null-checked here; the shown DocumentScreenContent creates
                        // this variant only after checking that the list is non-null and
                        // non-empty.
                        for (CardModel card : (List<CardModel>) cards) {
                            KeyData keys = PushType.Companion;
                            String type = card.getType();
                            keys.getClass();
                            // A null result from fromValue is handled as a separate case (index
                            // -1). Any non-null PushType is turned into a case index through its
                            // ordinal.
                            PushType pushType = KeyData.fromValue(type);
                            int index;
                            if (pushType == null) {
                                index = -1;
                            } else {
                                index = DocumentTypeSwitchMap.$SwitchMap$app$push$PushType[pushType.ordinal()];
                            }
                            // drawable resource for the card's type
                            int icon;
                            // Index -1 gets the fallback icon. Indexes 1 and 2 are the two values
                            // DocumentTypeSwitchMap fills in. Any other index throws
                            // NoWhenBranchMatchedException, which includes the 0 left for a
                            // PushType ordinal of 2 or above. For example, ordinal 1 maps to 2,
                            // which picks 2131230893.
                            if (index != -1) {
                                if (index != 1) {
                                    if (index != 2) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    icon = 2131230893;
                                } else {
                                    icon = 2131230894;
                                }
                            } else {
                                icon = 2131231081;
                            }
                            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                            int role = 0; // Role.Button
                            composer.startReplaceGroup(1544614737);
                            kotlin.jvm.functions.Function1 onAction = this.onAction;
                            // The handler is rebuilt when onAction or this card instance changes,
                            // so each item's click dispatches its own card. The replace group
                            // around it keeps each item's remembered slot separate.
                            boolean changed = composer.changed(onAction) | composer.changedInstance(card);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new DispatchLambda(6, onAction, card);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.endReplaceGroup();
                            androidx.compose.ui.Modifier clickable = ui.ComposeModifiers.clickableWithRole(modifier, role, onClick);
                            // trailingIcon and supportingContent come from the same
                            // DocumentsComposables fields for every card. Only the icon lambda,
                            // the CardLambda content and the click modifier differ per item.
                            ListItems.ListItem(28080, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1384561145, true, new ResourceLambda(icon, 6), composer, 54),
                                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1277508422, true, new CardLambda(card, 4), composer, 54), DocumentsComposables.trailingIcon,
                                    DocumentsComposables.supportingContent, clickable, composer);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The list body is handed the same cards and onAction, so the variant-0
                        // content created inside it draws from this instance's data.
                        ListContainers.ListContainer(6, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1254817210, true, new DocumentScreenContent(0, cards, this.onAction), composer, 54), null, composer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
