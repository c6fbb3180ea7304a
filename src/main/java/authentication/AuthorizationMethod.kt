package authentication

/**
 * The sign-in methods a request may restrict approval to; the backend names them in
 * authRestrictions, matched case-insensitively by AuthRequestRepository. The app approves with the
 * password (request_confirmation_password) or with FIDO (request_confirmation_fido).
 */
enum class AuthorizationMethod {
    PASSWORD,
    FIDO,
}
