package components;

import composable.DefinitionType;

public abstract class PrimaryButtonLambdas {
    public static final DefinitionType primaryButton;

    static {
        PrimaryButtonContent content = PrimaryButtonContent.INSTANCE;
        // Built once at class load; ScreenContent reuses this same instance.
        primaryButton = new DefinitionType(612299237, content, false);
    }
}
