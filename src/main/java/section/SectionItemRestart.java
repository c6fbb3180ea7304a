/*
 * Captures every argument of one drawSectionItem call so the Compose runtime can replay that call
 * when the row's recompose scope is invalidated; the fields are fixed at construction and invoke
 * only reads them.
 */
package section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda of app.ui4.SectionComposables.drawSectionItem: draws the section row again with the
 * arguments of the last call, bit 0 of the changed flags forced on and the same defaults mask.
 */
public final class SectionItemRestart implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int maxItems;
    public final int selectedItems;
    public final String sectionLabel;
    public final Modifier inactiveContainer;
    public final Modifier marginModifier;
    public final Function0 onSelect;
    /**
     * Changed flags of the captured call; invoke ORs in 1 and runs the result through
     * updateChangedFlags, so this stored value itself never changes between replays.
     */
    public final int changed;
    /**
     * Passed on unchanged, so parameters that took their defaults in the first call take them
     * again on every replay.
     */
    public final int defaults;

    public SectionItemRestart(Modifier modifier, int maxItems, int selectedItems, String sectionLabel, Modifier inactiveContainer, Modifier marginModifier, Function0 onSelect, int changed, int defaults) {
        this.modifier = modifier;
        this.maxItems = maxItems;
        this.selectedItems = selectedItems;
        this.sectionLabel = sectionLabel;
        this.inactiveContainer = inactiveContainer;
        this.marginModifier = marginModifier;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The changed argument the runtime hands to invoke is unboxed and dropped just above; only
        // the captured flags, with bit 0 set, reach drawSectionItem, so the row is redrawn rather
        // than skipped.
        app.ui4.SectionComposables.drawSectionItem(this.modifier, this.maxItems, this.selectedItems, this.sectionLabel, this.inactiveContainer, this.marginModifier, this.onSelect, (Composer) composerArg,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returning Unit.INSTANCE satisfies the Function2 contract; nothing reads the result.
        return kotlin.Unit.INSTANCE;
    }
}
