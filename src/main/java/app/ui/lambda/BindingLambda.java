/*
 * Holds the arguments of one SwitchComposables.render call: a row scope, a boolean, two longs, two
 * callbacks, a modifier and a placeholder. invoke forwards them with the given composer. The
 * changed flags come from the stored flags field, not from the changed argument, which is read and
 * then discarded.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.SwitchComposables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

public final class BindingLambda implements kotlin.jvm.functions.Function2 {
    public final RowScope source;
    public final boolean enabled;
    public final long startTime;
    public final long duration;
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function0 content;
    public final Modifier label;
    public final kotlin.jvm.functions.Function2 placeholder;
    /**
     * Changed-flags value from the original call. invoke sets bit 0 before updateChangedFlags, so
     * a stored 6 is passed on as 7, and an odd value such as 5 stays 5.
     */
    public final int flags;

    public BindingLambda(RowScope source, boolean enabled, long startTime, long duration, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function0 content, Modifier label, kotlin.jvm.functions.Function2 placeholder, int flags) {
        this.source = source;
        this.enabled = enabled;
        this.startTime = startTime;
        this.duration = duration;
        this.onChange = onChange;
        this.content = content;
        this.label = label;
        this.placeholder = placeholder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        SwitchComposables.render(
                this.source,
                this.enabled,
                this.startTime,
                this.duration,
                this.onChange,
                this.content,
                this.label,
                this.placeholder,
                composer2,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        // Function2 must return an Object, so every path returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
