package sdkerror

/**
 * Base of the exceptions the MIA SDK throws to its host app.
 */
open class MiaSdkException(message: String?) : Exception(message)
