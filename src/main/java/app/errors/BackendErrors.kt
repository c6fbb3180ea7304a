package app.errors

/** The backend call for cards failed; errorCode tells the kind of failure. */
class BackendException(message: String?, val errorCode: Int = 0, val retryable: Boolean = false) : Exception(message) {
    constructor(message: String?, cause: Throwable?) : this(message, 0, false) {
        if (cause != null) initCause(cause)
    }
}

/** No card info is available for the current user. */
class CardNotFoundException(message: String?) : Exception(message)

/** Fetching or creating cards failed; the cause, if any, is kept. */
class CardRequestException(cause: Throwable?) : Exception(cause)

/** The SDK or the user state is not authorized to get cards. */
class NotAuthorizedException(message: String?) : Exception(message)

/** The backend did not accept a request. */
class ResponseError(message: String?) : Exception(message)

