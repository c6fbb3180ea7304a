package errors

import app.auth.AuthDeniedError
import app.auth.AuthGeneralError
import app.auth.AuthTimeoutError

/**
 * Failures reported by the SDK's backend, connection and key calls. Some carry an error code and
 * whether the call may be retried, some a cause. Those of the OIDC flow are the app's authentication errors
 * (app.auth), which OidcStateObserver tells apart on its error screens.
 */

/** The backend could not be reached, or answered with an unknown error. */
class ConnectionException : Exception {
    val errorCode: Int
    val retryable: Boolean

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        errorCode = 0
        retryable = false
    }

    constructor(message: String?, errorCode: Int, retryable: Boolean) : super(message) {
        this.errorCode = errorCode
        this.retryable = retryable
    }
}

/** A request could not be completed. */
class RequestException(message: String?, cause: Throwable? = null) : AuthGeneralError(message, cause)

/** The referenced request timed out. */
class RequestTimeoutException(message: String?, cause: Throwable?) : AuthTimeoutError(message, cause)

/** Authentication with the backend failed. */
class AuthException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** The user is not authorized for the request. */
class AuthorizationException(message: String?) : Exception(message)

/** The user is not authorized (the certificate is invalid or missing). */
class UnauthorizedException(message: String?) : Exception(message)

/** The request needs a consent that was not granted. */
class ConsentRequiredException(message: String?) : AuthDeniedError(message)

/** A step of the OIDC flow failed. */
class FlowException(message: String?) : AuthGeneralError(message)

/** The requested resource was not found; errorCode tells the kind of failure. */
class NotFoundException(message: String?, val errorCode: Int) : Exception(message)

/** A key pair could not be created; errorCode tells the kind of failure. */
class KeyPairError(message: String?, val errorCode: Int) : Exception(message)

/** A key pair is missing or was invalidated. */
class KeyPairException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** An SDK operation failed with an error code; retryable tells whether it may be tried again. */
class SdkException(message: String?, val errorCode: Int, val retryable: Boolean) : Exception(message)
