/*
 * Captures the arguments of one renderScaffold call so that the call can be replayed later as a
 * two-argument function whose first argument is the Composer. Each invoke passes the stored
 * modifier, action, title and three slots unchanged, adds the stored bit values, and returns Unit.
 */
package app.ui.compose;

import app.common.AdaptiveScaffoldKt;
import kotlin.Unit;


import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableCallWrapper implements Function2 {
    public final Function0 $action;
    public final kotlin.jvm.functions.Function2 $contentSlot;
    public final int $defaultBits;
    public final kotlin.jvm.functions.Function2 $footerSlot;
    public final kotlin.jvm.functions.Function2 $iconSlot;
    public final int $modifiedBits;
    public final Modifier $modifier;
    public final String $title;

    public ComposableCallWrapper(Modifier modifier, Function0 function0, String str, kotlin.jvm.functions.Function2 composableSlot, kotlin.jvm.functions.Function2 composableSlot2, kotlin.jvm.functions.Function2 composableSlot3, int i, int i2) {
        this.$modifier = modifier;
        this.$action = function0;
        this.$title = str;
        this.$contentSlot = composableSlot;
        this.$iconSlot = composableSlot2;
        this.$footerSlot = composableSlot3;
        this.$modifiedBits = i;
        this.$defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        // The modified bits get their lowest bit set before updateChangedFlags adjusts them, while
        // the default bits go through as stored; only the first argument is read, as the Composer.
        AdaptiveScaffoldKt.renderScaffold(this.$modifier, this.$action, this.$title, this.$contentSlot, this.$iconSlot, this.$footerSlot, integerHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$modifiedBits | 1), this.$defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
