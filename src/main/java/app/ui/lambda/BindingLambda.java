package app.ui.lambda;

import G0.l_2;

import X7.A_2;

import app.ui4.SwitchComposables;

import d0.Z_2;

import u0.o_2;

/**
 * Captures the arguments of one SwitchComposables.render call and replays them when invoked with a
 * composer.
 */
public final class BindingLambda implements k8.d_2 {
    public final Z_2 source;
    public final boolean enabled;
    public final long startTime;
    public final long duration;
    public final C0.d_2 onChange;
    public final k8.a_2 content;
    public final l_2 label;
    public final C0.d_2 placeholder;
    public final int flags;

    public BindingLambda(Z_2 source, boolean enabled, long startTime, long duration, C0.d_2 onChange, k8.a_2 content, l_2 label, C0.d_2 placeholder, int flags) {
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
    public final Object h(Object composer, Object changed) {
        // Unboxing the changed argument throws if it is null or not an Integer. Its value is
        // otherwise unused, and the captured flags are passed instead.
        o_2 composer2 = (o_2) composer;
        ((Integer) changed).intValue();
        // The low bit of the captured flags is always set before they are passed on.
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
                u0.d_2.Y(this.flags | 1));
        return A_2.a;
    }
}
