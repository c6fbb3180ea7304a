/*
 * Holds two more composable lambdas built once at class load, plus the navigation icon taken from
 * PasswordSuccessBar and cast to Function2. The two lambdas wrap the icon section,
 * ChangePasswordSections index 3, and the button label of ChangePasswordButtons index 2.
 */
package app.password;

import kotlin.jvm.functions.Function2;

public abstract class ChangePasswordExtras {
    public static final Function2 passwordIconContent;
    public static final Function2 primaryButtonAltContent;
    /** The close mark of the password-changed screen's top bar (PasswordSuccessBar). */
    public static final Function2 navigationIcon = (Function2) PasswordSuccessBar.navigationIcon;

    static {
        ChangePasswordSections iconSection = ChangePasswordSections.iconSection;
        passwordIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1155152334, false, iconSection);
        ChangePasswordButtons primaryIconButton = ChangePasswordButtons.primaryIconButton;
        primaryButtonAltContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1981229173, false, primaryIconButton);
    }
}
