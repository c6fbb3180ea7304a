package app.ui.lambda;

import G0.l_2;

import X7.A_2;

import app.common.ScreenSection;
import app.common.ScreenTitle;

import app.consent.AppUpdateComposableSingletons;

import app.ui4.DialogComposables;
import app.ui4.ProgressComposables;

import u0.o_2;

public final class ScopedLambda implements k8.d_2 {
    // Selects which composable h() renders.
    public final int kind;
    public final l_2 label;
    public final C0.d_2 owner;

    /**
     * This constructor fixes kind to 3, the ScreenTitle branch. It touches the holder here, so
     * initialisation happens before h() runs.
     */
    public ScopedLambda(l_2 label, C0.d_2 owner, int ignored) {
        this.kind = 3;
        // Reading the field initialises the singleton holder.
        C0.d_2 singleton = AppUpdateComposableSingletons.titleHeaderLambda;
        this.label = label;
        this.owner = owner;
    }

    /**
     * Kind is taken as given. Unlike the other constructor, this one never touches the singleton
     * holder.
     */
    public ScopedLambda(l_2 label, C0.d_2 owner, int ignored, int kind) {
        this.kind = kind;
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object h(Object $composer, Object $changed) {
        o_2 iHolder = (o_2) $composer;
        ((Integer) $changed).intValue();
        // Values 0 to 2 pick fixed composables with 49. Value 3 and any other value render
        // ScreenTitle with 433.
        switch (kind) {
            case 0:
                DialogComposables.render(label, owner, iHolder, u0.d_2.Y(49));
                return A_2.a;
            case 1:
                ProgressComposables.render(label, owner, iHolder, u0.d_2.Y(49));
                return A_2.a;
            case 2:
                ScreenSection.render(label, owner, iHolder, u0.d_2.Y(49));
                return A_2.a;
            default:
                {
                    int changedFlags = u0.d_2.Y(433);
                    // Reading the field initialises the singleton holder.
                    C0.d_2 singleton = AppUpdateComposableSingletons.titleHeaderLambda;
                    ScreenTitle.render(label, owner, iHolder, changedFlags);
                    return A_2.a;
                }
        }
    }
}
