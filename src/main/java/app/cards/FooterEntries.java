package app.cards;

import composable.DefinitionType;

/**
 * Single entry wrapping the footer content.
 */
public abstract class FooterEntries {
    public static final DefinitionType footerEntry = new DefinitionType(-262421264, ContentLambda.footerContent, false);
}
