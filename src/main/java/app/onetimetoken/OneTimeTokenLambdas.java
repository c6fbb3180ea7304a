package app.onetimetoken;

import composable.ComposableLambda;

/**
 * These are shared wrappers around OneTimeTokenContent instances. Each integer is the composition
 * group key for that wrapper, so keys must stay distinct and stable.
 */
public abstract class OneTimeTokenLambdas {
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda descriptionLambda;
    public static final ComposableLambda errorTextLambda;
    public static final ComposableLambda hintLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda progressLambda;

    static {
        // Reading OneTimeTokenContent's static fields triggers that class's initialisation first,
        // so every wrapped instance is non-null here.
        errorTextLambda = new ComposableLambda(911319702, OneTimeTokenContent.errorTextContent, false);
        iconLambda = new ComposableLambda(1969867997, OneTimeTokenContent.iconContent, false);
        loadingLambda = new ComposableLambda(-1139750948, OneTimeTokenContent.loadingContent, false);
        buttonLambda = new ComposableLambda(-1293524003, OneTimeTokenContent.buttonContent, false);
        descriptionLambda = new ComposableLambda(-1447297058, OneTimeTokenContent.descriptionContent, false);
        progressLambda = new ComposableLambda(1234349834, OneTimeTokenContent.progressContent, false);
        hintLambda = new ComposableLambda(-1601070113, OneTimeTokenContent.hintContent, false);
    }
}
