/*
 * Lays out the two action buttons of a registration screen. The default variant passes two slots
 * to ContentLayout.renderContentLayout, each a RegistrationContent over the same onAction and
 * OperationType2. Variant 0 draws a filled ActionButton and variant 1 an OutlinedActionButton.
 * Each button gets the constant false as its second argument instead of a status check, and takes
 * its label from a remembered ContentLambda over the state.
 */
package app.lock;

import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;
import app.ui4.OutlinedActionButtonKt;

public final class RegistrationContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final kotlin.jvm.functions.Function1 onAction;
    public final OperationType2 state;

    public RegistrationContent(kotlin.jvm.functions.Function1 function1, OperationType2 operationType2, int i) {
        this.variant = i;
        this.onAction = function1;
        this.state = operationType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of the int argument equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and no button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ActionAdapter (selector 2) is reused unless onAction changed or nothing
                    // is stored yet, so the click callback stays the same instance across
                    // recompositions.
                    composer.startReplaceGroup(1287872314);
                    kotlin.jvm.functions.Function1 function1 = this.onAction;
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionAdapter(2, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The label slot wraps ContentLambda(state, 0) in a remembered composable
                    // lambda, so the text follows the state without rebuilding the click callback.
                    ActionButtonKt.ActionButton(null, false, 0L, (kotlin.jvm.functions.Function0) rememberedValue, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1029686864, true, new ContentLambda(this.state, 0), composer, 54), composer, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
                
            case 1:
                // Same skip test as variant 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same remember pattern, with its own group key and ActionAdapter selector 3.
                    composer.startReplaceGroup(1287879858);
                    kotlin.jvm.functions.Function1 function12 = this.onAction;
                    boolean changed2 = composer.changed(function12);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionAdapter(3, function12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    // The label comes from ContentLambda(state, 1), the outlined counterpart of
                    // variant 0's label.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, (kotlin.jvm.functions.Function0) rememberedValue2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1645341732, true, new ContentLambda(this.state, 1), composer, 54), composer, 3072, 3);
                }
                return kotlin.Unit.INSTANCE;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both slots are built from this instance's onAction and state, so a change to
                    // either field reaches both buttons.
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(315325226, true, new RegistrationContent(this.onAction, this.state, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1486533897, true, new RegistrationContent(this.onAction, this.state, 1), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
