/*
 * Defers a call to InfoCards or BarcodeScannerHost with a stored Modifier and Function1 callback.
 * It passes the Composer from invoke's first argument and a fixed updateChangedFlags(7) ahead of
 * the modifier; the second invoke argument is not read.
 */
package app.ui.compose;

import kotlin.Unit;
import app.common.BarcodeScannerHost;
import app.common.InfoCards;
import app.ui.info.InfoCardComposables;

public final class ContentFunction2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The int before variant is not stored. Variant 0 gives InfoCards, and any other value gives
     * BarcodeScannerHost.
     */
    public ContentFunction2(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 callback, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Always variant 0, the InfoCards call. Its int is not stored.
     */
    public ContentFunction2(kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, int i) {
        this.variant = 0;
        kotlin.jvm.functions.Function2 content = InfoCardComposables.content;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.variant) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                kotlin.jvm.functions.Function2 content = InfoCardComposables.content;
                // Takes the changed value first, then the modifier, the callback and the composer.
                InfoCards.InfoCards(changed, this.modifier, this.callback, composer);
                return unit;
            }
            case 1:
                // Variant 1 and every other nonzero value make the same BarcodeScannerHost call.
                BarcodeScannerHost.BarcodeScannerHost(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, this.callback, composer);
                return unit;
            default:
                BarcodeScannerHost.BarcodeScannerHost(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, this.callback, composer);
                return unit;
        }
    }
}
