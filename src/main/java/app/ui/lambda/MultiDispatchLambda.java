/*
 * Holds four Function2 slots and a modifier and forwards them to Form, List or Card composables
 * according to kind. Each target takes the flags first, then the four lambdas, the modifier and
 * the composer. The first constructor always builds the Card variant, and the second lets the
 * caller choose.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.CardComposables;
import app.ui4.FormComposables;
import app.ui4.ListComposables;

public final class MultiDispatchLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable h() renders.
    public final int kind;
    public final kotlin.jvm.functions.Function2 owner;
    public final kotlin.jvm.functions.Function2 owner2;
    public final kotlin.jvm.functions.Function2 owner3;
    public final kotlin.jvm.functions.Function2 owner4;
    public final Modifier anObject;

    /**
     * kind is hard-coded to 2, which reaches the default branch and so CardComposables. The last
     * int is not stored.
     */
    public MultiDispatchLambda(kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function2 owner2, kotlin.jvm.functions.Function2 owner3, kotlin.jvm.functions.Function2 owner4, Modifier anObject, int ignored) {
        this.kind = 2;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.owner4 = owner4;
        this.anObject = anObject;
    }

    /**
     * Same fields as the other constructor, with the modifier first. The sixth parameter is
     * ignored and kind is taken from the last one.
     */
    public MultiDispatchLambda(Modifier anObject, kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function2 owner2, kotlin.jvm.functions.Function2 owner3, kotlin.jvm.functions.Function2 owner4, int ignored, int kind) {
        this.kind = kind;
        this.anObject = anObject;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.owner4 = owner4;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer iHolder = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).intValue();
        // 0 selects Form and 1 selects List; every other value goes to Card. Form and List share
        // one flags constant, and Card uses another.
        switch (kind) {
            case 0:
                FormComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28081), owner, owner2, owner3, owner4, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            case 1:
                ListComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28081), owner, owner2, owner3, owner4, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
            default:
                CardComposables.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511), owner, owner2, owner3, owner4, anObject, iHolder);
                return kotlin.Unit.INSTANCE;
        }
    }
}
