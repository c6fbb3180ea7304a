package app.password;

import X7.A_2;
import app.ui4.AppButton;
import app.ui4.StringResources;
import d0.Z_2;

/**
 * The index picks one label string. The receiver name passed to l8.k.f marks primary or secondary,
 * and indices 0 to 4 follow declaration order.
 */
public final class ChangePasswordButtons implements k8.e_2 {
    public static final ChangePasswordButtons primaryLabelButton = new ChangePasswordButtons(0);
    public static final ChangePasswordButtons secondaryLabelButton = new ChangePasswordButtons(1);
    public static final ChangePasswordButtons primaryIconButton = new ChangePasswordButtons(2);
    public static final ChangePasswordButtons primaryRetryButton = new ChangePasswordButtons(3);
    public static final ChangePasswordButtons secondaryRetryButton = new ChangePasswordButtons(4);
    public final int index;

    public ChangePasswordButtons(int i) {
        this.index = i;
    }

    @Override
    public final Object f(Object scope, Object composerObj, Object changed) {
        switch (this.index) {
            case 0:
                Z_2 buttonScope = (Z_2) scope;
                u0.o_2 composer = (u0.o_2) composerObj;
                int intValue = ((Number) changed).intValue();
                // The scope is passed to l8.k.f on every call, before the skip test.
                l8.k.f("$this$ADPrimaryButton", buttonScope);
                // Mask 17 checks bits 0 and 4. Content is emitted unless bit 4 is set, bit 0 is
                // clear and x() is true; for example, changed 16 calls K() when x() is true.
                if ((intValue & 17) != 16 || !composer.x()) {
                    AppButton.Button(null, StringResources.stringResource(2131820763, composer), composer, 0);
                } else {
                    composer.K();
                }
                return A_2.a;
            case 1:
                Z_2 buttonScope2 = (Z_2) scope;
                u0.o_2 composer2 = (u0.o_2) composerObj;
                int intValue2 = ((Number) changed).intValue();
                l8.k.f("$this$ADSecondaryButton", buttonScope2);
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    AppButton.Button(null, StringResources.stringResource(2131820764, composer2), composer2, 0);
                } else {
                    composer2.K();
                }
                return A_2.a;
            case 2:
                Z_2 buttonScope3 = (Z_2) scope;
                u0.o_2 composer3 = (u0.o_2) composerObj;
                int intValue3 = ((Number) changed).intValue();
                l8.k.f("$this$ADPrimaryButton", buttonScope3);
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    AppButton.Button(null, StringResources.stringResource(2131820768, composer3), composer3, 0);
                } else {
                    composer3.K();
                }
                return A_2.a;
            case 3:
                Z_2 buttonScope4 = (Z_2) scope;
                u0.o_2 composer4 = (u0.o_2) composerObj;
                int intValue4 = ((Number) changed).intValue();
                l8.k.f("$this$ADPrimaryButton", buttonScope4);
                if ((intValue4 & 17) != 16 || !composer4.x()) {
                    AppButton.Button(null, StringResources.stringResource(2131820753, composer4), composer4, 0);
                } else {
                    composer4.K();
                }
                return A_2.a;
            // Index 4 and any other value get the secondary retry label.
            default:
                Z_2 buttonScope5 = (Z_2) scope;
                u0.o_2 composer5 = (u0.o_2) composerObj;
                int intValue5 = ((Number) changed).intValue();
                l8.k.f("$this$ADSecondaryButton", buttonScope5);
                if ((intValue5 & 17) != 16 || !composer5.x()) {
                    AppButton.Button(null, StringResources.stringResource(2131820754, composer5), composer5, 0);
                } else {
                    composer5.K();
                }
                return A_2.a;
        }
    }
}
