/*
 * Declares the document details route pattern with two path placeholders. It builds the matching
 * navigation arguments once, at class load, and types both as strings.
 */
package app.navigation;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DocumentDetailsRoute implements Route {

    public static final String routePattern = "document_details/{cardId}/{cardType}";
    public static final List navArguments;

    static {
        NavArgumentBuilder cardIdBuilder = new NavArgumentBuilder();
        cardIdBuilder.setType(NavType.StringType);
        // Fall back to the default type when the builder set none
        NamedNavArgument cardIdArgument = new NamedNavArgument("cardId", cardIdBuilder.build());
        NavArgumentBuilder cardTypeBuilder = new NavArgumentBuilder();
        cardTypeBuilder.setType(NavType.StringType);
        NamedNavArgument cardTypeArgument = new NamedNavArgument("cardType", cardTypeBuilder.build());
        // The list order follows the placeholders in routePattern: cardId, then cardType. Neither
        // builder calls setNullable, so each keeps the builder's default.
        navArguments = CollectionsKt.listOf(new NamedNavArgument[]{cardIdArgument, cardTypeArgument});
    }
}
