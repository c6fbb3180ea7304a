package app.security.jwt

/**
 * The time claims of a JWT the handler signs: issuedAt becomes iat and expiresAt becomes exp, both
 * in epoch milliseconds.
 */
data class JwtClaim(
    val issuedAt: Long,
    val expiresAt: Long,
)
