package app.ui.lambda;

import G0.l_2;

import X7.A_2;

import app.common.PermissionDialog;
import app.common.ScannerTopBar;
import app.common.ScreenHeader;
import app.common.ScreenLayout;

import app.errors.ErrorComposables;

import app.ui4.AboutComposables;
import app.ui4.ScreenComposables;
import app.ui4.SettingsComposables;

import u0.o_2;

/**
 * Renders one of eight composables chosen by kind. Each takes label and both owners.
 */
public final class IndexedLambda implements k8.d_2 {
    // Selects which composable h() renders.
    public final int kind;
    public final l_2 label;
    public final C0.d_2 owner;
    public final C0.d_2 owner2;

    /**
     * The int before kind is discarded.
     */
    public IndexedLambda(l_2 label, C0.d_2 owner, C0.d_2 owner2, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
        this.owner = owner;
        this.owner2 = owner2;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        int kind = this.kind;
        o_2 iHolder = (o_2) $composer;
        ((Integer) $changed).intValue();
        // Any kind outside 0 to 6, including a negative one, renders PermissionDialog.
        switch (kind) {
            case 0:
                AboutComposables.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 1:
                ScreenComposables.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 2:
                SettingsComposables.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 3:
                ErrorComposables.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 4:
                ScannerTopBar.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 5:
                ScreenHeader.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
            case 6:
                // ScreenLayout alone receives 3121. Every other branch passes 433, so keep this
                // constant with its case.
                ScreenLayout.render(label, owner, owner2, iHolder, u0.d_2.Y(3121));
                return A_2.a;
            default:
                PermissionDialog.render(label, owner, owner2, iHolder, u0.d_2.Y(433));
                return A_2.a;
        }
    }
}
