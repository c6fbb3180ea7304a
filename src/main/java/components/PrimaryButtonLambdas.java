/*
 * Wraps the stateless primary button content once, at class initialisation, as a static composable
 * lambda that ScreenContent passes to its confirm button.
 */
package components;

import kotlin.jvm.functions.Function2;

public abstract class PrimaryButtonLambdas {
    public static final Function2 primaryButton;

    static {
        PrimaryButtonContent content = PrimaryButtonContent.INSTANCE;
        primaryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(612299237, false, content);
    }
}
