package app.cards;

import composable.DefinitionType;

/**
 * Sheet entries are built the same way as the dialog entries, from the shared content instances.
 */
public abstract class SheetEntries {
    public static final DefinitionType doubleIconEntry = new DefinitionType(-1542753459, ContentLambda.doubleIconContent, false);
    public static final DefinitionType secondaryHeaderEntry = new DefinitionType(-956724813, ContentLambda.secondaryHeaderContent, false);
    public static final DefinitionType secondaryButtonEntry = new DefinitionType(-951793362, ButtonContent.secondaryButtonContent, false);
}
