package app.navigation;

import app.arguments.ArgumentOptions;
import app.collections.ListsKt;
import app.routing.ArgumentBuilder;
import app.routing.ArgumentType;
import app.routing.ArgumentTypes;
import app.routing.NamedArgument;
import app.routing.NavigationArgument;

import java.util.List;

/**
 * Route with two path arguments; the names in navArguments must match the {cardId} and {cardType}
 * placeholders in routePattern.
 */
public abstract class DocumentDetailsRoute implements RouteDestination {

    public static final String routePattern = "document_details/{cardId}/{cardType}";
    public static final List navArguments;

    static {
        // Each argument gets its own builder, so options set for cardId cannot carry over to
        // cardType.
        ArgumentBuilder cardIdBuilder = new ArgumentBuilder();
        cardIdBuilder.build();
        ArgumentOptions cardIdOptions = cardIdBuilder.argument;
        ArgumentType cardIdType = (ArgumentType) cardIdOptions.type;
        ArgumentType defaultType = ArgumentTypes.defaultType;
        // Fall back to the default type when the builder set none
        NamedArgument cardIdArgument = new NamedArgument("cardId", new NavigationArgument(cardIdType == null ? defaultType : cardIdType, cardIdOptions.nullable));
        ArgumentBuilder cardTypeBuilder = new ArgumentBuilder();
        cardTypeBuilder.build();
        ArgumentOptions cardTypeOptions = cardTypeBuilder.argument;
        ArgumentType cardTypeType = (ArgumentType) cardTypeOptions.type;
        // Uses the same default-type fallback as cardId. Nullability is taken from the builder
        // unchanged.
        NamedArgument cardTypeArgument = new NamedArgument("cardType", new NavigationArgument(cardTypeType != null ? cardTypeType : defaultType, cardTypeOptions.nullable));
        navArguments = ListsKt.listOf(new NamedArgument[]{cardIdArgument, cardTypeArgument});
    }
}
