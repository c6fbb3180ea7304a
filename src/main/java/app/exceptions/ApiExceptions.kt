package app.exceptions

/**
 * Failures of backend calls made by the certificate and setup code. Each carries a message; the
 * ones built with an error code keep it together with whether the call may be retried.
 * Unchecked, so that Java continuations of the suspending callers may let them pass.
 */
open class ApiException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** The backend answered with a status the caller does not handle. */
class RequestFailedException(message: String?) : ApiException(message)

/** The user or certificate state read from the backend or the key store is not usable. */
class CertificateStateException(message: String?) : ApiException(message)

/** The backend refused the request (403, or a password that does not match). */
class ForbiddenException(message: String?) : ApiException(message)

/** The acknowledge response carried no revocation token. */
class MissingTokenException(message: String?) : ApiException(message)

/** A new password does not meet the backend's password requirements. */
class PasswordPolicyException(message: String?, cause: Throwable? = null) : ApiException(message, cause)

/** Revoking a certificate failed: the token or the certificate to revoke is invalid. */
class RevocationException(message: String?) : ApiException(message)

/** A password service call failed. */
class ServiceException(message: String?) : ApiException(message)

/** The backend could not sign the certificate signing request. */
class SigningException(message: String?) : ApiException(message)

/** The SDK is not authorized for the request (401 or 403). */
class UnauthorizedException(message: String?) : ApiException(message)

/** The user is in a state that does not allow the setup call. */
class InvalidStateException(message: String?) : ApiException(message)

/** A setup step could not be finished; errorCode tells the kind of failure. */
class SetupException(message: String?, val errorCode: Int) : ApiException(message)

/** The backend answered in a way no other exception describes. */
class UnknownApiException(message: String?, val errorCode: Int, val retryable: Boolean) : ApiException(message)
