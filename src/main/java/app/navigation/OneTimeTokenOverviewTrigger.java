package app.navigation;

/**
 * What the one-time token entry asks of the navigation (NavigationTriggerHandler 11): the token overview, the documents, or the authenticity info.
 */
public enum OneTimeTokenOverviewTrigger {
    ShowOverview,
    ShowDocuments,
    ShowAuthenticityInfo
}
