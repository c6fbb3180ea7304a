/*
 * Builds five composable lambdas once, at class load, from shared content singletons. Title, hint
 * and error text come from ChangePasswordSections indices 0, 1 and 2, and the two button labels
 * come from ChangePasswordButtons indices 0 and 1. Each lambda gets its own fixed key, and all are
 * stored in static final fields, so every caller shares the same instances.
 */
package app.password;

import kotlin.jvm.functions.Function2;

public abstract class ChangePasswordComposables {
    public static final Function2 passwordErrorContent;
    public static final Function2 passwordHintContent;
    public static final Function2 passwordTitleContent;
    public static final Function2 primaryButtonContent;
    public static final Function2 secondaryButtonContent;

    static {
        // Reading each singleton first forces its class to initialize before the lambda wraps it.
        ChangePasswordSections titleSection = ChangePasswordSections.titleSection;
        passwordTitleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1522950874, false, titleSection);
        ChangePasswordSections hintSection = ChangePasswordSections.hintSection;
        passwordHintContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(233410741, false, hintSection);
        ChangePasswordSections errorSection = ChangePasswordSections.errorSection;
        passwordErrorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1185242580, false, errorSection);
        ChangePasswordButtons primaryLabelButton = ChangePasswordButtons.primaryLabelButton;
        primaryButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-195664869, false, primaryLabelButton);
        ChangePasswordButtons secondaryLabelButton = ChangePasswordButtons.secondaryLabelButton;
        secondaryButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2101096593, false, secondaryLabelButton);
    }
}
