package app.lock;

/**
 * Built once at class load; every caller shares these same three instances.
 */
public abstract class RegistrationStyles {
    public static final kotlin.jvm.functions.Function2 primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1482957168,  false, LockScreenContent.errorDialog);

    public static final kotlin.jvm.functions.Function2 secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-505354043,  false, ButtonContent.continueButton);
    public static final kotlin.jvm.functions.Function2 tertiaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1468809497,  false, ButtonContent.secondaryButton);
}
