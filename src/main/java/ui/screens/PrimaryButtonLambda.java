/*
 * Supplies the label content for a primary button in two variants chosen by index. Each variant is
 * a Function3 over a row scope, a Composer and a changed-flags integer. Index 0 loads one string
 * resource, any other index loads another, and both show the text through ButtonText.show.
 */
package ui.screens;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class PrimaryButtonLambda implements kotlin.jvm.functions.Function3 {

    public static final PrimaryButtonLambda PrimaryButtonDefault = new PrimaryButtonLambda(0);
    public static final PrimaryButtonLambda PrimaryButtonAlt = new PrimaryButtonLambda(1);

    public final int index;

    public PrimaryButtonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0: {
                RowScope receiver = (RowScope) p1;
                Composer holder = (Composer) p2;
                int bits = ((Number) p3).intValue();
                // A null receiver throws here, before the skip check; beyond this check the
                // receiver is unused.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$ADPrimaryButton");
                // Mask is 0x11 here: for p3 = 0x10, 0x10 & 0x11 = 0x10, so with holder.getSkipping() true
                // only holder.skipToGroupEnd() runs; p3 = 0x11 or 0 always draws the label.
                if ((bits & 0x11) == 0x10 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // The label string is looked up through holder on every run that is not
                    // skipped.
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110175, holder, 0), holder, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any index other than 0, including PrimaryButtonAlt's 1, takes this branch and shows
            // a different string resource.
            default: {
                RowScope receiver = (RowScope) p1;
                Composer holder = (Composer) p2;
                int bits = ((Number) p3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$ADPrimaryButton");
                // Same 0x11 guard as index 0: with bit 4 set, bit 0 clear and a skipping composer,
                // the label is skipped.
                if ((bits & 0x11) == 0x10 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ui.ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F11017A, holder, 0), holder, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
