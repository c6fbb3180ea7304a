package app.cards;

import composable.DefinitionType;

/**
 * Card entries follow the same pattern, each wrapping one shared content instance.
 */
public abstract class CardEntries {
    public static final DefinitionType colorTextEntry = new DefinitionType(-915684778, ContentLambda.colorTextContent, false);
    public static final DefinitionType spacerEntry = new DefinitionType(-1051275406, ContentLambda.spacerContent, false);
}
