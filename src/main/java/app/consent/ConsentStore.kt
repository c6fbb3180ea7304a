package app.consent

/**
 * The SDK scope's store for consents (app.sdk.ServiceDefinitions 16), living as long as the main
 * certificate's scope. The app keeps the accepted terms in its own preferences
 * (TermsAcceptanceCheck, IS_TERMS_OF_SERVICE_ACCEPTED), so this holder carries no state of its own.
 */
class ConsentStore
