/*
 * Row content for the outlined button: a single button text whose string resource depends on
 * secondary, one resource when it is true and another when it is false.
 */
package components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import ui.ButtonText;

public final class SecondaryButtonContent implements Function3 {
    public final boolean secondary;

    public SecondaryButtonContent(boolean secondary) {
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope scope = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // A null receiver fails here, before the same 0x11 skip test used by the primary content.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADSecondaryButton");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(this.secondary ? 2131821380 : 2131821381, composer, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
