package app.lock;

import app.error2.LoadingStatus;
import app.error2.LoadingUiState;
import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;
import app.ui4.OutlinedActionButtonKt;

/**
 * Variant 0 renders a filled button, 1 an outlined button, and any other value lays out both
 * through ContentLayout.
 */
public final class QrCodeContent implements k8.d_2 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final LoadingUiState state;
    public final k8.b_2 onRetry;

    public QrCodeContent(LoadingUiState loadingUiState, k8.b_2 function1, int i) {
        this.variant = i;
        this.state = loadingUiState;
        this.onRetry = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        switch (this.variant) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The button is enabled only when status is LOADED. Every other status passes
                    // false.
                    boolean z = this.state.status == LoadingStatus.LOADED;
                    composer.Q(-1429548807);
                    k8.b_2 function1 = this.onRetry;
                    boolean changed = composer.f(function1);
                    Object rememberedValue = composer.G();
                    // The adapter is rebuilt only when onRetry changed or nothing is remembered
                    // yet. An unchanged callback keeps the same adapter.
                    if (changed || rememberedValue == u0.l_2.a) {
                        rememberedValue = new ActionAdapter(7, function1);
                        composer.a0(rememberedValue);
                    }
                    composer.p(false);
                    ActionButtonKt.ActionButton(null, z, 0L, (k8.a_2) rememberedValue, RegistrationStyles.secondaryStyle, composer, 24576, 5);
                }
                return X7.A_2.a;
                
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // This uses the same enable rule as the filled button, so both buttons switch
                    // on together.
                    boolean z2 = this.state.status == LoadingStatus.LOADED;
                    composer.Q(-1429536294);
                    k8.b_2 function12 = this.onRetry;
                    boolean changed2 = composer.f(function12);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == u0.l_2.a) {
                        rememberedValue2 = new ActionAdapter(8, function12);
                        composer.a0(rememberedValue2);
                    }
                    composer.p(false);
                    OutlinedActionButtonKt.OutlinedActionButton(null, z2, (k8.a_2) rememberedValue2, RegistrationStyles.tertiaryStyle, composer, 3072, 1);
                }
                return X7.A_2.a;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    LoadingUiState loadingUiState = this.state;
                    k8.b_2 function13 = this.onRetry;
                    // Both slots get new instances built from the same state and onRetry. Their
                    // variants, 0 and 1, must never be the default value, or this branch would
                    // call itself.
                    ContentLayout.renderContentLayout(null, C0.e_2.c(-1631724533, new QrCodeContent(loadingUiState, function13, 0), composer), C0.e_2.c(-159445940, new QrCodeContent(loadingUiState, function13, 1), composer), composer, 432);
                }
                return X7.A_2.a;
        }
    }
}
