package minerix

/**
 * Stage of an OIDC login started by a deep link, published by [OidcSessionFlow.resultFlow]:
 * running ([OidcStateIdle]), failed ([OidcStateError]) or answered with the address to open
 * ([OidcStateRedirect]).
 */
sealed class OidcState

/** The login is running; the loading screen is shown until the next state arrives. */
object OidcStateIdle : OidcState() {
    override fun toString(): String = "OidcStateIdle"
}

/** The login failed with [error]. */
class OidcStateError(
    @JvmField val error: Throwable,
) : OidcState() {
    override fun equals(other: Any?): Boolean = this === other || (other is OidcStateError && error == other.error)

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "OidcStateError(error=$error)"
}

/** The backend answered the login; [url] is opened in the browser. */
class OidcStateRedirect(
    @JvmField val url: String,
) : OidcState() {
    override fun equals(other: Any?): Boolean = this === other || (other is OidcStateRedirect && url == other.url)

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OidcStateRedirect(url=$url)"
}
