/*
 * Composable body that shows one of two dialogs for a PushTokenViewModel and a callback, chosen by
 * $r8$classId. A value of 0 shows OperationScreens' operation dialog, and any other value shows
 * RegistrationDialogs' registration dialog.
 */
package app.state3;

import app.behaviour.PushTokenViewModel;
import app.ui4.RegistrationDialogs;
import app.operation.OperationScreens;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The callback handed unchanged to whichever dialog is shown.
     */
    public final Function1 callback;
    public final PushTokenViewModel repository;

    public DispatchLambda(PushTokenViewModel pushTokenViewModel, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.repository = pushTokenViewModel;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                OperationScreens.showOperationDialog(this.repository, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                RegistrationDialogs.showRegistrationDialog(this.repository, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
