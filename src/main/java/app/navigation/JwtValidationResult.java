package app.navigation;

/**
 * What the authenticity check hands to the navigation ({@link NavigationTriggerHandler} kind 1, by
 * ordinal): go back, or the verified token was valid, invalid or expired; JwtError (the token
 * could not be read) only ends the check in progress and is not passed on.
 */
public enum JwtValidationResult {
    Back,
    ValidJwt,
    InvalidJwt,
    ExpiredJwt,
    JwtError
}
