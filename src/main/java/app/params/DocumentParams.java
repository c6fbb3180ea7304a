package app.params;

/**
 * The parameters of the document details view model (app.ui4.ComposeResourceUtils.NavigationTriggerHost):
 * remembered per card id and card type, it hands Koin the card id, the one String that the view
 * model's definition (app.di.ModuleDefinitions 6) reads.
 */
public final class DocumentParams implements kotlin.jvm.functions.Function0 {
    public final String cardId;
    public final String cardType;

    public DocumentParams(String cardId, String cardType) {
        this.cardId = cardId;
        this.cardType = cardType;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(this.cardId);
    }
}
