/*
 * Holds one shared composable lambda, built once at class load, that wraps the primaryButton
 * variant of SecondaryButtonLambda.
 */
package app.handout;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyle {
    public static final ComposableLambda style = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-850435363, false, SecondaryButtonLambda.primaryButton);
}
