package app.handout;

import composables.ComposableLambda;

public abstract class ButtonStyle {
    /**
     * Single composable wrapper around the primary-button label body, classId 1.
     */
    public static final ComposableLambda style = new ComposableLambda(-850435363, SecondaryButtonLambda.primaryButton, false);
}
