package app.lock;

import androidx.compose.foundation.layout.FillElement;
import app.error2.LoadingUiState;
import app.common.ErrorMessageKt;
import app.common.TitledScreenKt;
import app.ui4.UiResources;
import f1.Z_2;
import helpers.HashUtils;

/**
 * Variants 0 and 1 render the body for the current status and differ only in group keys and
 * StringCallback variant. Any other value wraps variant 1 in a TitledScreen.
 */
public final class StatusContent implements k8.d_2 {
    public final Z_2 clipboard;
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final LoadingUiState state;

    public StatusContent(LoadingUiState loadingUiState, Z_2 clipboard, int i) {
        this.variant = i;
        this.state = loadingUiState;
        this.clipboard = clipboard;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        int i = this.variant;
        LoadingUiState loadingUiState = this.state;
        Z_2 clipboard = this.clipboard;
        switch (i) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Branches on the enum ordinal: 0 draws a full-size box with a loading
                    // indicator, 1 an error message with a copy callback, 2 draws nothing, and
                    // anything else throws. Reordering LoadingStatus constants changes which
                    // branch runs.
                    int ordinal = loadingUiState.status.ordinal();
                    if (ordinal == 0) {
                        // Every path pairs each Q(...) with a p(false), including the throwing
                        // path. A new branch must keep that pairing.
                        composer.Q(-69795910);
                        FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                        c1.H_2 rememberBoxMeasurePolicy = d0.p_2.e(G0.b_2.e, false);
                        // The value is captured before the node is set up, and the keyed update
                        // below compares against it.
                        int i2 = composer.P;
                        u0.e0_2 currentCompositionLocalMap = composer.m();
                        G0.o_2 materialize = G0.a_2.d(modifier, composer);
                        e1.j.Q.getClass();
                        e1.n_2 layoutNodeFactory = e1.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(layoutNodeFactory);
                        } else {
                            composer.d0();
                        }
                        u0.d_2.U(rememberBoxMeasurePolicy, e1.i_2.e, composer);
                        u0.d_2.U(currentCompositionLocalMap, e1.i_2.d, composer);
                        e1.h_2 keySetter = e1.i_2.f;
                        // The keyed update runs when composer.O is true or the stored value
                        // differs from the captured one.
                        if (composer.O || !l8.k.a(composer.G(), Integer.valueOf(i2))) {
                            HashUtils.updateKeyed(i2, composer, i2, keySetter);
                        }
                        u0.d_2.U(materialize, e1.i_2.c, composer);
                        UiResources.LoadingIndicator(null, composer, 0);
                        // p(true) closes what composer.U() opened. The following p(false) closes
                        // the group from Q(-69795910).
                        composer.p(true);
                        composer.p(false);
                    } else if (ordinal == 1) {
                        composer.Q(-69535851);
                        composer.Q(1106137066);
                        // The callback is rebuilt only when clipboard changed or nothing is stored
                        // yet.
                        boolean changedInstance = composer.h(clipboard);
                        Object rememberedValue = composer.G();
                        if (changedInstance || rememberedValue == u0.l_2.a) {
                            rememberedValue = new StringCallback(clipboard, 0);
                            composer.a0(rememberedValue);
                        }
                        composer.p(false);
                        ErrorMessageKt.ErrorMessage(null, loadingUiState.message, (k8.b_2) rememberedValue, composer, 0);
                        composer.p(false);
                    } else if (ordinal != 2) {
                        // This opens and closes its own group before throwing, so nesting stays
                        // balanced.
                        composer.Q(1106125256);
                        composer.p(false);
                        throw new F8.a_2();
                    } else {
                        composer.Q(-69580336);
                        composer.p(false);
                    }
                }
                return X7.A_2.a;
                
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    int ordinal2 = loadingUiState.status.ordinal();
                    if (ordinal2 == 0) {
                        composer.Q(-485596410);
                        FillElement modifier2 = androidx.compose.foundation.layout.c_2.c;
                        c1.H_2 rememberBoxMeasurePolicy2 = d0.p_2.e(G0.b_2.e, false);
                        int i3 = composer.P;
                        u0.e0_2 currentCompositionLocalMap2 = composer.m();
                        G0.o_2 materialize2 = G0.a_2.d(modifier2, composer);
                        e1.j.Q.getClass();
                        e1.n_2 layoutNodeFactory2 = e1.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(layoutNodeFactory2);
                        } else {
                            composer.d0();
                        }
                        u0.d_2.U(rememberBoxMeasurePolicy2, e1.i_2.e, composer);
                        u0.d_2.U(currentCompositionLocalMap2, e1.i_2.d, composer);
                        e1.h_2 keySetter2 = e1.i_2.f;
                        if (composer.O || !l8.k.a(composer.G(), Integer.valueOf(i3))) {
                            HashUtils.updateKeyed(i3, composer, i3, keySetter2);
                        }
                        u0.d_2.U(materialize2, e1.i_2.c, composer);
                        UiResources.LoadingIndicator(null, composer, 0);
                        composer.p(true);
                        composer.p(false);
                    } else if (ordinal2 == 1) {
                        composer.Q(399985257);
                        composer.Q(399986094);
                        boolean changedInstance2 = composer.h(clipboard);
                        Object rememberedValue2 = composer.G();
                        if (changedInstance2 || rememberedValue2 == u0.l_2.a) {
                            rememberedValue2 = new StringCallback(clipboard, 1);
                            composer.a0(rememberedValue2);
                        }
                        composer.p(false);
                        ErrorMessageKt.ErrorMessage(null, loadingUiState.message, (k8.b_2) rememberedValue2, composer, 0);
                        composer.p(false);
                    } else if (ordinal2 != 2) {
                        composer.Q(399975572);
                        composer.p(false);
                        throw new F8.a_2();
                    } else {
                        composer.Q(-485263780);
                        composer.p(false);
                    }
                }
                return X7.A_2.a;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // The content is a new StatusContent with variant 1, not this instance, which
                    // would recurse into this default branch.
                    TitledScreenKt.TitledScreen(null, UiResources.stringResource(2131821522, composer), C0.e_2.c(-1970614855, new StatusContent(loadingUiState, clipboard, 1), composer), composer, 384);
                }
                return X7.A_2.a;
        }
    }
}
