package app.navigation;

/**
 * What the card type selection asks of the navigation (NavigationTriggerHandler 3): Back leaves the screen, ShowMdl and ShowEgmb open the card route of the driving licence or the other card type.
 */
public enum CardDestinationTrigger {
    Back,
    ShowMdl,
    ShowEgmb
}
