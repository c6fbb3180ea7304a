/*
 * Replays either a NoticeComposables or a ProfileComposables call with a modifier, two values
 * typed by kind, and two ints. Because owner2 and owner3 are stored as Object, they are cast in
 * invoke on the branch that kind selects. anInt is the changed value, with bit 0 forced on, and
 * anInt3 is passed through untouched as the last argument.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.NoticeComposables;
import app.ui4.ProfileComposables;

public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable h() renders.
    public final int kind;
    public final Modifier owner;
    public final Object owner2;
    public final Object owner3;
    /**
     * Changed flags from the original call; bit 0 is ORed in before updateChangedFlags, so 4
     * becomes 5.
     */
    public final int anInt;
    /**
     * Forwarded unchanged as the final argument of whichever composable runs.
     */
    public final int anInt3;

    /**
     * The types of owner2 and owner3 depend on kind: d0.h_2 and kotlin.jvm.functions.Function2 for 0, kotlin.jvm.functions.Function0 and String
     * otherwise. A mismatch throws ClassCastException in h().
     */
    public ParamLambda(Modifier owner, Object owner2, Object owner3, int anInt, int anInt3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.owner2 = owner2;
        this.owner3 = owner3;
        this.anInt = anInt;
        this.anInt3 = anInt3;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer iHolder = (androidx.compose.runtime.Composer) $composer;
        ((Integer) $changed).intValue();
        // Only kind 0 selects NoticeComposables. Any other value takes the ProfileComposables
        // branch and its casts, so kind 1 or kind 5 both need owner2 to be a Function0 and owner3
        // to be a String.
        switch (kind) {
            case 0:
                NoticeComposables.render(owner, (d0.h_2) owner2, (kotlin.jvm.functions.Function2) owner3, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(anInt | 1), anInt3);
                return kotlin.Unit.INSTANCE;
            default:
                ProfileComposables.render(owner, (kotlin.jvm.functions.Function0) owner2, (String) owner3, iHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(anInt | 1), anInt3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
