/*
 * Holds three composable lambda instances, created once when the class loads, each under its own
 * fixed key. They wrap the error dialog body from LockScreenContent and the continue and secondary
 * button bodies from ButtonContent.
 */
package app.lock;

public abstract class RegistrationStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1482957168,  false, LockScreenContent.errorDialog);

    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-505354043,  false, ButtonContent.continueButton);
    public static final androidx.compose.runtime.internal.ComposableLambda tertiaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1468809497,  false, ButtonContent.secondaryButton);
}
