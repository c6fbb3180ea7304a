package app.consent;

import androidx.compose.ui.res.StringResources_androidKt;

import app.navigation.MultiLambda;

import app.ui.PrimaryButton;

import app.ui4.TitledDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two composable bodies selected by $$this$init: 0 renders the title header dialog, and any other
 * value renders the primary button label.
 */
public final class AppUpdateComposables implements Function3 {
    public static final AppUpdateComposables titleHeaderContent = new AppUpdateComposables(0);
    public static final AppUpdateComposables primaryButtonContent = new AppUpdateComposables(1);
    public final int $$this$init;

    public AppUpdateComposables(int n) {
        this.$$this$init = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.$$this$init) {
            case 0: {
                d0.t_2 headerScope = (d0.t_2) object;
                u0.o_2 composer = (u0.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.f("$this$ADTitlePageHeaderNotification", headerScope);
                // When (changed & 17) equals 16 and composer.x() is true, only composer.K() runs
                // and nothing is drawn.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    String str = StringResources_androidKt.stringResource(2131820914, composer);
                    // The same string resource is passed twice, filling both format arguments of
                    // the message.
                    String arr = StringResources_androidKt.stringResource(2131820913, new Object[]{StringResources_androidKt.stringResource(2131820580, composer), StringResources_androidKt.stringResource(2131820580, composer)}, composer);
                    G0.l_2 modifierCompanion = G0.l_2.a;
                    // Each lambda is created and stored via composer.a0 only when composer.G()
                    // returns the u0.l_2.a marker. Later passes reuse the stored instance.
                    composer.Q(332134090);
                    Object selfNext = composer.G();
                    u0.O_2 empty = u0.l_2.a;
                    if (selfNext == empty) {
                        selfNext = new MultiLambda(6);
                        composer.a0(selfNext);
                    }
                    Function1 function = (Function1) selfNext;
                    composer.p(false);
                    G0.o_2 modifier2 = l1.m_2.a(modifierCompanion, false, function);
                    // The second cached lambda uses its own group key, separate from the first
                    // block's key.
                    composer.Q(332136330);
                    Object selfNext2 = composer.G();
                    if (selfNext2 == empty) {
                        selfNext2 = new MultiLambda(7);
                        composer.a0(selfNext2);
                    }
                    Function1 function3 = (Function1) selfNext2;
                    composer.p(false);
                    // Argument order: the modifier from MultiLambda(7) comes before the one from
                    // MultiLambda(6).
                    TitledDialogs.ShowTitledDialog(null, str, arr, null, null, l1.m_2.a(modifierCompanion, false, function3), modifier2, null, composer, 0, 153);
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.Z_2 buttonScope = (d0.Z_2) object;
                u0.o_2 composer = (u0.o_2) object2;
                int changed = ((Number) object3).intValue();
                Intrinsics.f("$this$ADPrimaryButton", buttonScope);
                // Same skip rule as the header branch: only K() runs when the flags match and x()
                // is true.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    PrimaryButton.Content(null, StringResources_androidKt.stringResource(2131820912, composer), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
