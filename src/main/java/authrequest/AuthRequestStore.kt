package authrequest

/**
 * The SDK's singleton for approval requests (app.sdk.ModuleDefinitions 19). The requests
 * themselves are kept per session by AuthRequestRepository (app.session.SessionStore), so this
 * holder carries no state of its own.
 */
class AuthRequestStore
