/*
 * Row content for a primary button: a single button text from a string resource that is formatted
 * with another resource. It holds no state, so one shared INSTANCE serves every caller.
 */
package components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import ui.ButtonText;

public final class PrimaryButtonContent implements Function3 {
    public static final PrimaryButtonContent INSTANCE = new PrimaryButtonContent();

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope scope = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // A null RowScope receiver throws here before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADPrimaryButton");
        // For this three-argument lambda the skip test looks at bits 0x11: the text is skipped
        // only when they equal 16 and the composer allows skipping; for example, 0x10 skips and
        // 0x11 composes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821379, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
