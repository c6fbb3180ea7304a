/*
 * Static composable wrappers for the dialog blocks of FidoScreenLambda and one FidoButtonLambda
 * label, each built once at class initialization.
 */
package app.fido.ui;

import kotlin.jvm.functions.Function2;

public abstract class SecondaryScreenLambdas {

    /**
     * FidoScreenLambda case 5 also draws this, so successDialog shows this dialog inside a screen
     * container.
     */
    public static final Function2 dismissDialog = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1033182327, false, FidoScreenLambda.DISMISS_DIALOG);

    public static final Function2 confirmDialog = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(431261750, false, FidoScreenLambda.CONFIRM_DIALOG);

    public static final Function2 successDialog = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(904780693, false, FidoScreenLambda.SUCCESS_DIALOG);

    public static final Function2 timeoutDialog = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(776473496, false, FidoButtonLambda.TIMEOUT_DIALOG);

}
