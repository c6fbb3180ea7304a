package app.ui.lambda;

import G0.o_2;

import X7.A_2;

import app.ui4.BoxComposables;
import app.ui4.ButtonComposables;
import app.ui4.IconComposables;
import app.ui4.RowComposables;
import app.ui4.TextComposables;

/**
 * Renders one of five composables chosen by kind. Each receives the same owner and anObject.
 */
public final class DispatchLambda implements k8.d_2 {
    // Selects which composable h() renders.
    public final int kind;
    public final C0.d_2 owner;
    public final o_2 anObject;

    /**
     * Both constructors differ only in parameter order. The int before kind is discarded.
     */
    public DispatchLambda(C0.d_2 owner, o_2 anObject, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anObject = anObject;
    }

    public DispatchLambda(o_2 anObject, C0.d_2 owner, int ignored, int kind) {
        this.kind = kind;
        this.anObject = anObject;
        this.owner = owner;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        int kind = this.kind;
        u0.o_2 iHolder = (u0.o_2) $composer;
        ((Integer) $changed).intValue();
        // Any kind outside 0 to 3, including a negative one, renders TextComposables.
        switch (kind) {
            case 0:
                // Each flag constant belongs to its branch's target. Keep them paired when moving
                // cases.
                RowComposables.render(u0.d_2.Y(385), owner, anObject, iHolder);
                return A_2.a;
            case 1:
                ButtonComposables.render(u0.d_2.Y(49), owner, anObject, iHolder);
                return A_2.a;
            case 2:
                BoxComposables.render(u0.d_2.Y(7), owner, anObject, iHolder);
                return A_2.a;
            case 3:
                IconComposables.render(u0.d_2.Y(7), owner, anObject, iHolder);
                return A_2.a;
            default:
                TextComposables.render(u0.d_2.Y(49), owner, anObject, iHolder);
                return A_2.a;
        }
    }
}
