/*
 * Builds five composable lambdas at class initialization: three wrap DialogContent kinds 3, 4 and
 * 5, and two wrap ButtonContent kinds 2 and 3. DialogContent kind 5 reads primaryScreenContent and
 * secondaryScreenContent, so kind 5 nests the bodies of kinds 3 and 4.
 */
package app.card2;

public abstract class ScreenComposables {
    public static final kotlin.jvm.functions.Function2 primaryScreenButtonContent;
    public static final kotlin.jvm.functions.Function2 primaryScreenContent;
    public static final kotlin.jvm.functions.Function2 secondaryScreenButtonContent;
    public static final kotlin.jvm.functions.Function2 secondaryScreenContent;
    public static final kotlin.jvm.functions.Function2 tertiaryScreenContent;

    static {
        // Each wrapper gets a distinct integer key and false for the tracked flag.
        primaryScreenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(709900391, false, DialogContent.fingerprintContent);
        secondaryScreenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1474375546, false, DialogContent.pinContent);
        tertiaryScreenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1582790654, false, DialogContent.biometricContent);
        primaryScreenButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1242615222, false, ButtonContent.primaryButtonAlt);
        secondaryScreenButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1756044554, false, ButtonContent.secondaryButtonAlt);
    }
}
