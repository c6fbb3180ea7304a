package app.ui4;

/**
 * The password forms' body (change password, set password): the new-password field, the repeat field, the message
 * whether both entries match, and the list of password rules, one under the other.
 */
public abstract class AppScaffold {
    public static final void Scaffold(int changed, kotlin.jvm.functions.Function2 passwordField, kotlin.jvm.functions.Function2 repeatField, kotlin.jvm.functions.Function2 matchMessage, kotlin.jvm.functions.Function2 requirements, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        AppScaffoldSlotsKt.PasswordFormColumn(passwordField, repeatField, matchMessage, requirements, modifier, composer, 0);
    }
}
