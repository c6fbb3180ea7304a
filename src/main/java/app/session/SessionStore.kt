package app.session

import authrequest.AuthRequestRepository

/**
 * Per-scope store of the SDK session's state; the auth request repository is created on first use.
 */
class SessionStore {
    // Java callers reach it through the internal getter (getAuthRequests\$eidli).
    internal val authRequests: Lazy<AuthRequestRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthRequestRepository() }
}
