/*
 * Wraps seven of the OneTimeTokenContent instances in composable lambdas held as static fields, so
 * each of these bodies has one shared lambda object under a fixed key.
 */
package app.onetimetoken;

import kotlin.jvm.functions.Function2;

public abstract class OneTimeTokenLambdas {
    public static final Function2 buttonLambda;
    public static final Function2 descriptionLambda;
    public static final Function2 errorTextLambda;
    public static final Function2 hintLambda;
    public static final Function2 iconLambda;
    public static final Function2 loadingLambda;
    public static final Function2 progressLambda;

    static {
        // Each call passes a fixed integer key, false for tracking, and the static content
        // instance to run.
        errorTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(911319702, false, OneTimeTokenContent.errorTextContent);
        // iconLambda is drawn inside loadingContent, so the loading view shows the image from
        // index 1.
        iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1969867997, false, OneTimeTokenContent.iconContent);
        loadingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1139750948, false, OneTimeTokenContent.loadingContent);
        buttonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1293524003, false, OneTimeTokenContent.buttonContent);
        descriptionLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1447297058, false, OneTimeTokenContent.descriptionContent);
        // progressLambda is drawn inside hintContent, where the expand icon from index 5 sits
        // beside the label.
        progressLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1234349834, false, OneTimeTokenContent.progressContent);
        hintLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1601070113, false, OneTimeTokenContent.hintContent);
    }
}
