/*
 * Composable body that renders one operation screen for a RequestForm with two actions, chosen by
 * $r8$classId. A value of 0 shows the options, 1 the summary, and any other value the details,
 * each through OperationScreens. All three screens receive the same form, primary action and
 * secondary action.
 */
package app.state3;

import app.operation.OperationScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.form.RequestForm;

public final class TripleActionLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final RequestForm form;
    /**
     * The changed mask captured from the caller. Every invoke forwards this mask rather than the
     * one it is given.
     */
    public final int $$changed;

    /**
     * The argument order differs from the field order: i is the changed mask and i2 is the class
     * id.
     */
    public TripleActionLambda(RequestForm requestForm, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.form = requestForm;
        this.$primaryAction = function0;
        this.$secondaryAction = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                OperationScreens.showOperationOptions(this.form, this.$primaryAction, this.$secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                OperationScreens.showOperationSummary(this.form, this.$primaryAction, this.$secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                OperationScreens.showOperationDetails(this.form, this.$primaryAction, this.$secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
