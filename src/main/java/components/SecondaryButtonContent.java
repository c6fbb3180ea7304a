package components;

import functions.Function3;

import l8.Intrinsics;

import kotlin.Unit;

import layout.ButtonContentScope;

import runtime.IntegerHolder;

import ui.ButtonText;
import ui.Strings;

/**
 * Button label: secondary true picks one string resource, false picks the other.
 */
public final class SecondaryButtonContent implements Function3 {
    public final boolean secondary;

    public SecondaryButtonContent(boolean secondary) {
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ButtonContentScope scope = (ButtonContentScope) arg1;
        IntegerHolder composer = (IntegerHolder) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter("$this$ADSecondaryButton", scope);
        // Uses the primary button's skip rule, so changed & 0x11 must equal 16 to skip.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonText.show(null, Strings.stringResource(this.secondary ? 2131821380 : 2131821381, composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
