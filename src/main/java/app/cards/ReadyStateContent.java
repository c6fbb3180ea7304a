package app.cards;

import app.onetimetoken.TokenEventAction;
import theme.AdTheme;
import theme.TypeScale;
import app.ui4.ActionButtonKt;
import app.ui4.BottomBarKt;

/**
 * Bottom bar content by variant. The default wraps variant 1 in a copied type scale, 1 puts
 * variant 0 into a BottomBar, and 0 draws the action button.
 */
public final class ReadyStateContent implements k8.d_2 {
    public final int variant;
    public final DocumentState documentState;
    public final k8.b_2 onEvent;

    public ReadyStateContent(DocumentState documentState, k8.b_2 onEvent, int variant) {
        this.variant = variant;
        this.documentState = documentState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    DocumentState ready = DocumentState.READY;
                    // The button is only enabled while the document is ready.
                    boolean enabled = documentState == ready;
                    composer.Q(423604337);
                    k8.b_2 onEvent = this.onEvent;
                    // onClick is rebuilt only when onEvent changes or the slot is still empty.
                    // Otherwise the remembered TokenEventAction is reused.
                    boolean changed = composer.f(onEvent);
                    Object remembered = composer.G();
                    if (changed || remembered == u0.l_2.a) {
                        remembered = new TokenEventAction(1, onEvent);
                        composer.a0(remembered);
                    }
                    k8.a_2 onClick = (k8.a_2) remembered;
                    composer.p(false);
                    // The button stays in the layout in every state. Only its enabled flag follows
                    // documentState.
                    ActionButtonKt.ActionButton(null, enabled, 0L, onClick, SheetEntries.buttonContent, composer, 24576, 5);
                }
                return X7.A_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    BottomBarKt.BottomBar(null, SheetEntries.bottomBarLeading, C0.e_2.c(-925165196, new ReadyStateContent(documentState, this.onEvent, 0), composer), composer, 432);
                }
                return X7.A_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(1587960795);
                    // The current type scale read here is the base for the copy below.
                    TypeScale typeScale = (TypeScale) composer.k(AdTheme.typeScaleProvider);
                    composer.p(false);
                    // The copied scale is provided only to the variant 1 content, and the
                    // surrounding scale is left as it was.
                    AdTheme.ProvideTypeScale(TypeScale.copy(typeScale, 0.0F, 0.0F, 0.0F, 0, -1, -1, -1, 4194287),
                            C0.e_2.c(197121557, new ReadyStateContent(documentState, this.onEvent, 1), composer), composer, 48);
                }
                return X7.A_2.a;
            }
        }
    }
}
