/*
 * Table indexed by PasswordTrigger ordinal: entry 0 becomes 1 and the rest stay 0, even when
 * SetPassword is missing at run time.
 */
package app.navigation;

public abstract class PasswordTriggerMappings {
    public static final int[] $SwitchMap$app$navigation$PasswordTrigger;

    static {
        int[] mapping = new int[PasswordTrigger.values().length];
        try {
            PasswordTrigger trigger = PasswordTrigger.SetPassword;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$PasswordTrigger = mapping;
    }
}
