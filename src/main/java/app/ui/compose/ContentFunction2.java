package app.ui.compose;

import X7.A_2;
import app.common.BarcodeScannerHost;
import app.common.InfoCards;
import app.ui.info.InfoCardComposables;

public final class ContentFunction2 implements k8.d_2 {
    public final int variant;
    public final G0.o_2 modifier;
    public final k8.b_2 callback;

    /**
     * The int before variant is not stored.
     */
    public ContentFunction2(G0.o_2 modifier, k8.b_2 callback, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Always variant 0. modifier and callback come in the reverse order from the other
     * constructor.
     */
    public ContentFunction2(k8.b_2 callback, G0.o_2 modifier, int i) {
        this.variant = 0;
        C0.d_2 content = InfoCardComposables.content;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        A_2 unit = A_2.a;
        u0.o_2 composer = (u0.o_2) composerObject;
        // changedObject is never read, and each call passes the fixed constant Y(7). Variant 1 and
        // any other nonzero variant both show BarcodeScannerHost.
        switch (this.variant) {
            case 0: {
                int changed = u0.d_2.Y(7);
                C0.d_2 content = InfoCardComposables.content;
                InfoCards.InfoCards(changed, this.modifier, this.callback, composer);
                return unit;
            }
            case 1:
                BarcodeScannerHost.BarcodeScannerHost(u0.d_2.Y(7), this.modifier, this.callback, composer);
                return unit;
            default:
                BarcodeScannerHost.BarcodeScannerHost(u0.d_2.Y(7), this.modifier, this.callback, composer);
                return unit;
        }
    }
}
