package authentication

/** What an approval request asks of the user (from the request's AuthenticationType). */
enum class AuthorizationMode {
    /** Confirm in the app (AuthenticationType.ConfirmInApp). */
    CONSENT_REQUIRED,
    /** Sign in with password or FIDO (AuthenticationType.RequireAuthentication). */
    AUTHORIZATION_REQUIRED,
    /** Nothing; the backend accepted the request (AuthenticationType.AutomaticallyAccepted). */
    AUTOMATICALLY_ACCEPTED,
}
