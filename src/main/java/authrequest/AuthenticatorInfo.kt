package authrequest

/**
 * Polling settings for approval requests, resolved from the SDK's Koin scope by
 * [AuthRequestRepository]: the first wait after the immediate first poll, the factor each later
 * wait is multiplied by, and the wait at which polling gives up.
 */
class AuthenticatorInfo(
    val authRequestInitialDelayMs: Long,
    val authRequestBackoffFactor: Double,
    val authRequestMaxDelayMs: Long,
) {
    override fun toString(): String =
        "AuthenticatorInfo(authRequestInitialDelayMs=$authRequestInitialDelayMs, " +
            "authRequestBackoffFactor=$authRequestBackoffFactor, authRequestMaxDelayMs=$authRequestMaxDelayMs)"
}
