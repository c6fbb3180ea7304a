package minerix

import java.util.Date

/**
 * A token handed out by the backend (a one-time token, or the device engagement string of a
 * handout), shown to the user for [displayFor] seconds from the moment it was received.
 */
class JwtToken(
    val value: String,
    val displayFor: Long = 0L,
) {
    /** The token text to show or encode. */
    val token: String
        get() = value

    /** When the token stops being shown; fixed when the token is received. */
    val validUntil: Date = Date(System.currentTimeMillis() + displayFor * 1000L)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JwtToken) {
            return false
        }
        return value == other.value && displayFor == other.displayFor
    }

    override fun hashCode(): Int = 31 * value.hashCode() + displayFor.hashCode()

    override fun toString(): String = "JwtToken(value=$value, displayFor=$displayFor)"
}
