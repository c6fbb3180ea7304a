/*
 * Builds the button row of a screen from a LoadingUiState and an onRetry callback. The default
 * variant calls ContentLayout.renderContentLayout with two composable slots, each a new
 * QrCodeContent over the same state and callback. Variant 0 draws an ActionButton with the
 * secondary style, and variant 1 an OutlinedActionButton with the tertiary style. Each button gets
 * true as its second argument only when the status is LOADED. Each wraps onRetry in an
 * ActionAdapter that is remembered across recompositions.
 */
package app.lock;

import app.error2.LoadingStatus;
import app.error2.LoadingUiState;
import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;
import app.ui4.OutlinedActionButtonKt;

public final class QrCodeContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final LoadingUiState state;
    public final kotlin.jvm.functions.Function1 onRetry;

    public QrCodeContent(LoadingUiState loadingUiState, kotlin.jvm.functions.Function1 function1, int i) {
        this.variant = i;
        this.state = loadingUiState;
        this.onRetry = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                // With flag bits equal to 2 and a composer that allows skipping, the previous
                // output is kept and nothing new is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only LoadingStatus.LOADED yields true; LOADING and ERROR both yield false.
                    boolean z = this.state.status == LoadingStatus.LOADED;
                    composer.startReplaceGroup(-1429548807);
                    kotlin.jvm.functions.Function1 function1 = this.onRetry;
                    // A new adapter is built when onRetry differs from the one seen last time or
                    // when nothing is stored yet. Otherwise the stored instance is passed again,
                    // so the button sees a stable callback.
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Selector 7 here and selector 8 in variant 1 are the only difference in
                        // how the two adapters are built.
                        rememberedValue = new ActionAdapter(7, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ActionButtonKt.ActionButton(null, z, 0L, (kotlin.jvm.functions.Function0) rememberedValue, RegistrationStyles.secondaryStyle, composer, 24576, 5);
                }
                return kotlin.Unit.INSTANCE;
                
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean z2 = this.state.status == LoadingStatus.LOADED;
                    // Same remember-and-skip steps as variant 0, under a group key of its own.
                    composer.startReplaceGroup(-1429536294);
                    kotlin.jvm.functions.Function1 function12 = this.onRetry;
                    boolean changed2 = composer.changed(function12);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ActionAdapter(8, function12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    // The outlined button takes the tertiary style where variant 0 passes the
                    // secondary style.
                    OutlinedActionButtonKt.OutlinedActionButton(null, z2, (kotlin.jvm.functions.Function0) rememberedValue2, RegistrationStyles.tertiaryStyle, composer, 3072, 1);
                }
                return kotlin.Unit.INSTANCE;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LoadingUiState loadingUiState = this.state;
                    kotlin.jvm.functions.Function1 function13 = this.onRetry;
                    // rememberComposableLambda keeps one holder per key across recompositions and
                    // updates it with the new QrCodeContent. The slots therefore always see the
                    // current state and callback.
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1631724533, true, new QrCodeContent(loadingUiState, function13, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-159445940, true, new QrCodeContent(loadingUiState, function13, 1), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
