/*
 * Composes caller content behind a semantics modifier, using a measure policy obtained from
 * ScrollHelper. SearchableContent remembers a G1.v_2, a G1.p_2 and a false boolean state across
 * recompositions, passes them to ScrollHelper.measurePolicy, and feeds the returned policy and
 * callback into c1.X_2.a together with a PointerInputBlock wrapping the caller's content. The
 * abstract class also offers three do-nothing hooks that subclasses may override.
 */
package app.ui4;

import app.compose.SemanticsBlock;
import app.input.PointerInputBlock;
import app.items.SelectionItem;
import app.ui3.ContentLambda;
import app.selection.SelectionSingletons;

public abstract class SelectionContainer {
    public static final void SearchableContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 extraContent, androidx.compose.runtime.Composer composer, int $changed) {
        composer.startRestartGroup(178742749);
        // content is never compared, so skipping needs its unchanged bit 16 already present in
        // $changed; the OR with 384 marks extraContent unchanged, and mask 147 then equals 146
        // only when modifier is also unchanged and bit 0 is clear.
        if ((((composer.changed(modifier) ? 4 : 2) | $changed | 384) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's extraContent is replaced by SelectionSingletons.defaultContent, and
            // this replaced value is what the restart lambda captures.
            extraContent = SelectionSingletons.defaultContent;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.c_2.o(modifier, 3);
            composer.startReplaceableGroup(-270267587);
            // Three remembers follow in fixed order; the composer matches them to slots by
            // position, so reordering them or making one conditional would return the wrong
            // object. Each is created only on first composition.
            composer.startReplaceableGroup(-3687241);
            Object rememberedRequester = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedRequester == empty) {
                rememberedRequester = new G1.v_2();
                composer.updateRememberedValue(rememberedRequester);
            }
            composer.endReplaceGroup();
            G1.v_2 requester = (G1.v_2) rememberedRequester;
            composer.startReplaceableGroup(-3687241);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = new G1.p_2();
                composer.updateRememberedValue(rememberedScope);
            }
            composer.endReplaceGroup();
            G1.p_2 hasFocus = (G1.p_2) rememberedScope;
            composer.startReplaceableGroup(-3687241);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // Starts false; structural equality means writing an equal value does not
                // invalidate readers.
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            composer.endReplaceGroup();
            X7.k policyPair = ScrollHelper.measurePolicy(hasFocus, (androidx.compose.runtime.State) rememberedFlag, requester, composer);
            androidx.compose.ui.layout.MeasurePolicy searchPolicy = (androidx.compose.ui.layout.MeasurePolicy) policyPair.a;
            kotlin.jvm.functions.Function0 showFallback = (kotlin.jvm.functions.Function0) policyPair.b;
            c1.X_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(paddedModifier, false, new SemanticsBlock(requester, 1)), C0.e_2.b(composer, new PointerInputBlock(hasFocus, showFallback, content)), searchPolicy, composer, 48);
            composer.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(modifier, content, extraContent, $changed, 0));
        }
    }

    public void onTextChanged(int current, CharSequence total) {
    }

    public void onDismiss() {
    }

    public void onItemSelected(SelectionItem item) {
    }
}
