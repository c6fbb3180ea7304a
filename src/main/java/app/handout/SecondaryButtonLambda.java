/*
 * Composable button-label lambda used inside a row scope, with three shared variants picked by
 * classId. Each variant draws one label from a string resource. invoke unpacks the RowScope
 * receiver, the Composer and the change flags, rejects a null receiver, and then either skips or
 * shows the label. The variants differ only in the resource and in the receiver name used by the
 * null check.
 */
package app.handout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SecondaryButtonLambda implements Function3 {
    public static final SecondaryButtonLambda secondaryButton = new SecondaryButtonLambda(0);
    public static final SecondaryButtonLambda primaryButton = new SecondaryButtonLambda(1);
    public static final SecondaryButtonLambda primaryButtonAlt = new SecondaryButtonLambda(2);
    public final int classId;

    public SecondaryButtonLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer integerHolder = (Composer) obj2;
        // Change flags from Compose; only bits 1 and 16, covered by the mask 17, decide whether
        // the label may be skipped.
        int intValue = ((Number) obj3).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ADSecondaryButton");
                // Example: flags 16 give 16, so the label is skipped if the composer allows it;
                // flags 17 or 0 give something else, so the label is always drawn.
                if ((intValue & 17) != 16 || !integerHolder.getSkipping()) {
                    ui.ButtonText.show(null, StringResources_androidKt.stringResource(2131820948, integerHolder, 0), integerHolder, 0);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                // Same flag rule as id 0; only the label resource differs.
                if ((intValue & 17) != 16 || !integerHolder.getSkipping()) {
                    ui.ButtonText.show(null, StringResources_androidKt.stringResource(2131820950, integerHolder, 0), integerHolder, 0);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
            default:
                // Reached for id 2 and for any other id; same receiver check as id 1, with a
                // different label resource.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ADPrimaryButton");
                if ((intValue & 17) != 16 || !integerHolder.getSkipping()) {
                    ui.ButtonText.show(null, StringResources_androidKt.stringResource(2131820952, integerHolder, 0), integerHolder, 0);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
