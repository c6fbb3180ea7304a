package components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrimaryButtonLambdas {
    public static final ComposableLambda primaryButton;

    static {
        PrimaryButtonContent content = PrimaryButtonContent.INSTANCE;
        // Built once at class load; ScreenContent reuses this same instance.
        primaryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(612299237, false, content);
    }
}
