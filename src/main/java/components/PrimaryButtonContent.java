package components;

import functions.Function3;

import l8.Intrinsics;

import kotlin.Unit;

import layout.ButtonContentScope;

import runtime.IntegerHolder;

import ui.ButtonText;
import ui.Strings;

public final class PrimaryButtonContent implements Function3 {
    public static final PrimaryButtonContent INSTANCE = new PrimaryButtonContent();

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ButtonContentScope scope = (ButtonContentScope) arg1;
        IntegerHolder composer = (IntegerHolder) arg2;
        int changed = ((Number) arg3).intValue();
        // Throws when the button scope is null, naming the receiver parameter.
        Intrinsics.checkNotNullParameter("$this$ADPrimaryButton", scope);
        // Skips only when bit 4 is set and bit 0 is clear: 16 skips, while 17 and 0 compose.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonText.show(null, Strings.formatStringResource(2131821379, new Object[]{Strings.stringResource(2131820580, composer)}, composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
