package app.ui4;

import app.compose.SemanticsBlock;
import app.input.PointerInputBlock;
import app.items.SelectionItem;
import app.ui3.ContentLambda;
import app.selection.SelectionSingletons;

public abstract class SelectionContainer {
    public static final void SearchableContent(G0.o_2 modifier, C0.d_2 content, C0.d_2 extraContent, u0.o_2 composer, int $changed) {
        composer.S(178742749);
        // 384 fixes the extraContent slot. 147 checks the force bit and the "same" bits of the
        // first three slots.
        if ((((composer.f(modifier) ? 4 : 2) | $changed | 384) & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            // The passed extraContent is replaced before use, so the restart lambda also receives
            // this default.
            extraContent = SelectionSingletons.defaultContent;
            G0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.o(modifier, 3);
            composer.R(-270267587);
            // Each remembered value is created once per call site and survives recompositions. The
            // flag starts as false.
            composer.R(-3687241);
            Object rememberedRequester = composer.G();
            u0.O_2 empty = u0.l_2.a;
            if (rememberedRequester == empty) {
                rememberedRequester = new G1.v_2();
                composer.a0(rememberedRequester);
            }
            composer.p(false);
            G1.v_2 requester = (G1.v_2) rememberedRequester;
            composer.R(-3687241);
            Object rememberedScope = composer.G();
            if (rememberedScope == empty) {
                rememberedScope = new G1.p_2();
                composer.a0(rememberedScope);
            }
            composer.p(false);
            G1.p_2 hasFocus = (G1.p_2) rememberedScope;
            composer.R(-3687241);
            Object rememberedFlag = composer.G();
            if (rememberedFlag == empty) {
                rememberedFlag = u0.d_2.N(Boolean.FALSE, u0.O_2.X);
                composer.a0(rememberedFlag);
            }
            composer.p(false);
            // Both the measure policy and the fallback callback share the same focus holder, flag
            // and requester.
            X7.k policyPair = ScrollHelper.measurePolicy(hasFocus, (u0.U_2) rememberedFlag, requester, composer);
            c1.H_2 searchPolicy = (c1.H_2) policyPair.a;
            k8.a_2 showFallback = (k8.a_2) policyPair.b;
            c1.X_2.a(l1.m_2.a(paddedModifier, false, new SemanticsBlock(requester, 1)), C0.e_2.b(composer, new PointerInputBlock(hasFocus, showFallback, content)), searchPolicy, composer, 48);
            composer.p(false);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, content, extraContent, $changed, 0);
        }
    }

    /**
     * These hooks do nothing in this class.
     */
    public void onTextChanged(int current, CharSequence total) {
    }

    public void onDismiss() {
    }

    public void onItemSelected(SelectionItem item) {
    }
}
