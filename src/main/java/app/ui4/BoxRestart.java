/*
 * Stores what a BoxComposables.Box call received and replays that call when the runtime invokes
 * the object with a composer.
 */
package app.ui4;

/** Restart block of BoxComposables.Box: recomposes it with the content and changed flags it was called with. */
public final class BoxRestart implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public BoxRestart(kotlin.jvm.functions.Function3 content, androidx.compose.ui.Modifier modifier, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Box takes the flags first and the composer last, unlike the other restart blocks. The
        // runtime's incoming argument is dropped, and the stored flags with the low bit set are
        // passed instead.
        BoxComposables.Box(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.content, this.modifier,
                (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
