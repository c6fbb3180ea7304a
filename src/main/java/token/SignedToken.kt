package token

import java.util.Date

/**
 * A signed JWT in its compact serialization ([value], what a verifier scans) and the moment it
 * stops being valid ([date]), made by app.security.jwt.CertificateJwtHandler.createJwt.
 */
data class SignedToken(val value: String, val date: Date)
