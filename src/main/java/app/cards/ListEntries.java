package app.cards;

import composable.DefinitionType;

/**
 * Cases 9, 12 and 14 of ContentLambda read their nested entries from this class at render time,
 * while each entry here wraps a ContentLambda instance. A new entry here needs a matching
 * ContentLambda kind.
 */
public abstract class ListEntries {
    public static final DefinitionType statusEntry = new DefinitionType(-1846946931, ContentLambda.statusContent, false);
    public static final DefinitionType labelEntry = new DefinitionType(355389307, ContentLambda.labelContent, false);
    public static final DefinitionType largeSpacerEntry = new DefinitionType(-1418082393, ContentLambda.largeSpacerContent, false);
    public static final DefinitionType noteEntry = new DefinitionType(1988287036, ContentLambda.noteContent, false);
    public static final DefinitionType imageEntry = new DefinitionType(-1875476793, ContentLambda.imageContent, false);
    public static final DefinitionType progressEntry = new DefinitionType(-281799732, ContentLambda.progressContent, false);
    public static final DefinitionType hintEntry = new DefinitionType(264592909, ContentLambda.hintContent, false);
    public static final DefinitionType messageEntry = new DefinitionType(810985550, ContentLambda.messageContent, false);
    public static final DefinitionType tallSpacerEntry = new DefinitionType(-1577514374, ContentLambda.tallSpacerContent, false);
    public static final DefinitionType captionEntry = new DefinitionType(1357378191, ContentLambda.captionContent, false);
}
