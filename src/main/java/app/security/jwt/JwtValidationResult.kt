package app.security.jwt

/** Outcome of CertificateJwtHandler.verifyJwt. */
enum class JwtValidationResult {
    /** Signature, certificate and time claims are all valid. */
    Valid,

    /** The certificate or the signature does not check out, or the token is not valid yet. */
    Invalid,

    /** The exp claim lies in the past. */
    Expired,

    /** The token cannot be parsed. */
    Error,
}
