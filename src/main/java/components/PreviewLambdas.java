package components;

import composable.DefinitionType;

public abstract class PreviewLambdas {
    /**
     * Each entry pairs its own fixed key with one shared ModeContent instance.
     */
    public static final DefinitionType first = new DefinitionType(-292920983, ModeContent.first, false);
    public static final DefinitionType second = new DefinitionType(-1216088409, ModeContent.second, false);
    public static final DefinitionType third = new DefinitionType(489475136, ModeContent.third, false);
}
