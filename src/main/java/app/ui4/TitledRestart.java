/*
 * Captures one TitledContent.renderTitled call (its outer modifier, the title and subtitle texts
 * with their colours and modifiers, and the changed and defaults masks), so the Compose runtime
 * can call it back with a Composer to run exactly that call again.
 */
package app.ui4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

/**
 * Restart block of TitledContent.renderTitled: runs it again with the arguments it resolved and the
 * caller's changed flags, forced to recompose (bit 0); the defaults mask is passed unchanged.
 */
public final class TitledRestart implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Color titleColor;
    public final Color subtitleColor;
    public final Modifier titleRowModifier;
    public final Modifier titleModifier;
    public final Modifier subtitleModifier;
    /**
     * Flags of the original call; bit 0 is OR-ed in on each rerun, e.g. a stored 0b110 becomes
     * 0b111 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Tells renderTitled which parameters take their default values; it is reused as stored, so a
     * parameter that took its default the first time takes it again.
     */
    public final int defaults;

    public TitledRestart(Modifier modifier, String title, String subtitle, Color titleColor, Color subtitleColor, Modifier titleRowModifier,
            Modifier titleModifier, Modifier subtitleModifier, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.titleRowModifier = titleRowModifier;
        this.titleModifier = titleModifier;
        this.subtitleModifier = subtitleModifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TitledContent.renderTitled(this.modifier, this.title, this.subtitle, this.titleColor, this.subtitleColor, this.titleRowModifier,
                this.titleModifier, this.subtitleModifier, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
