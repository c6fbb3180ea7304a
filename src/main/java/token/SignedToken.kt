package token

import java.util.Date

/**
 * A signed JWT in its compact serialized form (what the authenticity QR code carries), with the
 * date it expires.
 */
data class SignedToken(
    val token: String,
    val date: Date,
)
