package app.cards;

import composable.DefinitionType;

/**
 * Each entry pairs a fixed int key with a shared content instance, so reading any field here first
 * initializes ContentLambda or ButtonContent.
 */
public abstract class DialogEntries {
    public static final DefinitionType iconEntry = new DefinitionType(1801651655, ContentLambda.iconContent, false);
    public static final DefinitionType headerEntry = new DefinitionType(1078247253, ContentLambda.headerContent, false);
    public static final DefinitionType primaryButtonEntry = new DefinitionType(778161274, ButtonContent.primaryButtonContent, false);
    public static final DefinitionType textEntry = new DefinitionType(-858075773, ContentLambda.textContent, false);
    public static final DefinitionType dividerEntry = new DefinitionType(425901182, ContentLambda.dividerContent, false);
}
