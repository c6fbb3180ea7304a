/*
 * Draws a single resource string as button text inside a row scope, through one shared instance.
 */
package app.onetimetoken;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;


import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class SecondaryButtonContent implements Function3 {
    public static final SecondaryButtonContent INSTANCE;

    static {
        INSTANCE = new SecondaryButtonContent();
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The row scope must be non-null even though the body does not use it.
        Intrinsics.checkNotNullParameter(((RowScope)scope), "$this$ADSecondaryButton");
        // Bits 0 and 4 of changed are tested (0x11 = 17). The body is skipped only when those bits
        // read 16 and the composer may skip.
        if((((Number)changed).intValue() & 0x11) != 16 || !((Composer)composer).getSkipping()) {
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821390, ((Composer)composer), 0);
            ui.ButtonText.show(null, text, ((Composer)composer), 0);
        }
        else {
            ((Composer)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
