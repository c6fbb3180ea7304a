/*
 * One Function2 type serves five composables that share the (flags, Function2, Modifier, Composer)
 * shape. kind is fixed at construction and picks the one that invoke calls. Both constructors fill
 * the same three fields and differ only in whether the lambda or the modifier comes first.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.BoxComposables;
import app.ui4.ButtonComposables;
import app.ui4.IconComposables;
import app.ui4.RowComposables;
import app.ui4.TextComposables;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable h() renders.
    public final int kind;
    public final kotlin.jvm.functions.Function2 owner;
    public final Modifier anObject;

    /**
     * The third int is not stored; kind is always the last parameter.
     */
    public DispatchLambda(kotlin.jvm.functions.Function2 owner, Modifier anObject, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anObject = anObject;
    }

    /**
     * Same effect as the other constructor, with the modifier and lambda parameters swapped.
     */
    public DispatchLambda(Modifier anObject, kotlin.jvm.functions.Function2 owner, int ignored, int kind) {
        this.kind = kind;
        this.anObject = anObject;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer iHolder = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).intValue();
        // Kinds 0 to 3 select Row, Button, Box and Icon. Any other value, negative ones included,
        // falls to TextComposables, so kind 9 renders text. Each branch passes its own fixed flags
        // constant before the lambda, the modifier and the composer.
        switch (kind) {
            case 0:
                RowComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), owner, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            case 1:
                ButtonComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), owner, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            case 2:
                BoxComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), owner, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            case 3:
                IconComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), owner, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            default:
                TextComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), owner, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
        }
    }
}
