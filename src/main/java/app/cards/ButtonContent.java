/*
 * Supplies the two button label bodies as one Function3 over (RowScope, Composer, changed flags):
 * kind 0 shows one string resource and every other kind shows another, each through
 * ButtonText.show. DialogEntries and SheetEntries wrap the two shared instances as composable
 * lambdas, so the body runs inside Compose with the composer passed as the second argument.
 */
package app.cards;

import androidx.compose.foundation.layout.RowScope;

import ui.ButtonText;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ButtonContent implements Function3 {
    public static final ButtonContent primaryButtonContent = new ButtonContent(0);
    public static final ButtonContent secondaryButtonContent = new ButtonContent(1);
    /**
     * Selects the branch in invoke; only 0 has its own case, and any other value, including
     * negatives, gets the default branch.
     */
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer integerHolder = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$ADPrimaryButton");
                // Skips only when the changed flags masked with 17 equal 16 and the composer
                // reports it may skip; otherwise the label is composed again.
                if ((changed & 17) != 16 || !integerHolder.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820720, integerHolder, 0), integerHolder, 0);
                } else {
                    integerHolder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer integerHolder2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$ADPrimaryButton");
                if ((changed2 & 17) != 16 || !integerHolder2.getSkipping()) {
                    ButtonText.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820727, integerHolder2, 0), integerHolder2, 0);
                } else {
                    integerHolder2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
